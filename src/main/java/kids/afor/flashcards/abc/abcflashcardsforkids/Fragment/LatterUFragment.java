/*
 * Shows the letter U flashcard inside the container latter_layout and speaks it with the platform
 * text-to-speech engine. onCreateView inflates the layout, finds the views, starts a TextToSpeech
 * engine that reports back to onInit, and sets up the click handlers. When onInit gets a usable US
 * English voice, the letter is spoken once without any tap. After that, the picture speaks the
 * word in txt_name_u and the speaker icon bounces and says "U". The arrows swap in the T or V
 * card, the home icon closes the activity, and onDestroy releases the engine.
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

public class LatterUFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * These views are looked up before the engine is created, so onInit, which is called later,
     * finds image_u and sound_u already set.
     */
    ImageView image_u, left_u, right_u, homeU_btn, sound_u;
    MediaPlayer mediaPlayer;
    TextView txt_u, txt_name_u;
    /**
     * One engine is shared by onInit, both speak methods and onDestroy, and a new one is created
     * on each onCreateView call.
     */
    private TextToSpeech tts;

    public LatterUFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_u, container, false);

        image_u = (ImageView) view.findViewById(R.id.image_u);
        left_u = (ImageView) view.findViewById(R.id.left_u);
        right_u = (ImageView) view.findViewById(R.id.right_u);
        homeU_btn = (ImageView) view.findViewById(R.id.homeU_btn);
        sound_u = (ImageView) view.findViewById(R.id.sound_u);
        txt_u = (TextView) view.findViewById(R.id.txt_u);
        txt_name_u = (TextView) view.findViewById(R.id.txt_name_u);

        // The engine starts up asynchronously and reports to onInit, which is where the first
        // utterance begins.
        tts = new TextToSpeech(getActivity(), this);

        homeU_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        left_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterTFragment latterTFragment = new LatterTFragment();
                // Puts a new T card in latter_layout without adding a back-stack entry, so Back
                // does not return to U.
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout,latterTFragment);
                fragmentTransaction.commit();
            }
        });

        right_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterVFragment latterVFragment = new LatterVFragment();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout,latterVFragment);
                fragmentTransaction.commit();
            }
        });
        image_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                // The bounce interpolator is built from the values 0.2 and 20 and replaces the
                // animation's own timing before it starts.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_u.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop cuts off any speech still playing, then shutdown releases the engine; the null
            // check covers a fragment destroyed before onCreateView ran.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Only LANG_MISSING_DATA and LANG_NOT_SUPPORTED count as failure, so any other result
            // from setLanguage is treated as usable.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The two views are enabled only on this branch; on failure they keep whatever
                // state the layout gives them.
                image_u.setEnabled(true);
                sound_u.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut() {
        String text = "U";

        // QUEUE_FLUSH drops anything already queued or playing, so quick taps restart the letter
        // instead of stacking repeats.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOutname() {
        // Reads the label each time it is called, so editing txt_name_u changes what is spoken.
        String text = txt_name_u.getText().toString();

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
