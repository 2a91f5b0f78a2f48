/*
 * Shows a deck of bird flashcards in a ViewFlipper taken from the layout and speaks bird names
 * through a TextToSpeech engine. onTouchEvent compares the x of each touch-down and touch-up. A
 * move of more than 30 pixels stores the current card index in number or number1, sets number2 to
 * "right" or "left", calls speakOut and then flips the card; shorter moves only call speakOut
 * again. speakOut reads those three fields to pick a name from two hard-coded tables. The engine
 * is created in onCreate, speaks first from onInit and is released in onDestroy.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Registers itself as the engine's init listener, so onInit below runs on this object once the
 * engine created in onCreate is ready.
 */
public class BirdsActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private ViewFlipper view_flipper_bird;
    private Context mContext;
    CardView cv_animal;
    ImageView  left_btn,right_btn,bird_sound,bird_home,brid_back;
    LinearLayout ll_latter;
    /**
     * Index of the card that was showing when the last long leftward swipe began; speakOut reads
     * it only when number2 is "right".
     */
    public int number = 1;
    /**
     * Same for the last long rightward swipe; its starting value 1 is what makes the first speech,
     * before any swipe, say EAGLE.
     */
    public int number1 = 1;
    /**
     * Direction flag, only ever "right", "left" or the starting empty string; anything but "right"
     * selects the backward table in speakOut.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * x of the latest ACTION_DOWN, kept between events so that ACTION_UP can measure the swipe.
     */
    private float initialX;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds1);
        // The engine starts asynchronously; the first name is spoken from onInit, not here.
        tts = new TextToSpeech(this, this);

        mContext = this;
        cv_animal =  (CardView) findViewById(R.id.cv_animal);
        view_flipper_bird = (ViewFlipper) findViewById(R.id.view_flipper_bird);
        bird_sound =  (ImageView) findViewById(R.id.brid_sound);
        bird_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        bird_home =  (ImageView) findViewById(R.id.brid_home);
        bird_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BirdsActivity1.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        brid_back =  (ImageView) findViewById(R.id.brid_back);
        brid_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Find out x dimensions
        int x = metrics.widthPixels;
        // These metrics feed only the screen-size log below; the swipe logic never reads them.
        double x_inches = metrics.xdpi;

        // Find out y dimensions
        int y = metrics.heightPixels;
        double y_inches = metrics.ydpi;

        // distance in inches measured diagonally
        double diagonal_inches = Math.sqrt((x/x_inches)*(x/x_inches) + (y/y_inches)*(y/y_inches));

        // Pixels divided by dots per inch give inches per side: 1080 px at 420 dpi is about 2.57
        // in and 1920 px is about 4.57 in, so the logged diagonal is about 5.24 in.
        Log.e("debug", "Screen inches : " + diagonal_inches);



        switch (touchevent.getAction())
        {
            // when user first touches the screen we get x and y coordinate
            case MotionEvent.ACTION_DOWN:
            {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP:
            {
                float finalX = touchevent.getX();
                // A finger moving left means the next card, moving right means the previous one,
                // and an unchanged x falls to the last branch.
                if (initialX > finalX)
                {
                    // Child 8 counts as the last card: a leftward move there only logs, with no
                    // flip and no speech.
                    if (view_flipper_bird.getDisplayedChild() == 8)
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_bird.getDisplayedChild());
                    else if ((initialX - finalX) > 30) {

                        // Only moves over 30 pixels flip: down at 400 and up at 360 is 40 and
                        // flips, while up at 380 is 20 and just repeats the speech.
                        number = view_flipper_bird.getDisplayedChild();

                        number2 = "right";

                        Log.e("View...", "@@@" + view_flipper_bird.getDisplayedChild());
                        Animation A_Rights = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                        cv_animal.setAnimation(A_Rights);
                        Animation outrights= AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                        cv_animal.setAnimation(outrights);

                        // Speech runs before showNext with the old index, which is why the forward
                        // table in speakOut names the card after number.
                        speakOut();
                        // Show next screen
                        view_flipper_bird.showNext();
                    } else
                    {
                        // A move of 30 pixels or less counts as a tap: the fields are unchanged,
                        // so the same name as last time is spoken again.
                        speakOut();

                    }
                } else if (initialX < finalX)
                {
                    // On the first card a rightward move is ignored, with no speech either.
                    if (view_flipper_bird.getDisplayedChild() == 0) {
                        // first card: there is no previous one

                    } else if ((finalX - initialX) > 30) {
                        // Stored before showPrevious, so the backward table in speakOut names the
                        // card before this index.
                        number1 = view_flipper_bird.getDisplayedChild();

                        number2 = "left";

                        Animation A_Lefts = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                        cv_animal.setAnimation(A_Lefts);
                        Animation outlefts= AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                        cv_animal.setAnimation(outlefts);
                        speakOut();
                        view_flipper_bird.showPrevious();
                    } else {

                        speakOut();

                    }

                }else
                {
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    // A touch-up at the same x as the touch-down also repeats the last name.
                    speakOut();


                }

            }
        }
        return false;
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; only the missing-data and not-supported codes
            // stop the first speech.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // First speech: number2 is still empty and number1 is 1, so speakOut says EAGLE.
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop cuts off speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    // number / number1 hold the card shown before the swipe, so each case names the card being moved to
    public void speakOut() {
        // number2 is never null here: it starts as an empty string and is only ever set to
        // literals.
        if (number2.equals("right")) {

            Log.e("number 2 ", "###" + number2.toString());

            // Forward table: index n speaks the name of the card after it, e.g. leaving index 0
            // gives FLAMINGO and leaving 7 gives SWALLOW; a swipe at index 8 never gets here, and
            // a value with no case speaks nothing.
            switch (number) {


                case 0:
                    latter_name = "FLAMINGO";
                    // QUEUE_FLUSH drops whatever the engine is still saying, so quick swipes speak
                    // only the newest name.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "OWL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "PARROT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "PIGEON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "ROBIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "SEAGULL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;


                case 6:
                    latter_name = "SPARROW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "SWALLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;



            }
        } else {

            Log.e("number 2 ", "&&&" + number2.toString());

            // Backward table: index n speaks the card before it, e.g. leaving index 3 gives OWL;
            // the two tables together give the order EAGLE, FLAMINGO, OWL, PARROT, PIGEON, ROBIN,
            // SEAGULL, SPARROW, SWALLOW.
            switch (number1) {
                case 0:
                    latter_name = "EAGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "EAGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "FLAMINGO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "OWL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "PARROT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "PIGEON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "ROBIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "SEAGULL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;


                case 8:
                    latter_name = "SPARROW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "SWALLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


            }
        }


    }
    @Override
    public void onBackPressed() {
        // Going back opens MainActivity and finishes this screen instead of only closing it.
        startActivity(new Intent(BirdsActivity1.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(BirdsActivity1.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
