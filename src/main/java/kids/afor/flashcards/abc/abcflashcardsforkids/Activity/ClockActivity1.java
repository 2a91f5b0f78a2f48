/*
 * Shows clock-face cards in a ViewFlipper and speaks each card's hour aloud through Android's
 * TextToSpeech. A horizontal swipe longer than 30 pixels on the activity moves one card forward or
 * back. Before flipping, onTouchEvent records the current child index and the direction in shared
 * fields, then calls speakOut. speakOut reads those fields to choose the phrase. onInit speaks the
 * first phrase once the engine is ready, and onDestroy releases the engine. The home button and
 * back key open MainActivity and finish. The on-screen back button only finishes.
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

public class ClockActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private ViewFlipper view_flipper_clock;
    ImageView clock_home, clock_sound, clock_back;
    private TextToSpeech tts;
    /**
     * Index of the displayed child just before a forward swipe. speakOut reads it when number2 is
     * "right".
     */
    public int number = 1;
    /**
     * Index of the displayed child just before a backward swipe. It starts at 1, so the first
     * speakOut, with number2 still empty, says "1 O'CLOCK".
     */
    public int number1 = 1;
    public String latter_name = "";
    /**
     * Direction of the last swipe: "right" for forward, "left" for back, empty before any swipe.
     * Any value other than "right" makes speakOut use number1.
     */
    public String number2 = "";
    public String latter_name1 = "";
    private Context mContext;
    CardView cv_animal;
    LinearLayout ll_latter;
    ImageView right_btn, left_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock1);
        // The activity is its own init listener. speaking waits for onInit, which sets the
        // language and then speaks the opening card.
        tts = new TextToSpeech(this, this);

        mContext = this;
        cv_animal = findViewById(R.id.cv_animal);

        view_flipper_clock = (ViewFlipper) findViewById(R.id.view_flipper_clock);

        clock_sound = (ImageView) findViewById(R.id.clock_sound);
        clock_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        clock_home = (ImageView) findViewById(R.id.clock_home);
        clock_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClockActivity1.this, MainActivity.class);
                startActivity(intent);
                finish();

            }
        });

        clock_back = (ImageView) findViewById(R.id.clock_back);
        // Unlike the hardware back key, which is overridden below, this only finishes. The user
        // returns to whatever activity is beneath this one.
        clock_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    /**
     * X position from the last ACTION_DOWN. It is compared with the ACTION_UP position to tell a
     * swipe's direction and length.
     */
    private float initialX;

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        // Computes the screen diagonal in inches, only for logging. Pixel width and height are
        // divided by the per-axis dpi. For example, 1080x1920 at 480 dpi gives 2.25 and 4, so
        // sqrt(5.0625 + 16) is about 4.59.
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

        switch (touchevent.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());

                break;

            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();

                // The finger moved left, so this is a forward swipe toward later hours.
                if (initialX > finalX) {
                    // Child 11 is treated as the last card. A forward swipe there only logs.
                    if (view_flipper_clock.getDisplayedChild() == 11) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_clock.getDisplayedChild());
                    } else {
                        // Movements of 30 pixels or less count as a tap rather than a swipe. The
                        // tap repeats speech without flipping.
                        if (initialX - finalX > 30) {
                            // The index is captured before showNext, so speakOut maps it to the
                            // following card. For example, index 0 becomes "2 O'CLOCK".
                            number = view_flipper_clock.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_clock.getDisplayedChild());
                            Animation in_from_right = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                            cv_animal.setAnimation(in_from_right);
                            Animation out_from_right = AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                            cv_animal.setAnimation(out_from_right);
                            speakOut();
                            view_flipper_clock.showNext();
                        } else {
                            // No direction or index changes, so speakOut repeats the phrase chosen
                            // by the last swipe. That phrase is the label of the card currently
                            // shown.
                            speakOut();
                        }
                    }

                } else if (initialX < finalX) {
                    if (view_flipper_clock.getDisplayedChild() == 0) {
                        // already on the first card, nothing to go back to
                    } else {
                        // Same 30-pixel threshold as the forward case, applied to a rightward
                        // movement.
                        if (finalX - initialX > 30) {
                            // The index is captured before showPrevious. speakOut's left branch
                            // says "k O'CLOCK" for index k, which is the previous card's hour. For
                            // example, index 2 says "2 O'CLOCK".
                            number1 = view_flipper_clock.getDisplayedChild();
                            number2 = "left";
                            Animation in_from_left = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                            cv_animal.setAnimation(in_from_left);
                            Animation out_from_left = AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                            cv_animal.setAnimation(out_from_left);
                            speakOut();
                            view_flipper_clock.showPrevious();
                        } else {
                            speakOut();
                        }
                    }
                } else {
                    // Equal start and end X counts as a tap and replays the current phrase.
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
        // Speech is attempted only after the engine reports success and accepts US English.
        // Otherwise the failure is only logged and nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Plays the opening phrase. number2 is empty at this point, so the left branch
                // runs with number1 = 1, giving "1 O'CLOCK".
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * tts is stopped and shut down here to release the engine when this activity ends.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void speakOut() {

        // The branch chooses the index source by direction. Forward uses number, the pre-swipe
        // index plus one hour ahead. Otherwise number1 is used, whose index equals the hour of the
        // card before it.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            // Case k speaks hour k+2, which is the label of child k+1, the card showNext is about
            // to display. Indexes with no case, such as 11, speak nothing.
            switch (number) {
                case 0: {
                    latter_name = "2 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 1: {
                    latter_name = "3 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 2: {
                    latter_name = "4 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 3: {
                    latter_name = "5 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 4: {
                    latter_name = "6 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 5: {
                    latter_name = "7 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                }
                case 6: {
                    latter_name = "8 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 7: {

                    latter_name = "9 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 8: {
                    latter_name = "10 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }

                case 9: {
                    latter_name = "11 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 10: {
                    latter_name = "12 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // Case k speaks hour k, the label of child k-1 that showPrevious moves to. Cases 0 and
            // 1 both say "1 O'CLOCK" because the start state uses number1 = 1 for the first card.
            switch (number1) {
                case 0: {
                    latter_name = "1 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 1: {
                    latter_name = "1 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 2: {
                    latter_name = "2 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 3: {
                    latter_name = "3 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 4: {
                    latter_name = "4 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 5: {
                    latter_name = "5 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 6: {
                    latter_name = "6 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }

                case 7: {
                    latter_name = "7 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                }
                case 8: {
                    latter_name = "8 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 9: {
                    latter_name = "9 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 10: {
                    latter_name = "10 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }

                case 11: {
                    latter_name = "11 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 12: {
                    latter_name = "12 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and finishes, instead of returning to the previous
        // activity in the stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true. The navigation to MainActivity matches
        // onBackPressed. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
