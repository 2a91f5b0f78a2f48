/*
 * Presents the flashcard for the letter H and speaks it with the platform TextToSpeech engine.
 * onCreateView finds the views, starts an engine with this fragment as listener, and attaches the
 * click handlers. When onInit reports success with US English, it enables the picture and sound
 * buttons and speaks "H". Left and right replace the card with LatterGFragment or LatterIFragment,
 * home finishes the activity, the picture reads out txt_name_h, and the sound button bounces while
 * repeating the letter.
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

public class LatterHFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_h,left_h,right_h,homeH_btn,sound_h;
    TextView txt_h,txt_name_h;
    MediaPlayer mediaPlayer;

    /**
     * A new engine is made in each onCreateView; onInit and both speak methods use it, and
     * onDestroy shuts it down.
     */
    private TextToSpeech tts;


    public LatterHFragment() {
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
        View view= inflater.inflate(R.layout.fragment_latter_h, container, false);
        image_h=(ImageView)view.findViewById(R.id.image_h);
        left_h=(ImageView)view.findViewById(R.id.left_h);
        right_h=(ImageView)view.findViewById(R.id.right_h);
        homeH_btn=(ImageView)view.findViewById(R.id.homeH_btn);
        sound_h=(ImageView)view.findViewById(R.id.sound_h);
        txt_h=(TextView)view.findViewById(R.id.txt_h);
        txt_name_h=(TextView)view.findViewById(R.id.txt_name_h);
        // Initialisation finishes later on its own; the result arrives in onInit.
        tts = new TextToSpeech(getActivity(),this);



        homeH_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() leaves the whole screen, not only this letter.
                getActivity().finish();
            }
        });

        left_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterGFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The swap is not added to the back stack, so pressing Back leaves the activity
                // instead of returning to this card.
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        right_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterIFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        image_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use custom animation interpolator to achieve the bounce effect
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_h.startAnimation(myAnim);
                speakOut();
            }
        });
        return view;


    }
    @Override
    public void onDestroy() {
        // Null only if the view was never built; stopping before shutdown ends any speech still
        // playing.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On failure the engine is left unused and only a log line is written.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else {
                // The buttons become active only once US English is confirmed.
                image_h.setEnabled(true);
                sound_h.setEnabled(true);
                speakOut();
            }

        }
        else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    private void speakOut()
    {
        String text_def="H";
        // QUEUE_FLUSH discards earlier utterances, so each tap says the letter once from the
        // start.
        tts.speak(text_def, TextToSpeech.QUEUE_FLUSH,null);
    }
    private void speakOutname(){
        // Reads the current label text, so the word spoken always matches what the card displays.
        String text= txt_name_h.getText().toString();
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);

    }
}
