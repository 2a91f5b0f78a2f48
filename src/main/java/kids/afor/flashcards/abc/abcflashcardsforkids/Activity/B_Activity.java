/*
 * Shows the flashcard for the letter B and speaks it with US English text-to-speech. The letter is
 * spoken when the engine finishes initialising and whenever the sound button is tapped, which also
 * plays a bounce animation. Tapping the picture speaks the word currently shown in txt_name_b. The
 * arrow buttons replace this screen with the A or C screen, and home just finishes it.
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

import kids.afor.flashcards.abc.abcflashcardsforkids.MyBounceInterpolator;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class B_Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView image_b, left_b, right_b, homeB_btn,sound_b;
    TextView txt_b, txt_name_b;
    MediaPlayer mediaPlayer;
    private TextToSpeech tts;
    String latter;
    String latter_name;
    int latter_img;
    String latter_sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_);


        image_b = (ImageView) findViewById(R.id.image_b);
        left_b = (ImageView) findViewById(R.id.left_b);
        right_b = (ImageView) findViewById(R.id.right_b);
        homeB_btn = (ImageView) findViewById(R.id.homeB_btn);
        sound_b = (ImageView) findViewById(R.id.sound_b);
        txt_b = (TextView) findViewById(R.id.txt_b);
        txt_name_b = (TextView) findViewById(R.id.txt_name_b);

        // The activity is its own init listener, so onInit sets the voice language and speaks the
        // letter once the engine reports success.
        tts = new TextToSpeech(this, this);

        speakOut();

        homeB_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without starting another screen, returning to whatever activity is
                // beneath this one.
                finish();

            }
        });

        left_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each arrow finishes this activity after starting its neighbour, so letter
                // screens replace one another instead of stacking up.
                Intent myBIntent = new Intent(B_Activity.this, A_Activity.class);
                startActivity(myBIntent);
                finish();
            }
        });


        right_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myCIntent = new Intent(B_Activity.this, C_Activity.class);
                startActivity(myCIntent);
                finish();
            }
        });


        image_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOutname();

            }
        });

        sound_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(B_Activity.this, R.anim.bounce_anim);
                // Use bounce interpolator with amplitude 0.2 and frequency 20
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                // The animation is reloaded and restarted on every tap, so repeated taps replay
                // the bounce.
                sound_b.startAnimation(myAnim);
                speakOut();

            }
        });


    }



    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // If the US English data is missing or unsupported, the method returns before enabling
            // the views or speaking.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                return;
            } else {

                // The picture and sound views are enabled only once the voice language has been
                // set.
                image_b.setEnabled(true);
                sound_b.setEnabled(true);
            }

            speakOut();

        } else {
            Log.e("TTS", "Initilization Failed!");
        }


    }


    /**
     * Always speaks the fixed letter, and QUEUE_FLUSH drops anything still being spoken so rapid
     * taps don't queue up.
     */
    private void speakOut() {

        String name = "B";
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);

    }

    private void speakOutname() {

        // Reads the label at tap time, so the spoken word follows whatever text the layout gives
        // txt_name_b.
        String name = txt_name_b.getText().toString();
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);

    }


}
