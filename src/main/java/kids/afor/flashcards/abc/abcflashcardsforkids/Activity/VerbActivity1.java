/*
 * Shows a deck of action-word flashcards in a ViewFlipper and speaks each word with Android
 * text-to-speech. onTouchEvent reads horizontal swipes from the down and up x positions and flips
 * forward or back. Before each flip it stores the displayed index in number or number1 and the
 * direction in number2, and speakOut chooses the word from those fields. onCreate creates the
 * engine, and onInit selects US English and says the first word. The home button and system back
 * lead to MainActivity, while the on-screen back button just closes the screen.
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class VerbActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * Index shown when the last forward swipe began. speakOut uses it only while number2 is
     * "right", which is never true before a forward swipe has written it.
     */
    public int number = 1;
    /**
     * Index shown when the last backward swipe began, used by speakOut for any number2 other than
     * "right". Starting at 1, it makes the word spoken from onInit WALK.
     */
    public int number1 = 1;
    /**
     * Last accepted swipe direction, "right" or "left", or empty before the first swipe.
     */
    public String number2 = "";
    /**
     * Last word given to the speech engine.
     */
    public String latter_name = "";
    public String latter_name1 = "";
    ImageView verb_back, verb_home, verb_sound;
    private ViewFlipper view_flipper_verb;
    private float initialX;
    ImageView left_btn, right_btn;
    LinearLayout ll_latter;
    private Context mContext;
    CardView cv_animal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verb1);

        // The engine starts asynchronously and reports to onInit because this activity is passed
        // as the listener.
        tts = new TextToSpeech(this, this);
        mContext = this;

        cv_animal= (CardView)findViewById(R.id.cv_animal);

        view_flipper_verb = (ViewFlipper) findViewById(R.id.view_flipper_verb);


        verb_sound = (ImageView) findViewById(R.id.verb_sound);
        // Replays the word for the stored direction and index without moving the flipper.
        verb_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerbActivity1.this.speakOut();
            }
        });

        verb_home = (ImageView) findViewById(R.id.verb_home);
        verb_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after the start keeps this screen off the back stack behind
                // MainActivity.
                Intent i = new Intent(VerbActivity1.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        verb_back = (ImageView) findViewById(R.id.verb_back);
        verb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen, returning to the activity below it.
                finish();
            }
        });

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);
        // The start x is kept on ACTION_DOWN and compared on ACTION_UP; all other actions fall
        // through. The event is never reported as consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                Log.e("Touch", "..." + event.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = event.getX();
                // A leftward finger movement means a forward flip.
                if (initialX > finalX) {
                    // Index 9 is the stop point for forward swipes: nothing moves and nothing is
                    // spoken.
                    if (view_flipper_verb.getDisplayedChild() == 9) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_verb.getDisplayedChild());
                        break;
                    } else {
                        float diff = initialX - finalX;
                        // The travel must exceed 30 pixels. From x=300 to x=260 gives 40 and flips
                        // forward, while 300 to 290 gives 10 and only repeats speech.
                        if (diff > 30) {
                            // The pre-flip index keys the forward table; from index 4 it says
                            // SWIM.
                            number =view_flipper_verb.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...","@@@"+view_flipper_verb.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            // The word depends only on number and number2, so speaking before
                            // showNext gives the same result as speaking after it.
                            speakOut();
                            view_flipper_verb.showNext();

                            break;
                        } else {
                            speakOut();
                            break;
                        }
                    }
                } else if (initialX < finalX) {

                    // Backward swipes on the first card (index 0) are ignored.
                    if (view_flipper_verb.getDisplayedChild() == 0) {
                        break;
                    }else {
                        // A rightward movement makes diff negative. From x=50 to x=120 gives -70,
                        // which passes the -30 limit; from index 5 the backward table then says
                        // CATCH.
                        float diff = initialX - finalX;
                        if (diff < -30) {
                            number1 = view_flipper_verb.getDisplayedChild();
                            number2 = "left";
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            view_flipper_verb.showPrevious();
                            break;
                        } else {
                            speakOut();
                            break;
                        }
                    }

                } else {
                    // A touch that ends at its start x, such as a tap, repeats the last word.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                    break;
                }
        }
        return false;
    }
    @Override
    public void onInit(int i) {
        // Only a successful start leads to setting the language and speaking; a failure is only
        // logged.
        if (i == TextToSpeech.SUCCESS) {


            // A missing-data or not-supported status skips the first word.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // With number2 empty and number1 at 1, the first word is WALK.
                speakOut();


            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }


    @Override
    public void onDestroy() {
        // Stops current speech, then releases the engine bound in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Speaks the word of the card being moved to, based on the card shown before the swipe
    public void speakOut() {

        // Any value other than exactly "right" takes the backward table, including the initial
        // empty string.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            // The forward table is shifted two places from the backward table: index n here
            // matches n+2 there, so 0 gives RUN, as does backward 2. An index without a case
            // speaks nothing.
            switch (number) {
                case 0:
                    latter_name = "RUN";
                    // QUEUE_FLUSH replaces anything queued or playing, so each swipe interrupts
                    // the previous word.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "JUMP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "THROW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "CATCH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SWIM";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SKIP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "SIT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "DANCE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "SING";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // Backward table keyed by the index before showPrevious. Indexes 0 and 1 both say
            // WALK, matching the start value of number1.
            switch (number1) {
                case 0:
                    latter_name = "WALK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "WALK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "RUN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "JUMP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "THROW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "CATCH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SWIM";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "SKIP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "SIT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "DANCE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "SING";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


            }


        }

    }

    @Override
    public void onBackPressed() {
        // System back opens MainActivity instead of returning to the previous activity.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling the back key on press and returning true stops the default handling; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // do something on back.
            startActivity(new Intent(this,MainActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
