/*
 * Base for letter pages: each subclass supplies its layout and letter, and previous() and next()
 * name its neighbours. onCreateView finds the views, wires the buttons and starts the speech
 * engine. onInit sets US English, enables the picture and sound buttons and says the letter, and
 * onDestroy releases the engine. Every subclass layout must contain all six ids, because the
 * lookups are not checked.
 */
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
 * A letter page of the latter_layout chain, for the letters whose pages share one shape: it says
 * the letter once the speech engine is ready and on the sound button, says the picture's word on a
 * tap, and the arrows replace it with the previous and next letter's page.
 */
public abstract class LatterPageFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Each subclass layout uses these same ids.
     */
    ImageView image_latter, left_latter, right_latter, home_latter, sound_latter;
    TextView txt_name_latter;
    /**
     * Created in onCreateView and ready only after onInit; if the layout starts the picture and
     * sound buttons disabled, no speech is requested before then.
     */
    private TextToSpeech tts;
    private final int layout;
    private final String letter;

    /**
     * Subclasses pass their layout and letter from their own public no-argument constructors.
     */
    LatterPageFragment(int layout, String letter) {
        this.layout = layout;
        this.letter = letter;
    }

    /**
     * Returns a new page instance on every arrow tap.
     */
    abstract Fragment previous();

    abstract Fragment next();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);

        image_latter = (ImageView) view.findViewById(R.id.image_latter);
        left_latter = (ImageView) view.findViewById(R.id.left_latter);
        right_latter = (ImageView) view.findViewById(R.id.right_latter);
        home_latter = (ImageView) view.findViewById(R.id.home_latter);
        sound_latter = (ImageView) view.findViewById(R.id.sound_latter);
        txt_name_latter = (TextView) view.findViewById(R.id.txt_name_latter);

        // The engine starts asynchronously; onInit speaks the letter once it is ready.
        tts = new TextToSpeech(getActivity(), this);

        home_latter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this page.
                getActivity().finish();
            }
        });

        // One listener serves both arrows: a tap on left_latter goes to previous(), and any other
        // view goes to next().
        View.OnClickListener arrows = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Not added to the back stack, so the replaced page is destroyed, and onDestroy
                // releases its engine; Back then leaves the activity.
                fragmentTransaction.replace(R.id.latter_layout, view == left_latter ? previous() : next());
                fragmentTransaction.commit();
            }
        };
        left_latter.setOnClickListener(arrows);
        right_latter.setOnClickListener(arrows);

        image_latter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });

        sound_latter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_latter.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // tts stays null if no view was ever created.
        if (tts != null) {
            // stop() cuts off current speech before shutdown() releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The US English voice is used whatever the device's locale.
            int result = tts.setLanguage(Locale.US);

            // With either code there is no usable voice; the page stays silent and the buttons
            // keep the state the layout gave them.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                image_latter.setEnabled(true);
                sound_latter.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        // QUEUE_FLUSH drops speech in progress, so repeated taps restart the letter instead of
        // queuing copies.
        tts.speak(letter, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        // Speaks whatever the label shows, so changing the layout text changes the spoken word.
        String text = txt_name_latter.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
