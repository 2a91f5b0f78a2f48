/*
 * Shows the letter-A flashcard and speaks it with a text-to-speech engine owned by the activity.
 * The engine is created in onCreate, set to US English in onInit and shut down in onDestroy. The
 * speaker button bounces and repeats "A", and the picture reads out the word shown in txt_name_1.
 * The arrows swap this screen for C_Activity (left) or B_Activity (right).
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterAFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.MyBounceInterpolator;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class A_Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String latter;
    int latter_img;
    String latter_name;
    String latter_sound;

    ImageView homeA_btn;
    ImageView sound_a,image_a;
    TextView txt_a,txt_name_1;


    MediaPlayer mediaPlayer;
    ImageView left_a,right_a;

    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_);

        image_a = (ImageView) findViewById(R.id.image_a);
        left_a = (ImageView) findViewById(R.id.left_a);
        right_a = (ImageView) findViewById(R.id.right_a);
        homeA_btn = (ImageView) findViewById(R.id.homeA_btn);
        sound_a = (ImageView) findViewById(R.id.sound_a);
        txt_a = (TextView) findViewById(R.id.txt_a);
        txt_name_1 = (TextView) findViewById(R.id.txt_name_1);

        // The engine starts asynchronously and reports to onInit on this activity, which speaks
        // "A" once the language is set.
        tts=new TextToSpeech(this,this);
        speakOut();


        homeA_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        left_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting the next card makes letter screens replace one another
                // instead of piling up behind this one.
                Intent n =new Intent(A_Activity.this,C_Activity.class);
                startActivity(n);
                finish();
            }
        });
        right_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n =new Intent(A_Activity.this,B_Activity.class);
                startActivity(n);
                finish();
            }
        });

        image_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOutname();
            }
        });

        sound_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Animation is loaded on each tap, so rapid taps restart the bounce on the
                // speaker view.
                final Animation myAnim = AnimationUtils.loadAnimation(A_Activity.this, R.anim.bounce_anim);

                // Use bounce interpolator with amplitude 0.2 and frequency 20
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_a.startAnimation(myAnim);

                speakOut();
            }
        });
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Only missing data or an unsupported language
            // counts as failure, so any other code goes on to speak and enable the buttons.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("TTS", "This Language is not supported");
            } else {

                speakOut();

                // The picture and speaker are enabled only on this path; after a failed init they
                // keep whatever enabled state the layout gave them.
                image_a.setEnabled(true);
                sound_a.setEnabled(true);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Static factory that stores its four values in the new fragment's argument Bundle, under keys
     * equal to the parameter names, for the fragment to read back. It leaves this activity's
     * fields of the same names untouched.
     */
    public static LatterAFragment newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        LatterAFragment f = new LatterAFragment();

        Bundle b = new Bundle();
        b.putString("latter", latter);
        b.putInt("latter_img", latter_img);
        b.putString("latter_name", latter_name);
        b.putString("latter_sound", latter_sound);

        f.setArguments(b);

        return f;

    }

    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() cuts off any speech in progress before shutdown() releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    private void speakOut()
    {
        // QUEUE_FLUSH drops whatever is queued or still speaking, so repeated taps restart the
        // word rather than stacking copies.
        tts.speak("A", TextToSpeech.QUEUE_FLUSH, null);
    }
    private void speakOutname()
    {
        // The spoken text is read from the view at tap time, so it follows whatever the layout
        // currently shows.
        String text = txt_name_1.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }



}
