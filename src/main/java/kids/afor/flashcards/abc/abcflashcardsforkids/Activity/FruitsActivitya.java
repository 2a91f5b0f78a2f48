/*
 * Runs a swipeable fruit flashcard screen whose pages come from the activity_fruits_activitya
 * layout, and names the cards aloud with TextToSpeech. A left or right drag longer than 30 pixels
 * moves one page. Before moving, it stores the old child index in number or number1 and the
 * direction in number2, and speakOut maps that state to a name through two fixed tables. Taps,
 * short drags and the sound icon reuse the stored state. The home icon, back press and back key
 * open MainActivity and finish, while the fruits_back icon only finishes, returning to the screen
 * beneath in the back stack.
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

public class FruitsActivitya extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Flipper filled from the layout. speakOut names pages by index in the order APPLE, BANANA,
     * and so on through WATERMELON, so the layout's pages need that order for speech to match the
     * pictures.
     */
    private ViewFlipper view_flipper_fruits;
    /**
     * Child index read just before showNext. speakOut names the page after it, so 4 gives KIWI
     * FRUIT.
     */
    public int number = 1;
    /**
     * Child index read just before showPrevious. speakOut names the page before it, so 7 gives
     * LEMON. Its starting value 1 gives APPLE, the first name spoken.
     */
    public int number1 = 1;
    /**
     * Direction of the last long drag. Only "right" selects the number table in speakOut.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * X of the latest ACTION_DOWN, which the matching ACTION_UP measures against.
     */
    private float initialX;
    ImageView fruits_sound, fruits_home, fruits_back, left_btn, right_btn;

    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    private Context mContext;
    /**
     * Receives the slide animations on each long drag.
     */
    CardView cv_animal;
    LinearLayout ll_latter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits_activitya);
        // The engine reports readiness later through onInit on this activity.
        tts = new TextToSpeech(this, this);
        mContext = this;

        cv_animal = (CardView) findViewById(R.id.cv_animal);

        view_flipper_fruits = (ViewFlipper) findViewById(R.id.view_flipper_fruits);

        fruits_sound = (ImageView) findViewById(R.id.fruits_sound);
        fruits_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        fruits_home = (ImageView) findViewById(R.id.fruits_home);
        fruits_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FruitsActivitya.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        fruits_back = (ImageView) findViewById(R.id.fruits_back);
        fruits_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen, unlike the home icon, which also starts MainActivity.
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Diagonal size in inches, used only for logging: width and height in pixels are each
        // divided by their dpi, then combined by Pythagoras.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double yInch = metrics.heightPixels / metrics.ydpi;
        double xInch = metrics.widthPixels / metrics.xdpi;
        double diagonalInch = Math.sqrt(xInch * xInch + yInch * yInch);
        Log.e("debug", "Screen inches : " + diagonalInch);
        // Only the down and up events matter, so the path between them has no effect.
        switch (touchevent.getAction()) {
            // when user first touches the screen we get x and y coordinate
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());

                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                if (initialX > finalX) {

                    // Child 13 is the right-hand limit, so a left drag there neither moves nor
                    // speaks.
                    if (view_flipper_fruits.getDisplayedChild() == 13) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_fruits.getDisplayedChild());
                        break;
                    }

                    // A drag of 30 pixels or less, such as 420 to 400, only repeats the name. A
                    // drag of 31 or more moves.
                    if ((initialX - finalX) > 30) {
                        // Stored before showNext, so the old index reaches speakOut. Leaving page
                        // 0 stores 0 and speaks BANANA.
                        number = view_flipper_fruits.getDisplayedChild();
                        number2 = "right";
                        Log.e("View...", "@@@" + view_flipper_fruits.getDisplayedChild());

                        Animation ani1 = AnimationUtils.loadAnimation(mContext,
                                R.anim.in_from_right);
                        cv_animal.setAnimation(ani1);

                        Animation ani2 = AnimationUtils.loadAnimation(mContext,
                                R.anim.out_from_right);
                        cv_animal.setAnimation(ani2);
                        // The name depends on number, not on the flipper, so the order of speaking
                        // and showNext does not change what is said.
                        speakOut();
                        view_flipper_fruits.showNext();
                    } else {
                        speakOut();
                    }

                } else if (initialX < finalX) {

                    // Page 0 is the left-hand limit, so a right drag there does nothing.
                    if (view_flipper_fruits.getDisplayedChild() == 0)
                        break;

                    // if left to right swipe on screen
                    // show the previous view
                    if ((finalX - initialX) > 30) {
                        // Stored before showPrevious. Leaving page 2 stores 2 and speaks BANANA,
                        // the page moved to.
                        number1 = view_flipper_fruits.getDisplayedChild();
                        number2 = "left";
                        Animation ani3 = AnimationUtils.loadAnimation(mContext,
                                R.anim.in_from_left);
                        cv_animal.setAnimation(ani3);

                        Animation ani4 = AnimationUtils.loadAnimation(mContext,
                                R.anim.out_from_left);
                        cv_animal.setAnimation(ani4);
                        speakOut();
                        view_flipper_fruits.showPrevious();
                    } else {
                        speakOut();
                    }


                } else {
                    // no horizontal movement: repeat the current name
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }
                break;
            }
        }
        // The event is reported as not handled, after any page switch has already run.
        return false;
    }

    @Override
    public void onInit(int status) {

        // US English is requested. If accepted, the current state is spoken straight away, which
        // gives APPLE on start because number1 begins at 1.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Speech stays off; swiping and paging are unaffected.
                Log.e("TTS", "This Language is not supported");
            } else {
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    @Override
    public void onDestroy() {
        // Halts current speech and releases the engine this instance created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The name is looked up from the stored index, not read from the flipper. For the right table,
     * case k is page k+1. For the other table, case k is page k-1, and cases 0 and 1 both give
     * APPLE. Unlisted indices say nothing. QUEUE_FLUSH drops any name still being spoken.
     */
    public void speakOut() {

        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "BANANA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "BLUEBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BLACKBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "CHERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "KIWI FRUIT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "LEMON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "PAPAYA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "PEACH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "PEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "PINEAPPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "STRAWBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "WATERMELON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            switch (number1) {
                case 0:
                    latter_name = "APPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "APPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BANANA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "BLUEBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "BLACKBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "CHERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "KIWI FRUIT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "LEMON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "PAPAYA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "PEACH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "PEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "PINEAPPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name = "STRAWBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name = "WATERMELON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }


        }
    }

    //back key code
    @Override
    public void onBackPressed() {
        // Goes to MainActivity rather than the previous screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here. Other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
