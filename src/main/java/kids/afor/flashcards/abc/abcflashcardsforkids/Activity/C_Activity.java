/*
 * Shows the flashcard for the letter C and speaks it with the platform text-to-speech engine.
 * onCreate binds the views and buttons and starts the engine. Once onInit gets a successful start
 * with US English available, it enables the picture and sound button and says the letter. The
 * sound button bounces and says C, tapping the picture speaks the caption in txt_name_c, and the
 * arrows open B_Activity or A_Activity while finishing this screen. onDestroy stops and releases
 * the engine.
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

public class C_Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView image_c, homeC_btn,right_c,left_c,sound_c;
    TextView txt_c, txt_name_c;
    MediaPlayer mediaPlayer;
    private TextToSpeech tts ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_);

        image_c = (ImageView) findViewById(R.id.image_c);
        left_c = (ImageView) findViewById(R.id.left_c);
        right_c = (ImageView) findViewById(R.id.right_c);
        homeC_btn = (ImageView) findViewById(R.id.homeC_btn);
        sound_c = (ImageView) findViewById(R.id.sound_c);
        txt_c = (TextView) findViewById(R.id.txt_c);
        txt_name_c = (TextView) findViewById(R.id.txt_name_c);


        // The activity is the init listener, so onInit runs once the engine has started.
        tts = new TextToSpeech(this,this);

        homeC_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        // Each arrow finishes this screen after starting the next letter, so moving between
        // letters doesn't stack up screens.
        left_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(C_Activity.this,B_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        right_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent2 = new Intent(C_Activity.this,A_Activity.class);
                startActivity(intent2);
                finish();
            }
        });

        image_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Speaks whatever text txt_name_c currently holds, so changing the caption changes
                // the spoken word.
                speakOutname();

            }
        });
        sound_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Sound Button Animation
                Animation myAnim = AnimationUtils.loadAnimation(C_Activity.this, R.anim.bounce_anim);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                sound_c.startAnimation(myAnim);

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

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // The picture and sound button are switched on only after US English is set, and
                // then the letter is spoken once.
                image_c.setEnabled(true);
                sound_c.setEnabled(true);
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut() {

        // QUEUE_FLUSH drops any word still playing, so pressing again restarts the letter instead
        // of queueing it.
        tts.speak("C", TextToSpeech.QUEUE_FLUSH, null);

    }
    private void speakOutname() {

        String text1 = txt_name_c.getText().toString();
        tts.speak(text1, TextToSpeech.QUEUE_FLUSH, null);

    }



}
