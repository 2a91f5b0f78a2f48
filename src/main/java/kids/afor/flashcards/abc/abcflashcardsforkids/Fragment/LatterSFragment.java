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
 * Flashcard page for S. It says "S" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with R and T in latter_layout.
 */
public class LatterSFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_s, left_s, right_s, homeS_btn, sound_s;
    TextView txt_s, txt_name_s;
    private TextToSpeech tts;

    public LatterSFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_s, container, false);

        image_s = (ImageView) view.findViewById(R.id.image_s);
        left_s = (ImageView) view.findViewById(R.id.left_s);
        right_s = (ImageView) view.findViewById(R.id.right_s);
        homeS_btn = (ImageView) view.findViewById(R.id.homeS_btn);
        sound_s = (ImageView) view.findViewById(R.id.sound_s);
        txt_s = (TextView) view.findViewById(R.id.txt_s);
        txt_name_s = (TextView) view.findViewById(R.id.txt_name_s);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeS_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterRFragment latterRFragment = new LatterRFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterRFragment);
                fragmentTransaction.commit();
            }
        });

        right_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterTFragment latterTFragment = new LatterTFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterTFragment);
                fragmentTransaction.commit();
            }
        });

        image_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_s.startAnimation(myAnim);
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
                image_s.setEnabled(true);
                sound_s.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("S", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_s.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
