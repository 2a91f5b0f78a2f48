/*
 * Shows the flashcard for the letter D and speaks it with the platform text-to-speech engine.
 * onCreateView inflates the card, starts the engine with this fragment as listener and wires the
 * taps. The card stays silent until onInit confirms a usable US English voice, then enables the
 * image and sound views and speaks. The arrows replace this card with C or E, and onDestroy
 * releases the engine.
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

public class LatterDFragment extends Fragment implements TextToSpeech.OnInitListener{
    ImageView left_d;
    ImageView right_d;
    ImageView homeD_btn;
    ImageView sound_d;
    ImageView image_d;
    TextView txt_d;
    TextView txt_name_d;
    MediaPlayer mediaPlayer;
    /**
     * Built in onCreateView, then used by onInit, both speak helpers and onDestroy; null before
     * that.
     */
    private TextToSpeech tts;

    public LatterDFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag leaves attaching the view to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_latter_d, container, false);

        image_d = view.findViewById(R.id.image_d);


        left_d = view.findViewById(R.id.left_d);
        right_d = view.findViewById(R.id.right_d);
        homeD_btn = view.findViewById(R.id.homeD_btn);
        sound_d = view.findViewById(R.id.sound_d);
        txt_d = view.findViewById(R.id.txt_d);
        txt_name_d = view.findViewById(R.id.txt_name_d);

        // All views are assigned first, so onInit can enable them safely when it is called back.
        tts = new TextToSpeech(getActivity(), this);


        homeD_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity along with this card.
                getActivity().finish();
            }
        });

        left_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous card is C. replace puts it in latter_layout without recording a
                // back-stack entry, so the back key does not return here.
                LatterCFragment latterCFragment= new LatterCFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterCFragment);
                fragmentTransaction.commit();
            }
        });

        right_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next card is E, shown the same way.
                LatterEFragment latterEFragment = new LatterEFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterEFragment);
                fragmentTransaction.commit();
            }
        });

        image_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the text that the name view holds at tap time.
                speakOutname();
            }
        });

        sound_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new animation for each tap, with its timing set to the bounce interpolator
                // before it plays on the sound view.
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use bounce interpolator
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_d.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }
    /**
     * Stores the four values in the arguments bundle under keys matching the parameter names; the
     * framework restores the bundle when the fragment is recreated.
     */
    public static LatterDFragment newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        LatterDFragment latterDFragment= new LatterDFragment();
        Bundle arguments = new Bundle();

        arguments.putString("latter", latter);
        arguments.putInt("latter_img", latter_img);
        arguments.putString("latter_name", latter_name);
        arguments.putString("latter_sound", latter_sound);
        latterDFragment.setArguments(arguments);

        return latterDFragment;
    }


    @Override
    public void onDestroy() {
        // The check covers a fragment destroyed before onCreateView ran; stop ends speech, then
        // shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // The two failure codes mean there is no usable US English voice; the views then keep
            // their layout state and nothing is said.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                image_d.setEnabled(true);
                sound_d.setEnabled(true);
                // The first spoken letter on this card comes only here, after both views are
                // enabled.
                speakOut();

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        // QUEUE_FLUSH drops pending speech, so quick repeated taps restart the letter.
        tts.speak("D", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String name = txt_name_d.getText().toString();
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }
}
