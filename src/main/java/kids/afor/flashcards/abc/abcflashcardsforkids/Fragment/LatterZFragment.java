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
 * Flashcard page for Z. It says "Z" once the speech engine is ready and on the sound button,
 * says the picture's word on a tap, and the arrows replace it with Y and A in latter_layout.
 */
public class LatterZFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_z, left_z, right_z, homeZ_btn, sound_z;
    TextView txt_z, txt_name_z;
    private TextToSpeech tts;

    public LatterZFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_z, container, false);

        image_z = (ImageView) view.findViewById(R.id.image_z);
        left_z = (ImageView) view.findViewById(R.id.left_z);
        right_z = (ImageView) view.findViewById(R.id.right_z);
        homeZ_btn = (ImageView) view.findViewById(R.id.homeZ_btn);
        sound_z = (ImageView) view.findViewById(R.id.sound_z);
        txt_z = (TextView) view.findViewById(R.id.txt_z);
        txt_name_z = (TextView) view.findViewById(R.id.txt_name_z);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        homeZ_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        left_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterYFragment latterYFragment = new LatterYFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterYFragment);
                fragmentTransaction.commit();
            }
        });

        right_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterAragment latterAragment = new LatterAragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterAragment);
                fragmentTransaction.commit();
            }
        });

        image_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_z.startAnimation(myAnim);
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
                image_z.setEnabled(true);
                sound_z.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        tts.speak("Z", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String text = txt_name_z.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
