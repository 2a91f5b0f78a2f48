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
 * Flashcard page for L. It says "L" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with K and M in latter_layout.
 */
public class LatterLFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_l, left_l, right_l, homeL_btn, sound_l;
    TextView txt_l, txt_name_l;
    private TextToSpeech tts;

    public LatterLFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_l, container, false);

        image_l = (ImageView) view.findViewById(R.id.image_l);
        left_l = (ImageView) view.findViewById(R.id.left_l);
        right_l = (ImageView) view.findViewById(R.id.right_l);
        homeL_btn = (ImageView) view.findViewById(R.id.homeL_btn);
        sound_l = (ImageView) view.findViewById(R.id.sound_l);
        txt_l = (TextView) view.findViewById(R.id.txt_l);
        txt_name_l = (TextView) view.findViewById(R.id.txt_name_l);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeL_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterKFragment latterKFragment = new LatterKFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterKFragment);
                fragmentTransaction.commit();
            }
        });

        right_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterMFragment latterMFragment = new LatterMFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterMFragment);
                fragmentTransaction.commit();
            }
        });

        image_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_l.startAnimation(myAnim);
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
                image_l.setEnabled(true);
                sound_l.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("L", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_l.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
