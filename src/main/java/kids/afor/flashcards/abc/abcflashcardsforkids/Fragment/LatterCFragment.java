/*
 * Shows the flashcard for the letter C and speaks it with the platform text-to-speech engine.
 * onCreateView inflates the card, starts the engine with this fragment as listener and wires the
 * taps; nothing is spoken until onInit finds a usable US English voice. After that, the sound
 * button replays the letter with a bounce, the image speaks the name text, and the arrows replace
 * this card with B or D. onDestroy stops and shuts down the engine.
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

public class LatterCFragment extends Fragment  implements TextToSpeech.OnInitListener{
    ImageView left_c;
    ImageView right_c;
    ImageView homeC_btn;
    ImageView sound_c;
    ImageView image_c;
    TextView txt_c;
    TextView txt_name_c;
    MediaPlayer mediaPlayer;
    /**
     * Set only in onCreateView and read by onInit, the speak helpers and onDestroy.
     */
    private TextToSpeech tts;

    public LatterCFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, the fragment manager, not the inflater, attaches the view to the container.
        View view =  inflater.inflate(R.layout.fragment_latter_c, container, false);

        image_c = view.findViewById(R.id.image_c);


        left_c = view.findViewById(R.id.left_c);
        right_c = view.findViewById(R.id.right_c);
        homeC_btn = view.findViewById(R.id.homeC_btn);
        sound_c = view.findViewById(R.id.sound_c);
        txt_c = view.findViewById(R.id.txt_c);
        txt_name_c = view.findViewById(R.id.txt_name_c);

        // Created after every view lookup, so the views onInit enables are already assigned; the
        // first spoken letter comes from onInit.
        tts = new TextToSpeech(getActivity(), this);


        homeC_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity, closing the card with it.
                getActivity().finish();
            }
        });

        left_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous card is B. replace swaps it into latter_layout without a back-stack
                // entry, so the back key does not return to C.
                LatterBFragment latterBFragment= new LatterBFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterBFragment);
                fragmentTransaction.commit();
            }
        });

        right_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next card is D, swapped in the same way.
                LatterDFragment latterDFragment = new LatterDFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterDFragment);
                fragmentTransaction.commit();
            }
        });

        image_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the name view's text as it reads when tapped.
                speakOutname();

            }
        });

        sound_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads a new animation on each tap and gives it the bounce interpolator before
                // playing it on the sound view.
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use bounce interpolator
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_c.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;
    }
    /**
     * Saves the four values in the arguments bundle under keys named like the parameters; the
     * framework keeps that bundle when it recreates the fragment.
     */
    public static LatterCFragment newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        LatterCFragment latterCFragment= new LatterCFragment();
        Bundle arguments = new Bundle();

        arguments.putString("latter", latter);
        arguments.putInt("latter_img", latter_img);
        arguments.putString("latter_name", latter_name);
        arguments.putString("latter_sound", latter_sound);
        latterCFragment.setArguments(arguments);

        return latterCFragment;
    }

    @Override
    public void onDestroy() {
        // tts is null if the view was never created; stop halts speech before shutdown frees the
        // engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // Missing data or an unsupported language ends setup here; any other result enables
            // the views and speaks.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                image_c.setEnabled(true);
                sound_c.setEnabled(true);
                // The first time the letter is spoken on this card.
                speakOut();

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut() {
        // QUEUE_FLUSH replaces any pending speech, so repeated taps restart the letter.
        tts.speak("C", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String name= txt_name_c.getText().toString();
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }
}
