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
 * Flashcard page for N. It says "N" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with M and O in latter_layout.
 */
public class LatterNFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_n, left_n, right_n, homeN_btn, sound_n;
    TextView txt_n, txt_name_n;
    private TextToSpeech tts;

    public LatterNFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_n, container, false);

        image_n = (ImageView) view.findViewById(R.id.image_n);
        left_n = (ImageView) view.findViewById(R.id.left_n);
        right_n = (ImageView) view.findViewById(R.id.right_n);
        homeN_btn = (ImageView) view.findViewById(R.id.homeN_btn);
        sound_n = (ImageView) view.findViewById(R.id.sound_n);
        txt_n = (TextView) view.findViewById(R.id.txt_n);
        txt_name_n = (TextView) view.findViewById(R.id.txt_name_n);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeN_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterMFragment latterMFragment = new LatterMFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterMFragment);
                fragmentTransaction.commit();
            }
        });

        right_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterOFragment latterOFragment = new LatterOFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterOFragment);
                fragmentTransaction.commit();
            }
        });

        image_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_n.startAnimation(myAnim);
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
                image_n.setEnabled(true);
                sound_n.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("N", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_n.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
