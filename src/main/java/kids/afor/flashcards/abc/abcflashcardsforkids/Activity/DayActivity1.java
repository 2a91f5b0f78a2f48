/*
 * Shows weekday flashcards in a ViewFlipper declared in the layout and speaks each day's name with
 * text-to-speech. onCreate starts the speech engine and wires the sound, home and back icons, and
 * onInit speaks the first name once the engine is ready. onTouchEvent turns a horizontal swipe
 * into a page change after recording the index it leaves in number or number1 and the direction in
 * number2. speakOut reads those fields and treats child 0 as Monday through child 6 as Sunday.
 * Home and the back key open MainActivity, while the back icon only finishes this screen.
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

/**
 * Acts as its own engine listener, so onInit runs on this instance when the engine from onCreate
 * is ready.
 */
public class DayActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private ViewFlipper view_flipper_day;
    /**
     * X of the last ACTION_DOWN, compared on ACTION_UP to find swipe direction and length.
     */
    private float initialX;
    /**
     * Child index held just before a leftward swipe advances; in "right" mode speakOut says the
     * day after it.
     */
    public int number = 1;
    /**
     * Child index held just before a rightward swipe goes back; outside "right" mode speakOut says
     * the day before it. The start value 1 makes the first utterance MONDAY.
     */
    public int number1 = 1;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * "right" after moving forward, "left" after moving back, empty before any swipe; every value
     * but "right" uses number1.
     */
    public String number2  = "";
    /**
     * Last day name passed to the speech engine.
     */
    public String latter_name = "";
    public String latter_name1 = "";

    ImageView day_home,day_sound,left_btn,right_btn;
    LinearLayout ll_latter;
    private Context mContext;
    CardView cv_animal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day1);

        // The engine initialises asynchronously, so the first name is spoken from onInit.
        tts = new TextToSpeech(this,  this);
        mContext = this;

        cv_animal=(CardView)findViewById(R.id.cv_animal);
        // The pages come from the layout, and the touch handler treats child 6 as the last one.
        view_flipper_day=(ViewFlipper)findViewById(R.id.view_flipper_day);

        day_sound=(ImageView)findViewById(R.id.day_sound);
        day_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the name chosen by the last swipe state, which matches the page on
                // screen.
                speakOut();
            }
        });

        day_home=(ImageView)findViewById(R.id.day_home);
        day_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens MainActivity and finishes this activity.
                Intent i = new Intent(DayActivity1.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        ImageView day_back = (ImageView)findViewById(R.id.day_back);
        day_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the home icon and the back key, this only finishes, returning to whatever
                // screen is beneath it in the back stack.
                finish();
            }
        });

    }

    /**
     * Runs for touches that no view handles. A leftward move of more than 30 px advances unless on
     * child 6, and a rightward move of more than 30 px goes back unless on child 0; shorter moves
     * and taps repeat the current name. Example: down at x=500 and up at x=300 on child 1 sets
     * number=1 and says WEDNESDAY before showing child 2.
     */
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        // The computed screen diagonal is only logged and does not affect paging.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        double x = Math.pow(width/metrics.xdpi,2);
        double y = Math.pow(height/metrics.ydpi,2);
        double screenInches = Math.sqrt(x+y);

        Log.e("debug","Screen inches : " + screenInches);

        switch (touchevent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                initialX = touchevent.getX();
                Log.e("Touch","..." + touchevent.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchevent.getX();
                if (initialX > finalX)
                {
                    // Child 6 is treated as the last page, so a leftward swipe there neither moves
                    // nor speaks.
                    if (view_flipper_day.getDisplayedChild() == 6) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_day.getDisplayedChild());
                    }
                    else {

                        if ((initialX - finalX) > 30) {
                            // Recorded before showNext, because speakOut names the page arriving
                            // from the index of the page being left.
                            number = view_flipper_day.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_day.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            view_flipper_day.showNext();

                        } else
                            speakOut();

                    }
                }
                else
                {

                    if (initialX < finalX) {

                        // On child 0 a rightward swipe is ignored, with no speech.
                        if (view_flipper_day.getDisplayedChild() == 0) {}
                        else {
                            if ((finalX - initialX) > 30) {
                                // Recorded before showPrevious so that speakOut can say the day
                                // one index lower.
                                number1 = view_flipper_day.getDisplayedChild();
                                number2 = "left";
                                cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                                cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                                speakOut();
                                view_flipper_day.showPrevious();

                            } else
                                speakOut();
                        }
                    }
                    else {
                        // Start and end x are equal, as in a tap: repeat the current name.
                        Log.e("X Direction " + initialX, "finalX " + finalX);
                        speakOut();
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Sets US English and speaks the first day; if initialisation fails or language data is
     * missing it only logs, and paging still works without sound.
     */
    @Override
    public void onInit(int status) {
        // TTS is successfully initialized
        if (status == TextToSpeech.SUCCESS) {
            // Setting speech Language
            int result = tts.setLanguage(Locale.US);
            // If your device doesn't support language you set above
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Language data is missing or the language is not supported.
                Log.e("TTS", "This Language is not supported");
            } else {
                // Calling the method below to actually speak our text
                speakOut();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown!
        if (tts != null) {
            // Stops any speech in progress and then releases the engine, which must not be used
            // afterwards.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Speaks with QUEUE_FLUSH, so a new name interrupts the previous one. In "right" mode case k
     * says the day at index k+1 (0 gives TUESDAY); otherwise case k says the day at index k-1,
     * with 0 and 1 both MONDAY. Example: going back from child 4 sets number1=4 and says
     * WEDNESDAY. An index with no case speaks nothing.
     */
    public void speakOut() {

        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "TUESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "WEDNESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "THURSDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "FRIDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "SATURDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "SUNDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;

            }
        } else {

            Log.e("number 2 ", "&&&" + number2.toString());

            // Before any swipe this branch runs with number1 at its start value 1, which yields
            // MONDAY.
            switch (number1) {

                case 0:
                    latter_name = "MONDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "MONDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "TUESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "WEDNESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "THURSDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "FRIDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 6:
                    latter_name = "SATURDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "SUNDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
            }
        }
    }

    /**
     * A back press opens MainActivity rather than returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(DayActivity1.this,MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true and does the same as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent i = new Intent(DayActivity1.this,MainActivity.class);
            startActivity(i);
            finish();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
