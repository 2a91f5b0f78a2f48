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
 * Flashcard page for R. It says "R" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with Q and S in latter_layout.
 */
public class LatterRFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_r, left_r, right_r, homeR_btn, sound_r;
    TextView txt_r, txt_name_r;
    private TextToSpeech tts;

    public LatterRFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_r, container, false);

        image_r = (ImageView) view.findViewById(R.id.image_r);
        left_r = (ImageView) view.findViewById(R.id.left_r);
        right_r = (ImageView) view.findViewById(R.id.right_r);
        homeR_btn = (ImageView) view.findViewById(R.id.homeR_btn);
        sound_r = (ImageView) view.findViewById(R.id.sound_r);
        txt_r = (TextView) view.findViewById(R.id.txt_r);
        txt_name_r = (TextView) view.findViewById(R.id.txt_name_r);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeR_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterQFragment latterQFragment = new LatterQFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterQFragment);
                fragmentTransaction.commit();
            }
        });

        right_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterSFragment latterSFragment = new LatterSFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterSFragment);
                fragmentTransaction.commit();
            }
        });

        image_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_r.startAnimation(myAnim);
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
                image_r.setEnabled(true);
                sound_r.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("R", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_r.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
