package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.MyBounceInterpolator;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for M. It says "M" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with L and N in latter_layout.
 */
public class LatterMFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_m, left_m, right_m, homeM_btn, sound_m;
    TextView txt_m, txt_name_m;
    private TextToSpeech tts;

    public LatterMFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_m, container, false);

        image_m = (ImageView) view.findViewById(R.id.image_m);
        left_m = (ImageView) view.findViewById(R.id.left_m);
        right_m = (ImageView) view.findViewById(R.id.right_m);
        homeM_btn = (ImageView) view.findViewById(R.id.homeM_btn);
        sound_m = (ImageView) view.findViewById(R.id.sound_m);
        txt_m = (TextView) view.findViewById(R.id.txt_m);
        txt_name_m = (TextView) view.findViewById(R.id.txt_name_m);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeM_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterLFragment latterLFragment = new LatterLFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterLFragment);
                fragmentTransaction.commit();
            }
        });

        right_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterNFragment latterNFragment = new LatterNFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterNFragment);
                fragmentTransaction.commit();
            }
        });

        image_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_m.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                image_m.setEnabled(true);
                sound_m.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("M", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_m.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
