/*
 * Presents the flashcard for the letter J and speaks it with the platform TextToSpeech engine.
 * onCreateView binds the views, creates an engine with this fragment as init listener, and wires
 * the buttons. When onInit succeeds with US English, it enables the picture and sound buttons and
 * speaks "J". The arrows replace this card with LatterIFragment or LatterKFragment, home finishes
 * the activity, the picture reads txt_name_j aloud, and the sound button bounces and repeats the
 * letter.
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

public class LatterJFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_j,left_j,right_j,homeJ_btn,sound_j;
    TextView txt_j,txt_name_j;
    MediaPlayer mediaPlayer;
    /**
     * Rebuilt in every onCreateView; onInit and both speak methods share it until onDestroy shuts
     * it down.
     */
    private TextToSpeech tts;


    public LatterJFragment() {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_latter_j, container, false);
        image_j=(ImageView)view.findViewById(R.id.image_j);
        left_j=(ImageView)view.findViewById(R.id.left_j);
        right_j=(ImageView)view.findViewById(R.id.right_j);
        homeJ_btn=(ImageView)view.findViewById(R.id.homeJ_btn);
        sound_j=(ImageView)view.findViewById(R.id.sound_j);
        txt_j=(TextView)view.findViewById(R.id.txt_j);
        txt_name_j=(TextView)view.findViewById(R.id.txt_name_j);
        // Binding to the engine completes later, and onInit reports whether speech is usable.
        tts = new TextToSpeech(getActivity(),this);


        speakOut();


        homeJ_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() exits the activity instead of only removing this card.
                getActivity().finish();
            }
        });

        left_j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterIFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // With no addToBackStack call, this card is gone after the swap and Back does not
                // restore it.
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        right_j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterKFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        image_j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use custom animation interpolator to achieve the bounce effect
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_j.startAnimation(myAnim);
                speakOut();
            }
        });
        return view;


    }
    @Override
    public void onDestroy() {
        // The null check covers a destroy with no view created; stop ends speech in progress
        // before shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Only a log line follows a failed initialisation; the buttons are left untouched.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else {
                // The buttons are enabled only when US English speech is available.
                image_j.setEnabled(true);
                sound_j.setEnabled(true);
                speakOut();
            }

        }
        else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    private void speakOut()
    {
        String text_def="J";
        // QUEUE_FLUSH drops any pending or playing speech, so every tap says the letter freshly.
        tts.speak(text_def, TextToSpeech.QUEUE_FLUSH,null);
    }
    private void speakOutname(){
        // Read from the name view when tapped, so the spoken word is exactly the label on screen.
        String text= txt_name_j.getText().toString();
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);

    }
}
