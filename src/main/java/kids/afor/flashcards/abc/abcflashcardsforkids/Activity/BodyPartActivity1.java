/*
 * Shows a swipeable deck of body-part flashcards held in a ViewFlipper from the layout, and speaks
 * card names with the platform text-to-speech engine. onCreate starts the engine and wires the
 * sound, home and back buttons. onTouchEvent turns a horizontal drag into a next or previous page
 * move and records the page index and direction in number, number1 and number2. speakOut reads
 * only those three fields, never the flipper, so the word it says depends on the last swipe rather
 * than on the page on screen. onInit speaks once the engine is ready, and onDestroy releases the
 * engine.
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

public class BodyPartActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private Context mContext;
    ImageView body_home,body_sound,left_btn,right_btn,body_back;
    CardView cv_animal;
    /**
     * Flipper index read on the last right-to-left swipe. speakOut's forward table turns it into
     * the name of the page being moved to.
     */
    public int number=1;
    /**
     * Flipper index read on the last left-to-right swipe. It starts at 1 and number2 starts empty,
     * so the first speakOut, from onInit, says EYES.
     */
    public int number1=1;
    /**
     * Direction of the last swipe. "right" selects the forward table in speakOut; "left" or the
     * initial empty string selects the backward table.
     */
    public String number2="";
    /**
     * Holds the last word passed to the speech engine.
     */
    public String latter_name="";
    public String latter_name1="";
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    private ViewFlipper view_flipper_bodypart;
    /**
     * X position of the last ACTION_DOWN. It is compared with the ACTION_UP position to find a
     * drag's direction and length.
     */
    private float initialX;
    LinearLayout ll_latter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part1);
        // Passing the activity as the listener means the activity itself receives onInit once the
        // engine has finished starting.
        tts = new TextToSpeech(this, this);
        mContext=this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        view_flipper_bodypart = (ViewFlipper) findViewById(R.id.view_flipper_bodypart);
        body_sound = (ImageView) findViewById(R.id.body_sound);
        body_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        // Home starts MainActivity and then finishes this screen. The back icon below only
        // finishes, which returns to whatever screen launched this one.
        body_home = (ImageView) findViewById(R.id.body_home);
        body_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BodyPartActivity1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        body_back = (ImageView) findViewById(R.id.body_back);
        body_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each side is measured in inches as pixels divided by dots per inch, and the diagonal
        // follows from Pythagoras. For example, 1080/432 = 2.5 and 1920/480 = 4.0 give sqrt(6.25 +
        // 16) ≈ 4.72 inches. The result is only logged.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);
        // Only ACTION_DOWN and ACTION_UP are handled, so a drag is measured between its two ends
        // and the moves in between are ignored.
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                // An up position left of the down position means the finger moved left, which
                // advances to the next card unless page 11 is showing.
                if (initialX > finalX) {
                    if (view_flipper_bodypart.getDisplayedChild() == 11) {
                        Log.e("mViewFlipper. ", "getDisplayedChild "+ view_flipper_bodypart.getDisplayedChild());
                    } else {
                        // A movement of more than 30 pixels counts as a swipe, and anything
                        // shorter is treated as a tap that repeats the last word. For example,
                        // down at 500 and up at 460 is 40 pixels and advances, while up at 480 is
                        // 20 pixels and only speaks.
                        if (initialX - finalX > 30) {
                            // The index is stored before showNext, so the forward table is keyed
                            // by the page being left. From child 0, number is 0 and speakOut says
                            // NOSE.
                            number = view_flipper_bodypart.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@"+ view_flipper_bodypart.getDisplayedChild());
                            Animation anims = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                            cv_animal.setAnimation(anims);
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.out_from_right));
                            speakOut();
                            view_flipper_bodypart.showNext();
                        } else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    // Backward swipes do nothing on child 0, so the deck never wraps around to its
                    // end.
                    if (view_flipper_bodypart.getDisplayedChild() == 0) {
                    } else {
                        if (finalX - initialX > 30) {
                            // The index is stored before showPrevious, so the backward table is
                            // keyed by the page being left. From child 3, number1 is 3 and the
                            // table gives CHEEKS.
                            number1 = view_flipper_bodypart.getDisplayedChild();
                            number2 = "left";
                            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                            cv_animal.setAnimation(anim);
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.out_from_left));
                            speakOut();
                            view_flipper_bodypart.showPrevious();
                        } else {
                            speakOut();
                        }
                        break;
                    }
                } else {
                    // Equal down and up positions, a touch with no horizontal movement, just
                    // repeat the last word.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }
                break;
            }
        }
        return false;
    }
    @Override
    public void onInit(int status) {
        // The engine is switched to US English. Only when that language is available does it speak
        // the opening word, which is EYES with the starting field values. Every other outcome is
        // only logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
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
        // stop cuts off any word in progress and shutdown releases the engine. tts must not be
        // used after this point.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Picks one of two tables by number2. The forward table maps n to the word after n in the
     * order EYES, NOSE, CHEEKS, EARS, MOUTH, CHIN, NECK, SHOULDERS, ARM, HAND, LEG, FEET. The
     * backward table maps n to the word before n, and both 0 and 1 give EYES. An index with no
     * case speaks nothing. QUEUE_FLUSH drops any word still playing, so quick swipes don't pile
     * up.
     */
    public void speakOut() {
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "NOSE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "CHEEKS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "EARS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "MOUTH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "CHIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "NECK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,,"+number1);
                    break;
                case 6:
                    latter_name = "SHOULDERS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "ARM";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "HAND";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "LEG";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "FEET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                default:
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            switch (number1) {
                case 0:
                    latter_name = "EYES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "EYES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "NOSE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "CHEEKS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "EARS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "MOUTH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "CHIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "NECK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,,"+number1);
                    break;
                case 8:
                    latter_name = "SHOULDERS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "ARM";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "HAND";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "LEG";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "FEET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        Intent home=new Intent(this,MainActivity.class);
        startActivity(home);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent backintent = new Intent(this, MainActivity.class);
            startActivity(backintent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
