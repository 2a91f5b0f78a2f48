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
 * Flashcard page for K. It says "K" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with J and L in latter_layout.
 */
public class LatterKFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_k, left_k, right_k, homeK_btn, sound_k;
    TextView txt_k, txt_name_k;
    private TextToSpeech tts;

    public LatterKFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_k, container, false);

        image_k = (ImageView) view.findViewById(R.id.image_k);
        left_k = (ImageView) view.findViewById(R.id.left_k);
        right_k = (ImageView) view.findViewById(R.id.right_k);
        homeK_btn = (ImageView) view.findViewById(R.id.homeK_btn);
        sound_k = (ImageView) view.findViewById(R.id.sound_k);
        txt_k = (TextView) view.findViewById(R.id.txt_k);
        txt_name_k = (TextView) view.findViewById(R.id.txt_name_k);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeK_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterJFragment latterJFragment = new LatterJFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterJFragment);
                fragmentTransaction.commit();
            }
        });

        right_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterLFragment latterLFragment = new LatterLFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterLFragment);
                fragmentTransaction.commit();
            }
        });

        image_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_k.startAnimation(myAnim);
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
                image_k.setEnabled(true);
                sound_k.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("K", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_k.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
