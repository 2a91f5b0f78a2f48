/*
 * Presents the flashcard for the letter F and speaks it with the platform TextToSpeech engine.
 * onCreateView binds the layout's views, starts an engine with this fragment as its init listener
 * and wires the buttons. onInit then selects US English, enables the picture and sound buttons and
 * says the letter. The arrows swap in LatterEFragment or LatterGFragment, home closes the
 * activity, the picture speaks the word from txt_name_f, and the sound button bounces and repeats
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

public class LatterFFragment extends Fragment implements TextToSpeech.OnInitListener {

    ImageView image_f,left_f,right_f,homeF_btn,sound_f;
    TextView txt_f,txt_name_f;
    MediaPlayer mediaPlayer;

    /**
     * Created anew in each onCreateView, used by onInit and both speak methods, and released in
     * onDestroy.
     */
    private TextToSpeech tts;

    public LatterFFragment() {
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
        View view= inflater.inflate(R.layout.fragment_latter_f, container, false);
        image_f=(ImageView)view.findViewById(R.id.image_f);
        left_f=(ImageView)view.findViewById(R.id.left_f);
        right_f=(ImageView)view.findViewById(R.id.right_f);
        homeF_btn=(ImageView)view.findViewById(R.id.homeF_btn);
        sound_f=(ImageView)view.findViewById(R.id.sound_f);
        txt_f=(TextView)view.findViewById(R.id.txt_f);
        txt_name_f=(TextView)view.findViewById(R.id.txt_name_f);
        // Binding to the engine happens asynchronously; onInit below is called once it is ready or
        // has failed.
        tts = new TextToSpeech(getActivity(),this);


        speakOut();


        homeF_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes the whole hosting activity, not just this card.
                getActivity().finish();
            }
        });

        left_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new LatterEFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // replace removes this card from latter_layout, and with no addToBackStack call
                // the Back key does not return to it.
                transaction.replace(R.id.latter_layout, fragment);
                transaction.commit();
            }
        });

        right_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new LatterGFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.latter_layout, fragment);
                transaction.commit();
            }
        });

        image_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOutname();
            }
        });
        sound_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);

                // Use custom animation interpolator to achieve the bounce effect
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_f.startAnimation(myAnim);
                speakOut();
            }
        });

        return view;


    }
    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView ran; stop cuts off speech
        // in progress and shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Any other status is only logged, so the card stays silent.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else {
                // The buttons are enabled only after US English is available.
                image_f.setEnabled(true);
                sound_f.setEnabled(true);
                speakOut();
            }

        }
        else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    private void speakOut()
    {
        String text_def="F";
        // QUEUE_FLUSH drops any utterance still queued or playing, so repeated taps restart the
        // letter instead of stacking up.
        tts.speak(text_def, TextToSpeech.QUEUE_FLUSH,null);
    }
    private void speakOutname(){
        // The label is read at tap time, so the spoken word is whatever the name view currently
        // shows.
        String text= txt_name_f.getText().toString();
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);

    }

}
