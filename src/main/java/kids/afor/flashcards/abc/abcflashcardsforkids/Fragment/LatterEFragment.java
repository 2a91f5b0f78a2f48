/*
 * Shows the flashcard for the letter E and speaks it with the platform text-to-speech engine.
 * onCreateView inflates the card, starts the engine with this fragment as listener and wires the
 * taps. Speech waits for onInit, which checks US English before enabling the image and sound views
 * and speaking. The sound button then replays the letter with a bounce, the image speaks the name
 * text, the arrows swap in D or F, and onDestroy frees the engine.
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

public class LatterEFragment extends Fragment implements TextToSpeech.OnInitListener{
    ImageView left_e;
    ImageView right_e;
    ImageView homeE_btn;
    ImageView sound_e;
    ImageView image_e;
    TextView txt_e;
    TextView txt_name_e;
    MediaPlayer mediaPlayer;
    /**
     * Assigned in onCreateView and shared by onInit, the speak helpers and onDestroy.
     */
    private TextToSpeech tts;

    public LatterEFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_latter_e, container, false);
        image_e = view.findViewById(R.id.image_e);


        left_e = view.findViewById(R.id.left_e);
        right_e = view.findViewById(R.id.right_e);
        homeE_btn = view.findViewById(R.id.homeE_btn);
        sound_e = view.findViewById(R.id.sound_e);
        txt_e = view.findViewById(R.id.txt_e);
        txt_name_e = view.findViewById(R.id.txt_name_e);

        // Built after all view lookups, so the views onInit enables are already set; this card
        // first speaks from onInit.
        tts = new TextToSpeech(getActivity(), this);


        homeE_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity, so the card closes with it.
                getActivity().finish();
            }
        });

        left_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous card is D. replace swaps it into latter_layout without a back-stack
                // entry, so the back key leaves instead of stepping back.
                LatterDFragment latterDFragment= new LatterDFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterDFragment);
                fragmentTransaction.commit();
            }
        });

        right_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next card is F, shown the same way.
                LatterFFragment latterFFragment= new LatterFFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterFFragment);
                fragmentTransaction.commit();
            }
        });

        image_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks whatever the name view shows at the moment of the tap.
                speakOutname();
            }
        });

        sound_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap loads a fresh animation and sets the bounce interpolator on it before
                // starting it on the sound view.
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use bounce interpolator
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_e.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }
    /**
     * Puts the four values in the arguments bundle under keys named after the parameters; the
     * framework keeps that bundle on recreation.
     */
    public static LatterEFragment newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        LatterEFragment latterEFragment= new LatterEFragment();
        Bundle arguments = new Bundle();

        arguments.putString("latter", latter);
        arguments.putInt("latter_img", latter_img);
        arguments.putString("latter_name", latter_name);
        arguments.putString("latter_sound", latter_sound);
        latterEFragment.setArguments(arguments);

        return latterEFragment;
    }

    @Override
    public void onDestroy() {
        // tts is still null if no view was created; stop silences speech before shutdown releases
        // the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // Missing data or an unsupported language stops setup; any other result enables the
            // views and speaks.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                image_e.setEnabled(true);
                sound_e.setEnabled(true);
                speakOut();

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    private void speakOut() {
        // QUEUE_FLUSH clears queued speech, so repeated taps restart the letter instead of piling
        // up.
        tts.speak("E", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String name = txt_name_e.getText().toString();
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }
}
