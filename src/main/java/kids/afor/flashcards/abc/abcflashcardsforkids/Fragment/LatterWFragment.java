/*
 * Shows the letter W flashcard in latter_layout, where it sits between V and X. onCreateView
 * inflates the layout, binds the views, creates a TextToSpeech engine with this fragment as its
 * init listener, and sets up the click handlers. When onInit reports success and US English is
 * available, "W" is spoken once by itself. After that, tapping the picture reads txt_name_w aloud,
 * and tapping the speaker bounces it and repeats the letter. The arrows move to V or X, the home
 * icon ends the activity, and onDestroy shuts the engine down.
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

public class LatterWFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Bound in onCreateView ahead of the engine, so onInit can use image_w and sound_w when it is
     * called back.
     */
    ImageView image_w, left_w, right_w, homeW_btn, sound_w;
    TextView txt_w, txt_name_w;
    MediaPlayer mediaPlayer;
    /**
     * Created per onCreateView, and shared by the speak methods, onInit and onDestroy.
     */
    private TextToSpeech tts;

    public LatterWFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_w, container, false);
        image_w = (ImageView) view.findViewById(R.id.image_w);
        left_w = (ImageView) view.findViewById(R.id.left_w);
        right_w = (ImageView) view.findViewById(R.id.right_w);
        homeW_btn = (ImageView) view.findViewById(R.id.homeW_btn);
        sound_w = (ImageView) view.findViewById(R.id.sound_w);
        txt_w = (TextView) view.findViewById(R.id.txt_w);
        txt_name_w = (TextView) view.findViewById(R.id.txt_name_w);

        // Startup finishes later on the engine side, and onInit then triggers the first utterance.
        tts = new TextToSpeech(getActivity(), this);


        homeW_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the host activity as a whole.
                getActivity().finish();
            }
        });

        left_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterVFragment latterVFragment = new LatterVFragment();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                // Fills latter_layout with a new V card; the replace is not put on the back stack.
                fragmentTransaction.replace(R.id.latter_layout,latterVFragment);
                fragmentTransaction.commit();
            }
        });

        right_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterXFragment latterXFragment = new LatterXFragment();
                // Same swap toward X; the old W fragment is then destroyed, and its onDestroy
                // releases its own engine.
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout,latterXFragment);
                fragmentTransaction.commit();
            }
        });

        image_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                // Uses a bounce interpolator built from the values 0.2 and 20 in place of the
                // animation's default timing.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_w.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Stops any speech and frees the engine; the null check handles destruction before the
            // view existed.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            // Only these two codes count as failure, and both just log without speaking.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Turns on the tappable views only once a usable voice exists.
                image_w.setEnabled(true);
                sound_w.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut() {
        String text = "W";

        // QUEUE_FLUSH replaces anything pending, so repeated taps each start the letter fresh.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOutname() {
        // Reads the label's current text, so the spoken word follows the layout.
        String text = txt_name_w.getText().toString();

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

}
