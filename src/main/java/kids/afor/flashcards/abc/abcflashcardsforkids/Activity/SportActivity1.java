/*
 * Shows sport cards in a ViewFlipper that changes card on a horizontal swipe across the activity
 * and speaks a sport name with the platform text-to-speech engine. onTouchEvent records the x
 * position on press and compares it with the position on release. A move of more than 30 pixels
 * flips the card and saves the card index and the direction into number or number1 and number2,
 * which speakOut then uses to pick the word. The engine speaks a first word once it has started in
 * onInit, and the sound button calls speakOut again. The home button and the back key open
 * MainActivity, while the on-screen back arrow only finishes this activity.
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

public class SportActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;

    ImageView sport_sound, sport_home, sport_back, right_btn, left_btn;

    private Context mContext;
    private ViewFlipper view_flipper_sport;

    /**
     * number holds the flipper index read just before a forward flip, and number1 holds the index
     * read just before a backward flip.
     */
    public int number = 1;
    public int number1 = 1;
    /**
     * Set to "right" or "left" by the last flip and decides which of the two tables speakOut uses;
     * while it is empty, the left table is used with number1 = 1.
     */
    public String number2 = "";

    CardView cv_animal;
    LinearLayout ll_latter;
    public String latter_name = "";
    public String latter_name1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport1);

        // Passing this activity as listener makes onInit run once the engine has started, which is
        // where the language is set and the first word is spoken.
        tts = new TextToSpeech(this, this);

        mContext = this;


        cv_animal = (CardView) findViewById(R.id.cv_animal);

        view_flipper_sport = (ViewFlipper) findViewById(R.id.view_flipper_sport);
        sport_sound = (ImageView) findViewById(R.id.sport_sound);
        sport_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the word for the current number, number1 and number2 values without
                // changing them.
                speakOut();

            }
        });
        sport_home = (ImageView) findViewById(R.id.sport_home);
        sport_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity and finishes this activity, so this screen is left off the
                // back stack.
                Intent intent = new Intent(SportActivity1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        sport_back = (ImageView) findViewById(R.id.sport_back);
        sport_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportActivity1.this.finish();
            }
        });
    }

    /**
     * The x coordinate from the last ACTION_DOWN, read on ACTION_UP to find the swipe direction
     * and length.
     */
    private float initialX;

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // The activity receives only those touches that no child view consumed.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Works out the diagonal in inches by Pythagoras from pixel size and dpi, and the value is
        // only logged; for example 1080 by 1920 pixels at 420 dpi gives about 2.57 and 4.57 inches
        // and a diagonal near 5.24.
        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);

        switch (touchevent.getAction()) {
            // when user first touches the screen we get the x coordinate
            case MotionEvent.ACTION_DOWN:
                initialX = touchevent.getX();

                Log.e("Touch", "..." + touchevent.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchevent.getX();

                // An initialX greater than finalX means the finger moved left, which moves forward
                // to the next card.
                if (initialX > finalX) {

                    // At index 8 there is no forward flip and nothing is spoken.
                    if (view_flipper_sport.getDisplayedChild() == 8)
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_sport.getDisplayedChild());
                    else {
                        // A move of 30 pixels or less counts as a tap: the card does not flip and
                        // speakOut repeats the last word.
                        if (initialX - finalX > 30) {

                            // The index is read before showNext, so speakOut looks up the card
                            // being left; the right table then gives the name one place further on
                            // in SportActivity's list, for example index 0 speaks AMERICAN
                            // FOOTBALL.
                            number = view_flipper_sport.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_sport.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            view_flipper_sport.showNext();
                        } else {
                            speakOut();
                        }

                    }
                } else if (initialX < finalX) {
                    // At index 0 a backward swipe does nothing, not even speech.
                    if (view_flipper_sport.getDisplayedChild() != 0) {
                        if (finalX - initialX > 30) {
                            // This index is also read before showPrevious; the left table gives
                            // the name one place back in SportActivity's list, for example index 2
                            // speaks AMERICAN FOOTBALL, and both 0 and 1 speak BASKETBALL.
                            number1 = view_flipper_sport.getDisplayedChild();
                            number2 = "left";
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();

                            view_flipper_sport.showPrevious();
                        } else {
                            speakOut();
                        }

                    }
                } else {
                    // The same x on press and release is a tap in place, which repeats the word.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }


        }

        // Returning false reports the event as not handled by this method.
        return false;
    }

    @Override
    public void onInit(int status) {
        // If the engine fails to start, or US English is missing or unsupported, only a log entry
        // is written and nothing is spoken at launch.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Speaks the first word at launch; with number2 still empty this takes the left
                // table with number1 = 1 and speaks BASKETBALL.
                speakOut();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Close the text-to-speech engine
        if (tts != null) {
            // stop cuts off the word in progress before shutdown releases the engine created in
            // onCreate.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void speakOut() {

        // Every branch speaks with QUEUE_FLUSH, which drops any queued or playing word, so quick
        // swipes speak only the latest name; an index with no case falls to default and nothing is
        // spoken.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "AMERICAN FOOTBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 1:
                    latter_name = "BASEBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 2:
                    latter_name = "BOWLING BALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 3:
                    latter_name = "FOOTBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 4:
                    latter_name = "GOLF BALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 5:
                    latter_name = "HOCKEY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "RUGBY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 7:
                    latter_name = "TENNIS BALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                default:
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            switch (number1) {
                case 0:
                    latter_name = "BASKETBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "BASKETBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 2:
                    latter_name = "AMERICAN FOOTBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "BASEBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "BOWLING BALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "FOOTBALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "GOLF BALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "HOCKEY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "RUGBY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "TENNIS BALL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SportActivity1.this, MainActivity.class);
        startActivity(intent);
        finish();
        return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run for it;
        // both this path and onBackPressed open MainActivity and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(SportActivity1.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
