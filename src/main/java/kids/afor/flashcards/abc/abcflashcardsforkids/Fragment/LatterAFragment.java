/*
 * Shows the flashcard for the letter A and speaks it with the platform text-to-speech engine.
 * onCreateView inflates the card, wires its taps and starts the engine with this fragment as
 * listener. onInit then selects US English and, when that voice is usable, enables the image and
 * sound views and speaks the letter. The arrows swap in the Z or B card, and onDestroy releases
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

public class LatterAFragment extends Fragment implements TextToSpeech.OnInitListener{

     ImageView left_a;
     ImageView right_a;
     ImageView homeA_btn;
     ImageView sound_a;
     ImageView image_a;

    TextView txt_a;
    TextView txt_name_1;
    MediaPlayer mediaPlayer;


    String latter;
    int latter_img;
    String latter_name;
    String latter_sound;

    /**
     * Shared by onInit, both speak helpers and onDestroy; it stays null until onCreateView runs.
     */
    private TextToSpeech tts;

    public LatterAFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the fragment manager, which places the
        // returned view in the container.
        View view = inflater.inflate(R.layout.fragment_latter_aragment, container, false);

        image_a = view.findViewById(R.id.image_a);
        left_a = view.findViewById(R.id.left_a);
        right_a = view.findViewById(R.id.right_a);
        homeA_btn = view.findViewById(R.id.homeA_btn);
        sound_a = view.findViewById(R.id.sound_a);
        txt_a = view.findViewById(R.id.txt_a);
        txt_name_1 = view.findViewById(R.id.txt_name_1);

        // The views are looked up first, so the fields that onInit enables are already set when
        // the engine reports back.
        tts = new TextToSpeech(getActivity(), this);
        // Requests the letter at once; onInit requests it again after the engine reports success.
        speakOut();


        homeA_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, so the card goes with it.
                getActivity().finish();
            }
        });

        left_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left arrow wraps from A back to Z. replace puts the new card in the
                // activity's latter_layout container and adds no back-stack entry, so the back key
                // does not step through earlier cards.
                LatterZFragment latterZFragment= new LatterZFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterZFragment);
                fragmentTransaction.commit();
            }
        });

        right_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward to B with the same replace and, again, no back-stack entry.
                LatterBFragment latterBFragment = new LatterBFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterBFragment);
                fragmentTransaction.commit();
            }
        });

        image_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the name view's text as it reads at tap time.
                speakOutname();
            }
        });

        sound_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh animation is loaded on each tap, and its timing is switched to the
                // bounce interpolator before it starts.
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use bounce interpolator
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_a.startAnimation(myAnim);
                speakOut();
            }
        });


        return view;
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // setLanguage returns an availability code; missing data and not supported both stop
            // here, and any other code lets the card go on.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                speakOut();
                image_a.setEnabled(true);
                sound_a.setEnabled(true);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Stores the four values under keys equal to the parameter names in the arguments bundle,
     * which the framework keeps when it recreates the fragment.
     */
    public static LatterAFragment newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        LatterAFragment latterAFragment = new LatterAFragment();
        Bundle arguments = new Bundle();

        arguments.putString("latter", latter);
        arguments.putInt("latter_img", latter_img);
        arguments.putString("latter_name", latter_name);
        arguments.putString("latter_sound", latter_sound);
        latterAFragment.setArguments(arguments);

        return latterAFragment;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before its view was built; stop drops queued
        // speech before shutdown frees the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    private void speakOut() {
        // QUEUE_FLUSH drops anything still queued, so repeated taps restart the letter instead of
        // stacking it.
        tts.speak("A", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String name = txt_name_1.getText().toString();
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }
}
