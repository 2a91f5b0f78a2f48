/*
 * Shows the letter V flashcard in latter_layout, with V between U and W in the chain of cards.
 * onCreateView inflates the layout, finds the views, starts a TextToSpeech engine that calls back
 * to onInit, and sets up the handlers. A successful onInit with a usable US English voice says "V"
 * right away. After that, the picture speaks the word in txt_name_v and the speaker icon bounces
 * and speaks the letter. The arrows replace this card with U or W, the home icon finishes the
 * activity, and onDestroy stops and frees the engine.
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

public class LatterVFragment extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * These are assigned before the engine is built, so onInit can enable image_v and sound_v
     * safely when it fires.
     */
    ImageView image_v, left_v, right_v, homeV_btn, sound_v;
    TextView txt_v, txt_name_v;
    MediaPlayer mediaPlayer;
    /**
     * The engine used by onInit, the speak methods and onDestroy; each onCreateView call creates a
     * new instance.
     */
    private TextToSpeech tts;

    public LatterVFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latter_v, container, false);

        image_v = (ImageView) view.findViewById(R.id.image_v);
        left_v = (ImageView) view.findViewById(R.id.left_v);
        right_v = (ImageView) view.findViewById(R.id.right_v);
        homeV_btn = (ImageView) view.findViewById(R.id.homeV_btn);
        sound_v = (ImageView) view.findViewById(R.id.sound_v);
        txt_v = (TextView) view.findViewById(R.id.txt_v);
        txt_name_v = (TextView) view.findViewById(R.id.txt_name_v);

        // Passing this fragment as listener means onInit, not this method, begins the first
        // speech.
        tts = new TextToSpeech(getActivity(), this);


        homeV_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this card.
                getActivity().finish();
            }
        });

        left_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterUFragment latterUFragment = new LatterUFragment();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                // Swaps the U card into latter_layout; no back-stack entry is added, so Back does
                // not reverse this step.
                fragmentTransaction.replace(R.id.latter_layout,latterUFragment);
                fragmentTransaction.commit();
            }
        });

        right_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatterWFragment latterWFragment = new LatterWFragment();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout,latterWFragment);
                fragmentTransaction.commit();
            }
        });

        image_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                // Sets a bounce interpolator built with 0.2 and 20 on the loaded animation before
                // it starts.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_v.startAnimation(myAnim);
                speakOut();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Halts current speech and then releases the engine; tts is still null if the view was
            // never created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            // Any setLanguage result other than these two codes counts as success and lets the
            // card play.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Enabled only after a usable voice is found; the failure paths leave these views
                // untouched.
                image_v.setEnabled(true);
                sound_v.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut() {
        String text = "V";

        // QUEUE_FLUSH throws away pending speech, so a picture word in progress is cut off by the
        // letter.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOutname() {
        // Uses whatever text the label holds at tap time.
        String text = txt_name_v.getText().toString();

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

}
