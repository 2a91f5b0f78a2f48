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
 * Flashcard page for O. It says "O" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with N and P in latter_layout.
 */
public class LatterOFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_o, left_o, right_o, homeO_btn, sound_o;
    TextView txt_o, txt_name_o;
    private TextToSpeech tts;

    public LatterOFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_o, container, false);

        image_o = (ImageView) view.findViewById(R.id.image_o);
        left_o = (ImageView) view.findViewById(R.id.left_o);
        right_o = (ImageView) view.findViewById(R.id.right_o);
        homeO_btn = (ImageView) view.findViewById(R.id.homeO_btn);
        sound_o = (ImageView) view.findViewById(R.id.sound_o);
        txt_o = (TextView) view.findViewById(R.id.txt_o);
        txt_name_o = (TextView) view.findViewById(R.id.txt_name_o);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeO_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterNFragment latterNFragment = new LatterNFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterNFragment);
                fragmentTransaction.commit();
            }
        });

        right_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterPFragment latterPFragment = new LatterPFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterPFragment);
                fragmentTransaction.commit();
            }
        });

        image_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_o.startAnimation(myAnim);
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
                image_o.setEnabled(true);
                sound_o.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("O", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_o.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
