/*
 * Presents the flashcard for the letter G and speaks it with the platform TextToSpeech engine.
 * onCreateView binds the layout's views, creates an engine that reports back through onInit, and
 * wires the buttons. Once onInit confirms US English, it enables the picture and sound buttons and
 * says "G". The arrows replace this card with LatterFFragment or LatterHFragment, home finishes
 * the activity, the picture speaks the txt_name_g text, and the sound button bounces and repeats
 * the letter.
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

public class LatterGFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_g,left_g,right_g,homeG_btn,sound_g;
    TextView txt_g,txt_name_g;

    MediaPlayer mediaPlayer;
    /**
     * One engine per view creation; it is shared by onInit, speakOut and speakOutname and shut
     * down in onDestroy.
     */
    private TextToSpeech tts;


    public LatterGFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_latter_g, container, false);
        image_g=(ImageView)view.findViewById(R.id.image_g);
        left_g=(ImageView)view.findViewById(R.id.left_g);
        right_g=(ImageView)view.findViewById(R.id.right_g);
        homeG_btn=(ImageView)view.findViewById(R.id.homeG_btn);
        sound_g=(ImageView)view.findViewById(R.id.sound_g);
        txt_g=(TextView)view.findViewById(R.id.txt_g);
        txt_name_g=(TextView)view.findViewById(R.id.txt_name_g);
        // The engine initialises asynchronously, so the first speech comes from onInit and not
        // from this method.
        tts = new TextToSpeech(getActivity(),this);


        homeG_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the hosting activity rather than popping this fragment.
                getActivity().finish();
            }
        });

        left_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterFFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // replace swaps the card inside latter_layout; because nothing is added to the
                // back stack, Back does not step back through the letters.
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        right_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterHFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        image_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use custom animation interpolator to achieve the bounce effect
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_g.startAnimation(myAnim);
                speakOut();
            }
        });
        return view;


    }
    @Override
    public void onDestroy() {
        // Guards a destroy that happens before onCreateView; stop silences any current speech and
        // shutdown frees the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // The setLanguage result decides whether the card becomes interactive; missing or
            // unsupported US data only logs.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else {
                // The buttons are switched on only when speech can actually play.
                image_g.setEnabled(true);
                sound_g.setEnabled(true);
                speakOut();
            }

        }
        else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    private void speakOut()
    {
        String text_def="G";
        // QUEUE_FLUSH replaces whatever is speaking or queued, so fast repeated taps restart the
        // letter.
        tts.speak(text_def, TextToSpeech.QUEUE_FLUSH,null);
    }
    private void speakOutname(){
        // Taken from the name view on each tap, so changing that text in the layout changes what
        // is spoken.
        String text= txt_name_g.getText().toString();
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);

    }
}
