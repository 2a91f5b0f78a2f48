/*
 * Flips through clothing pictures in the ViewFlipper defined by the activity_clouth1 layout and
 * says each clothing word aloud with text-to-speech. onTouchEvent pairs touch-down and touch-up
 * through initialX. A move of more than 30 pixels stores the current page index and direction in
 * number, number1 and number2, speaks, and then flips. Shorter moves only speak. speakOut turns
 * those fields into a word, and onInit speaks the opening word once the US English voice is ready.
 * Home and back keys return to MainActivity; the back image only finishes this activity.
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
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class ClouthActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Page index just before a right-to-left flip; speakOut's "right" table reads it.
     */
    public int number = 1;
    /**
     * Page index just before a left-to-right flip. It starts at 1 so the first word spoken is
     * "DRESS".
     */
    public int number1 = 1;
    /**
     * Last flip direction. It starts empty, and anything but "right" selects the number1 table.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    ImageView clouth_sound, clouth_home;
    ImageView left_btn, right_btn;
    LinearLayout ll_latter;

    private Context mContext;
    /**
     * X of the last ACTION_DOWN, kept between calls so ACTION_UP can measure the move.
     */
    private float initialX;

    ImageView clouth_back;

    CardView cv_animal;


    private TextToSpeech tts;
    private ViewFlipper view_flipper_clouth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clouth1);

        // onInit is called back on this activity once the engine is ready.
        tts = new TextToSpeech(this, this);
        mContext = this;

        cv_animal = (CardView) findViewById(R.id.cv_animal);

        // The pages are the flipper's children from the layout; this code adds none.
        view_flipper_clouth = (ViewFlipper) findViewById(R.id.view_flipper_clouth);

        clouth_sound = (ImageView) findViewById(R.id.clouth_sound);
        clouth_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

        clouth_home = (ImageView) findViewById(R.id.clouth_home);
        clouth_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClouthActivity1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Unlike Home, this only finishes, returning to whatever screen started this activity.
        clouth_back = (ImageView) findViewById(R.id.clouth_back);
        clouth_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Screen size in inches is derived from pixels over dpi and only logged.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2.0) + Math.pow(yInches, 2.0));


        Log.e("debug", "Screen inches : " + diagonalInches);


        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                if (initialX > finalX) {
                    // At child index 8 a right-to-left move exits without a flip or speech.
                    if (view_flipper_clouth.getDisplayedChild() == 8) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_clouth.getDisplayedChild());
                        break;
                    } else {
                        // The threshold is in pixels. Down at 300 and up at 260 is 40 pixels, so
                        // the page flips. Down at 300 and up at 290 is only 10 pixels, so the last
                        // word is repeated.
                        if ((initialX - finalX) > 30) {
                            // Records the page being left. The "right" table is shifted one ahead:
                            // leaving child 0 says "BLAZER", and leaving child 1 says "PANT".
                            number = view_flipper_clouth.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_clouth.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            // Spoken before showNext from the stored index. QUEUE_FLUSH drops any
                            // word still playing.
                            speakOut();
                            view_flipper_clouth.showNext();

                        } else {
                            speakOut();
                        }

                    }

                } else if (initialX < finalX) {

                    // Child 0 is the first page; a left-to-right move there is ignored.
                    if (view_flipper_clouth.getDisplayedChild() == 0)
                        break;
                    else {
                        if ((finalX - initialX) > 30) {
                            // The "left" table is one behind: leaving child 2 says "BLAZER", and
                            // leaving child 3 says "PANT". This matches the word the "right" table
                            // gives on arrival at those pages.
                            number1 = view_flipper_clouth.getDisplayedChild();
                            number2 = "left";

                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            view_flipper_clouth.showPrevious();

                        } else {
                            speakOut();
                        }
                    }


                } else {

                    // Equal X means a tap, which repeats the word from the last flip.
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
        // A missing or unsupported US English voice is only logged, and nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // At start number2 is empty and number1 is 1, so this says "DRESS".
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }


    @Override
    public void onDestroy() {
        if (tts != null) {
            // Stops speech in progress, then releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Picks the word from number after a right-to-left flip and from number1 otherwise. An index
     * without a case is silent and leaves latter_name unchanged.
     */
    public void speakOut() {

        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "BLAZER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "PANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "SCARF";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "SHIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SHOES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SHORTS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SKIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 7:
                    latter_name = "SOCKS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            switch (number1) {
                // Cases 0 and 1 both say "DRESS": 1 is the starting value, and leaving child 1 to
                // the left reaches the first page.
                case 0:
                    latter_name = "DRESS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "DRESS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BLAZER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "PANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SCARF";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SHIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SHOES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "SHORTS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "SKIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 9:
                    latter_name = "SOCKS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and closes this one instead of returning to the previous screen.
        startActivity(new Intent(ClouthActivity1.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(ClouthActivity1.this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
