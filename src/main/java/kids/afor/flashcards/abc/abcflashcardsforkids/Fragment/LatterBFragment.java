/*
 * Shows the flashcard for the letter B and speaks it with the platform text-to-speech engine.
 * onCreateView inflates the card, starts the engine with this fragment as its init listener and
 * wires the taps: sound replays the letter with a bounce, the image speaks the name text, and the
 * arrows swap in the A or C card. onInit checks that US English is usable before enabling the
 * tappable views. onDestroy stops and shuts down the engine.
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

public class LatterBFragment extends Fragment implements TextToSpeech.OnInitListener{
    ImageView left_b;
    ImageView right_b;
    ImageView homeB_btn;
    ImageView sound_b;
    ImageView image_b;

    TextView txt_b;
    TextView txt_name_b;
    MediaPlayer mediaPlayer;


    String latter;
    int latter_img;
    String latter_name;
    String latter_sound;
    /**
     * Created in onCreateView and used by onInit and both speak helpers; it stays null if no view
     * was ever built.
     */
    private TextToSpeech tts;

    public LatterBFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_latter_b, container, false);


        image_b = view.findViewById(R.id.image_b);


        left_b = view.findViewById(R.id.left_b);
        right_b = view.findViewById(R.id.right_b);
        homeB_btn = view.findViewById(R.id.homeB_btn);
        sound_b = view.findViewById(R.id.sound_b);
        txt_b = view.findViewById(R.id.txt_b);
        txt_name_b = view.findViewById(R.id.txt_name_b);

        // All views are found before this line, so onInit can safely enable image_b and sound_b
        // when its callback arrives.
        tts = new TextToSpeech(getActivity(), this);
        // An immediate request; once init succeeds, onInit speaks the letter again.
        speakOut();

        homeB_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the host activity rather than only this card.
                getActivity().finish();
            }
        });

        left_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous card is A. replace swaps the card inside latter_layout and adds
                // nothing to the back stack, so the back key leaves the screen instead of going
                // back a card.
                LatterAFragment latterAFragment = new LatterAFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterAFragment);
                fragmentTransaction.commit();
            }
        });

        right_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next card is C, shown the same way.
                LatterCFragment latterCFragment = new LatterCFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.latter_layout, latterCFragment);
                fragmentTransaction.commit();
            }
        });

        image_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the name view's current text, so the spoken word follows whatever the
                // layout shows.
                speakOutname();

            }
        });

        sound_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap loads a new animation and gives it the bounce interpolator before
                // starting it on the sound view.
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use bounce interpolator
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_b.startAnimation(myAnim);
                speakOut();
            }
        });


        return view;
    }
    /**
     * Puts the four values in the arguments bundle under keys matching the parameter names; the
     * framework restores that bundle on recreation.
     */
    public static LatterBFragment newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        LatterBFragment latterBFragment = new LatterBFragment();
        Bundle arguments = new Bundle();

        arguments.putString("latter", latter);
        arguments.putInt("latter_img", latter_img);
        arguments.putString("latter_name", latter_name);
        arguments.putString("latter_sound", latter_sound);
        latterBFragment.setArguments(arguments);

        return latterBFragment;
    }

    @Override
    public void onDestroy() {
        // Guards against a fragment destroyed before onCreateView; stop cuts off current speech,
        // then shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {


        // i carries the engine's init status; only SUCCESS moves on to choosing a voice.
        if (i == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // These two codes mean no usable US English voice, so the views are left as they are
            // and nothing is spoken.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // Enables both tappable views, then speaks the letter.
                image_b.setEnabled(true);
                sound_b.setEnabled(true);
                speakOut();

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut() {
        // QUEUE_FLUSH discards queued speech, so quick repeated taps restart the letter rather
        // than queue copies.
        tts.speak("B", TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOutname() {
        String name = txt_name_b.getText().toString();
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }


}
