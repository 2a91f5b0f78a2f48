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
 * Flashcard page for Q. It says "Q" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with P and R in latter_layout.
 */
public class LatterQFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_q, left_q, right_q, homeQ_btn, sound_q;
    TextView txt_q, txt_name_q;
    private TextToSpeech tts;

    public LatterQFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_q, container, false);

        image_q = (ImageView) view.findViewById(R.id.image_q);
        left_q = (ImageView) view.findViewById(R.id.left_q);
        right_q = (ImageView) view.findViewById(R.id.right_q);
        homeQ_btn = (ImageView) view.findViewById(R.id.homeQ_btn);
        sound_q = (ImageView) view.findViewById(R.id.sound_q);
        txt_q = (TextView) view.findViewById(R.id.txt_q);
        txt_name_q = (TextView) view.findViewById(R.id.txt_name_q);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeQ_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterPFragment latterPFragment = new LatterPFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterPFragment);
                fragmentTransaction.commit();
            }
        });

        right_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterRFragment latterRFragment = new LatterRFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterRFragment);
                fragmentTransaction.commit();
            }
        });

        image_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_q.startAnimation(myAnim);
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
                image_q.setEnabled(true);
                sound_q.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("Q", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_q.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
