/*
 * Shows eleven colour flashcards, one per page of a ViewFlipper, and speaks the colour names with
 * text-to-speech. onCreate builds each page from the paired image and name arrays and starts the
 * speech engine, and onInit speaks the first name once the engine is ready. onTouchEvent turns a
 * horizontal swipe into a page change. Before changing page it records the index it leaves in
 * number or number1 and the direction in number2. speakOut reads those three fields to choose the
 * name, so they must be set before it is called. The home icon, the back key and a back press all
 * open MainActivity and finish this screen.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Registers itself as the engine's init listener, so onInit runs on this instance once the engine
 * created in onCreate is ready.
 */
public class ColorActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * X position of the last ACTION_DOWN; ACTION_UP compares against it to find swipe direction
     * and distance.
     */
    private float initialX;
    /**
     * Page index held just before a leftward swipe moves to the next page; in "right" mode
     * speakOut says the name one index above it.
     */
    public int number = 1;
    /**
     * Page index held just before a rightward swipe moves back; outside "right" mode speakOut says
     * the name one index below it. Its start value 1 makes the first utterance BLUE, the name of
     * page 0.
     */
    public int number1 = 1;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * Direction of the last completed swipe: "right" after moving to the next page, "left" after
     * moving back, and empty before any swipe; every value but "right" takes speakOut's number1
     * branch.
     */
    public String number2  = "";
    /**
     * Last name handed to the speech engine by speakOut.
     */
    public String latter_name = "";
    public String latter_name1 = "";

    ImageView animal_home,animal_sound;
    /**
     * Held so the touch handler can load animations with this activity as context.
     */
    private Context mContext;
    CardView cv_animal;

    ViewFlipper viewFlipper;
    /**
     * Page images in display order; index i pairs with color_name[i], and the eleven entries
     * become flipper children 0 to 10, with 10 the last page that onTouchEvent stops at.
     */
    int color_img[] = {
            R.drawable.blue_color,
            R.drawable.green_color,
            R.drawable.red_color,
            R.drawable.yellow_color,
            R.drawable.grey_color,
            R.drawable.black_color,
            R.drawable.navy_blue_color,
            R.drawable.orange_color,
            R.drawable.pink_color,
            R.drawable.royal_blue_color,
            R.drawable.violet

    };
    /**
     * Labels shown under each image; they must keep the same length and order as color_img, and
     * speakOut hard-codes that same order.
     */
    String color_name[] = {
            "BLUE",
            "GREEN",
            "RED",
            "YELLOW",
            "GREY",
            "BLACK",
            "NAVY BLUE",
            "ORANGE",
            "PINK",
            "ROYAL BLUE",
            "VIOLET"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color2);

        // onInit gives the first utterance once this engine reports it is ready, because the
        // engine starts up asynchronously.
        tts = new TextToSpeech(this,  this);
        mContext = this;

        cv_animal=(CardView)findViewById(R.id.cv_animal);

        animal_sound=(ImageView)findViewById(R.id.color_sound1);
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the name chosen by the last swipe state, which is the name of the page on
                // screen.
                speakOut();
            }
        });

        animal_home=(ImageView)findViewById(R.id.color_home1);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home starts MainActivity and finishes this activity instead of keeping it on the
                // back stack.
                Intent i = new Intent(ColorActivity2.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        viewFlipper =  (ViewFlipper) findViewById(R.id.color_view);
        // Set up all the image views
        for (int i = 0; i < color_img.length; i++) {
            // Each page is a vertical LinearLayout that holds the image above its label and fills
            // the flipper.
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll
                    .setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.FILL_PARENT));

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(color_img[i]);
            imageView.setMaxWidth(300);
            imageView.setMaxWidth(300);

            ll.addView(imageView);

            TextView t1 = new TextView(this);
            t1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            t1.setTextSize(22f);
            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t1.setText(color_name[i]);

            ll.addView(t1);

            // Pages are added in array order, so a displayed child index equals its index in both
            // arrays.
            viewFlipper.addView(ll);
        }
    }

    /**
     * Runs for touches that no view handles. A press records the start x; on release, a leftward
     * move of more than 30 px advances one page unless on page 10, and a rightward move of more
     * than 30 px goes back unless on page 0. Shorter moves and taps repeat the current name.
     * Example: down at x=400 and up at x=250 on page 2 (RED) sets number=2 and number2="right",
     * says YELLOW, then shows page 3.
     */
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        // Diagonal screen size in inches from pixel size over dpi on each axis; it is only logged
        // and plays no part in the swipe logic.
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
                // Start x greater than end x means the finger moved left, which shows the next
                // card.
                if (initialX > finalX) {

                    // Child 10 is the last of the eleven pages, so a leftward swipe there neither
                    // moves nor speaks.
                    if (viewFlipper.getDisplayedChild() == 10) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                    }
                    else {
                        // The 30-pixel threshold separates a real swipe from a tap or jitter;
                        // below it the current name is simply repeated.
                        if ((initialX - finalX) > 30) {
                            // The index must be recorded before showNext, because speakOut maps
                            // the page being left to the name of the page arriving.
                            number = viewFlipper.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...","@@@" + viewFlipper.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            viewFlipper.showNext();

                        } else
                            speakOut();
                    }
                }
                else {

                    if (initialX < finalX) {

                        // On page 0 a rightward swipe does nothing, not even speech.
                        if (viewFlipper.getDisplayedChild() == 0) {}
                        else {
                            if ((finalX - initialX) > 30) {
                                // Recorded before showPrevious for the same reason: speakOut maps
                                // the page being left to the name one index lower.
                                number1 = viewFlipper.getDisplayedChild();
                                number2 = "left";
                                cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                                cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                                speakOut();
                                viewFlipper.showPrevious();

                            } else
                                speakOut();
                        }
                    }
                    else {
                        // Equal start and end x, as in a plain tap: repeat the current name.
                        Log.e("X Direction " + initialX, "finalX " + finalX);
                        speakOut();
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Speaks the first card once US English is set; if initialisation fails or the language is
     * unavailable it only logs, and the cards still work without sound.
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
            // Stops any speech in progress before releasing the engine; the instance must not be
            // used after shutdown.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Chooses a name from number2 and one index field, then speaks it with QUEUE_FLUSH, which cuts
     * off any name still playing. In "right" mode case k says color_name[k+1]; otherwise case k
     * says color_name[k-1], with cases 0 and 1 both BLUE. Example: swiping back from page 3 sets
     * number1=3 and says RED, the name of page 2. An index with no case speaks nothing.
     */
    public void speakOut() {

        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            // number is the page being left; the page about to show is one higher.
            switch (number) {
                case 0:
                    latter_name = "GREEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "RED";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "YELLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "GREY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "BLACK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "NAVY BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;

                case 6:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "PINK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 8:
                    latter_name = "ROYAL BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 9:
                    latter_name = "VIOLET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        } else {

            Log.e("number 2 ", "&&&" + number2.toString());

            // number1 is the page being left on a backward swipe, or its start value 1 before any
            // swipe; the page shown is one lower.
            switch (number1) {

                case 0:
                    latter_name = "BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "GREEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "RED";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "YELLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "GREY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 6:
                    latter_name = "BLACK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "NAVY BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;

                case 8:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 9:
                    latter_name = "PINK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 10:
                    latter_name = "ROYAL BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 11:
                    latter_name = "VIOLET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }
    }

    /**
     * A back press leads to MainActivity, like the home icon, rather than to whatever screen came
     * before.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(ColorActivity2.this,MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key itself and returns true to consume it, with the same result as
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent i = new Intent(ColorActivity2.this,MainActivity.class);
            startActivity(i);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
