/*
 * Shows the letter Y flashcard in latter_layout, between X and Z. onCreateView inflates the
 * layout, finds the views, creates a TextToSpeech engine that reports to onInit, and sets up the
 * handlers. When init succeeds and US English is available, "Y" is spoken at once. After that, the
 * picture reads txt_name_y and the speaker bounces and repeats the letter. The left and right
 * arrows swap in X or Z, the home icon finishes the activity, and onDestroy shuts the engine.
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

public class LatterYFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Assigned before the engine is built, so the later onInit callback can enable image_y and
     * sound_y.
     */
    ImageView image_y, left_y, right_y, homey_btn, sound_y;
    TextView txt_y, txt_name_y;
    MediaPlayer mediaPlayer;
    /**
     * Engine shared by the speak methods, onInit and onDestroy, and created anew in each
     * onCreateView.
     */
    private TextToSpeech tts;

    public LatterYFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_y, container, false);

        image_y = (ImageView) view.findViewById(R.id.image_y);
        left_y = (ImageView) view.findViewById(R.id.left_y);
        right_y = (ImageView) view.findViewById(R.id.right_y);
        homey_btn = (ImageView) view.findViewById(R.id.homey_btn);
        sound_y = (ImageView) view.findViewById(R.id.sound_y);
        txt_y = (TextView) view.findViewById(R.id.txt_y);
        txt_name_y = (TextView) view.findViewById(R.id.txt_name_y);

        // Startup is asynchronous, and onInit below starts the first utterance once it finishes.
        tts = new TextToSpeech(getActivity(), this);


        homey_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity.
                getActivity().finish();
            }
        });

        left_y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterXFragment latterXFragment = new LatterXFragment();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                // Puts a new X card in latter_layout; the swap is not added to the back stack.
                fragmentTransaction.replace(R.id.latter_layout,latterXFragment);
                fragmentTransaction.commit();
            }
        });

        right_y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterZFragment latterZFragment = new LatterZFragment();
                // Goes forward to Z; the replaced Y fragment releases its engine in its own
                // onDestroy.
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout,latterZFragment);
                fragmentTransaction.commit();
            }
        });

        image_y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                // The animation's timing is replaced by a bounce interpolator built from 0.2 and
                // 20.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_y.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Ends any speech, then frees the engine; the null check covers a view that was never
            // created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            // Only these two codes stop the card from playing, and each just logs.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The tappable views are enabled only once a voice is usable.
                image_y.setEnabled(true);
                sound_y.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut() {
        String text = "Y";

        // QUEUE_FLUSH discards anything pending, so the letter always starts at once.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOutname() {
        // Reads the label's current text each time.
        String text = txt_name_y.getText().toString();

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
