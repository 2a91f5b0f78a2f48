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
 * Flashcard page for T. It says "T" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with S and U in latter_layout.
 */
public class LatterTFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_t, left_t, right_t, homeT_btn, sound_t;
    TextView txt_t, txt_name_t;
    private TextToSpeech tts;

    public LatterTFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_t, container, false);

        image_t = (ImageView) view.findViewById(R.id.image_t);
        left_t = (ImageView) view.findViewById(R.id.left_t);
        right_t = (ImageView) view.findViewById(R.id.right_t);
        homeT_btn = (ImageView) view.findViewById(R.id.homeT_btn);
        sound_t = (ImageView) view.findViewById(R.id.sound_t);
        txt_t = (TextView) view.findViewById(R.id.txt_t);
        txt_name_t = (TextView) view.findViewById(R.id.txt_name_t);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeT_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterSFragment latterSFragment = new LatterSFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterSFragment);
                fragmentTransaction.commit();
            }
        });

        right_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterUFragment latterUFragment = new LatterUFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterUFragment);
                fragmentTransaction.commit();
            }
        });

        image_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_t.startAnimation(myAnim);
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
                image_t.setEnabled(true);
                sound_t.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("T", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_t.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
