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

public class LatterIFragment extends Fragment implements TextToSpeech.OnInitListener {
    ImageView image_i,left_i,right_i,homeI_btn,sound_i;
    TextView txt_i,txt_name_i;
    MediaPlayer mediaPlayer;
    /**
     * A separate engine for each view creation; both speak methods depend on it, and onDestroy
     * releases it.
     */
    private TextToSpeech tts;


    public LatterIFragment() {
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
        View view= inflater.inflate(R.layout.fragment_latter_i, container, false);
        image_i=(ImageView)view.findViewById(R.id.image_i);
        left_i=(ImageView)view.findViewById(R.id.left_i);
        right_i=(ImageView)view.findViewById(R.id.right_i);
        homeI_btn=(ImageView)view.findViewById(R.id.homeI_btn);
        sound_i=(ImageView)view.findViewById(R.id.sound_i);
        txt_i=(TextView)view.findViewById(R.id.txt_i);
        txt_name_i=(TextView)view.findViewById(R.id.txt_name_i);
        // The engine connects asynchronously; onInit below receives the outcome.
        tts = new TextToSpeech(getActivity(),this);


        homeI_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the hosting activity, taking every letter card with it.
                getActivity().finish();
            }
        });

        left_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterHFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // replace puts the new card in latter_layout without a back-stack entry, so Back
                // does not come back here.
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        right_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment= new LatterJFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.latter_layout,fragment);
                transaction.commit();
            }
        });

        image_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use custom animation interpolator to achieve the bounce effect
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_i.startAnimation(myAnim);
                speakOut();
            }
        });
        return view;


    }
    @Override
    public void onDestroy() {
        // Handles destruction before a view existed; stop halts current speech and shutdown
        // unbinds the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // A failed initialisation only logs, and the card never speaks.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else {
                // These buttons are enabled only after speech is ready in US English.
                image_i.setEnabled(true);
                sound_i.setEnabled(true);
                speakOut();
            }

        }
        else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    private void speakOut()
    {
        String text_def="I";
        // QUEUE_FLUSH cuts off any earlier utterance, so repeated taps restart the letter instead
        // of queueing it.
        tts.speak(text_def, TextToSpeech.QUEUE_FLUSH,null);
    }
    private void speakOutname(){
        // Fetched on each tap, so the spoken word follows the name view's current text.
        String text= txt_name_i.getText().toString();
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);

    }
}
