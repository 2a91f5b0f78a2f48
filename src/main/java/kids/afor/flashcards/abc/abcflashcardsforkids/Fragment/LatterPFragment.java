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
 * Flashcard page for P. It says "P" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with O and Q in latter_layout.
 */
public class LatterPFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_p, left_p, right_p, homeP_btn, sound_p;
    TextView txt_p, txt_name_p;
    private TextToSpeech tts;

    public LatterPFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_p, container, false);

        image_p = (ImageView) view.findViewById(R.id.image_p);
        left_p = (ImageView) view.findViewById(R.id.left_p);
        right_p = (ImageView) view.findViewById(R.id.right_p);
        homeP_btn = (ImageView) view.findViewById(R.id.homeP_btn);
        sound_p = (ImageView) view.findViewById(R.id.sound_p);
        txt_p = (TextView) view.findViewById(R.id.txt_p);
        txt_name_p = (TextView) view.findViewById(R.id.txt_name_p);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeP_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterOFragment latterOFragment = new LatterOFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterOFragment);
                fragmentTransaction.commit();
            }
        });

        right_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterQFragment latterQFragment = new LatterQFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterQFragment);
                fragmentTransaction.commit();
            }
        });

        image_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_p.startAnimation(myAnim);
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
                image_p.setEnabled(true);
                sound_p.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("P", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_p.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
