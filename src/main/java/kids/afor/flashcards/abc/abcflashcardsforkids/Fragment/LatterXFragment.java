/*
 * Shows the letter X flashcard in latter_layout, linked to W on the left and Y on the right.
 * onCreateView inflates the layout, looks up the views, starts a TextToSpeech engine reporting to
 * onInit, and sets up the listeners. A successful init with a usable US English voice speaks "X"
 * without waiting for input. After that, the picture reads txt_name_x and the bouncing speaker
 * icon repeats the letter. The home icon finishes the activity, and onDestroy stops and shuts down
 * the engine.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.media.MediaPlayer;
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

public class LatterXFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * These are filled in before the engine exists, so onInit's enable calls find them set.
     */
    ImageView image_x, left_x, right_x, homeX_btn, sound_x;
    TextView txt_x, txt_name_x;
    MediaPlayer mediaPlayer;
    /**
     * The speech engine, recreated in each onCreateView and released only in onDestroy.
     */
    private TextToSpeech tts;
    public LatterXFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_x, container, false);
        image_x = (ImageView) view.findViewById(R.id.image_x);
        left_x = (ImageView) view.findViewById(R.id.left_x);
        right_x = (ImageView) view.findViewById(R.id.right_x);
        homeX_btn = (ImageView) view.findViewById(R.id.homeX_btn);
        sound_x = (ImageView) view.findViewById(R.id.sound_x);
        txt_x = (TextView) view.findViewById(R.id.txt_x);
        txt_name_x = (TextView) view.findViewById(R.id.txt_name_x);

        // onInit is called once startup completes, and that is where the first speech happens.
        tts = new TextToSpeech(getActivity(), this);


        homeX_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity instead of navigating back among cards.
                getActivity().finish();
            }
        });

        left_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterWFragment latterWFragment = new LatterWFragment();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the card in latter_layout with W without adding a back-stack entry.
                fragmentTransaction.replace(R.id.latter_layout,latterWFragment);
                fragmentTransaction.commit();
            }
        });

        right_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterYFragment latterYFragment = new LatterYFragment();
                // Moves forward to Y the same way; this fragment's engine is freed when it is
                // destroyed.
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout,latterYFragment);
                fragmentTransaction.commit();
            }
        });

        image_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                // The loaded animation gets a bounce interpolator built from 0.2 and 20 before it
                // starts.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_x.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop then shutdown ends speech and releases the engine; tts is null if onCreateView
            // never ran.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            // Other setLanguage results pass as usable; these two only log.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Enabled only after a usable voice is confirmed.
                image_x.setEnabled(true);
                sound_x.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut() {
        String text = "X";

        // QUEUE_FLUSH cancels queued or playing speech before saying the letter.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOutname() {
        // Takes the label text at call time, so layout edits change the spoken word.
        String text = txt_name_x.getText().toString();

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

}
