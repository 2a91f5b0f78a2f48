/*
 * Shows a ViewFlipper of number cards, moves through them on horizontal swipes and speaks the
 * number words ONE to TEN through TextToSpeech. onTouchEvent saves the touch start and, on
 * release, compares it with the end point. A leftward drag of more than 30 px calls showNext and a
 * rightward one calls showPrevious. The child index and a direction word are stored first, and
 * speakOut reads them to choose the word, so they must be set before it runs. onInit speaks once
 * when the engine is ready, the sound icon repeats the word, and the home and back icons leave the
 * screen.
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

public class NumberActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener
{
    private ViewFlipper view_flipper_number;
    /**
     * Child index that speakOut reads whenever number2 is not "right". Its starting value of 1
     * makes the first word, spoken from onInit, ONE.
     */
    public int number1 = 1;
    private Context mContext;
    CardView cv_animal;
    /**
     * Holds the last word passed to the engine.
     */
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * X position of the last ACTION_DOWN, used on ACTION_UP to find the drag direction and length.
     */
    private float initialX;
    /**
     * Child index shown when a leftward drag began; it is read only while number2 is "right".
     */
    public int number = 1;
    /**
     * Direction of the last full swipe: "right" after a leftward drag and "left" after a rightward
     * one. It starts empty, which speakOut treats the same as "left".
     */
    public String number2 = "";
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;


    ImageView left_btn, right_btn;
    LinearLayout ll_latter;
    ImageView number_sound, number_home, number_back;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number1);

        // The engine starts asynchronously and calls onInit on this activity when done.
        tts = new TextToSpeech(this, this);

        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        view_flipper_number = (ViewFlipper) findViewById(R.id.view_flipper_number);

        number_sound = (ImageView) findViewById(R.id.number_sound);
        number_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        number_home = (ImageView) findViewById(R.id.number_home);
        number_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Home starts MainActivity and then finishes this screen.
                Intent i = new Intent(NumberActivity1.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        number_back = (ImageView) findViewById(R.id.number_back);
        number_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon only finishes, returning to whatever screen is below in the task.
                finish();

            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent)
    {
        // Works out the screen diagonal in inches from pixels over dpi per axis, then Pythagoras.
        // For example, 1080 by 1920 px at 420 dpi gives about 2.57 by 4.57 in, about 5.24 in. The
        // value only goes to the log.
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

        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is saved for the ACTION_UP comparison; move events pass through
                // the switch without effect.
                initialX = touchEvent.getX();
                Log.e("Touch", "..." + touchEvent.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchEvent.getX();

                // The finger moved left, so the flipper advances.
                if (initialX > finalX) {

                    // Child 9 counts as the last card: a leftward drag there neither flips nor
                    // speaks.
                    if (view_flipper_number.getDisplayedChild() == 9)
                    {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_number.getDisplayedChild());
                        break;
                    } else if ((initialX - finalX) > 30) {
                        // The index is read before showNext. From child 3 this stores 3, and
                        // speakOut says FIVE, the word for the index plus two.
                        number = view_flipper_number.getDisplayedChild();
                        number2 = "right";
                        Log.e("View...","@@@"+ view_flipper_number.getDisplayedChild());
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                        // The second setAnimation replaces the first, so the out animation is the
                        // one left set on the card view.
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                        speakOut();
                        view_flipper_number.showNext();
                    }else {
                        speakOut();
                    }
                }
                else if (initialX < finalX) {
                    // A rightward drag on child 0 does nothing, not even speak.
                    if (view_flipper_number.getDisplayedChild() != 0)
                    {
                        if ((finalX - initialX) > 30) {
                            // From child 4 this stores 4, and speakOut's else branch says FOUR as
                            // the flipper steps back.
                            number1 = view_flipper_number.getDisplayedChild();
                            number2 = "left";
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            view_flipper_number.showPrevious();
                        }else {
                            speakOut();
                        }
                    }
                } else {
                    // Equal start and end X, a plain tap, repeats the current word.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();

                }
                break;
        }
        return false;
    }

    @Override
    public void onInit(int status)
    {
        // The opening word is spoken only if the engine started and US English is usable; failures
        // are just logged.
        if (status == TextToSpeech.SUCCESS)
        {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                Log.e("TTS", "This Language is not supported");
            } else {
                speakOut();
            }

        }
        else
        {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    @Override
    public void onDestroy()
    {
        if (tts != null)
        {
            // stop ends any word in progress and shutdown releases the engine, before
            // super.onDestroy.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Speaks the name of the card the flipper is moving to, based on the card shown before the swipe
    public void speakOut()
    {
        // The leftward-drag branch: case n speaks the number word for n plus two, for example 0
        // gives TWO. It covers 0 to 8 because child 9 never advances.
        if(number2.equals("right"))
        {
            Log.e("number 2 ", "###"+ number2.toString());
            switch (number)
            {
                case 0:
                {
                    latter_name = "TWO";
                    // QUEUE_FLUSH drops whatever is still speaking or queued, so a fast second
                    // swipe cuts off the previous word.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 1:
                {
                    latter_name = "THREE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }
                case 2:
                {
                    latter_name = "FOUR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }
                case 3:
                {
                    latter_name = "FIVE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 4:
                {
                    latter_name = "SIX";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                } case 5:
                {
                    latter_name = "SEVEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                }
                case 6:
                {
                    latter_name = "EIGHT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                }
                case 7:
                {

                    latter_name = "NINE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;

                }
                case 8:
                {
                    latter_name = "TEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }
                // Any index outside 0 to 8 speaks nothing.
                default:
                {
                    break;

                }

            }
        }

        else
        {
            // This branch runs after a rightward drag and also before any swipe, while number2 is
            // empty. Case n speaks the word for n, except that 0 also gives ONE.
            Log.e("number 2 ", "&&&"+ number2.toString());
            switch (number1)
            {
                case 0:
                {
                    latter_name = "ONE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 1:
                {
                    latter_name = "ONE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 2:
                {
                    latter_name = "TWO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 3:
                {
                    latter_name = "THREE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }
                case 4:
                {
                    latter_name = "FOUR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }
                case 5:
                {
                    latter_name = "FIVE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                }
                case 6:
                {
                    latter_name = "SIX";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 7:
                {
                    latter_name = "SEVEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                }
                case 8:
                {
                    latter_name = "EIGHT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                } case 9:
                {
                    latter_name = "NINE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 10:
                {

                    latter_name = "TEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;

                }

                // Any index outside 0 to 10 speaks nothing.
                default:
                {
                    break;

                }

            }
        }
    }

    /**
     * Back starts MainActivity and closes this screen; the back icon, by contrast, only finishes.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(NumberActivity1.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The back key is consumed here by returning true; every other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(NumberActivity1.this, MainActivity.class);
            startActivity(intent);
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
