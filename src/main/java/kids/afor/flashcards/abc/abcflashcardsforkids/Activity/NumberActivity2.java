/*
 * Shows ten number cards, ONE to TEN, in a ViewFlipper and reads card names aloud with Android's
 * TextToSpeech. onCreate builds one page for each entry of number_img and number_name, wires the
 * sound and home buttons, and starts the speech engine. The engine's onInit callback speaks the
 * first name once the US locale is accepted. onTouchEvent turns a horizontal swipe into showNext
 * or showPrevious and stores the index being left and the direction in number, number1 and number2
 * before calling speakOut, which maps those fields to the name of the card being moved to. The
 * back button, the hardware back key and the home icon all open MainActivity and finish this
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class NumberActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    //    img
    int[] number_img = {R.drawable.one_number, R.drawable.two_number, R.drawable.three_num
            , R.drawable.four_num, R.drawable.five_num, R.drawable.six_num, R.drawable.seven_num
            , R.drawable.eight_num, R.drawable.nine_num, R.drawable.ten};

    /**
     * Captions shown under each image, read with the same index as number_img, so both arrays must
     * keep the same length and order. speakOut does not read this array and keeps its own copy of
     * the names in its switch cases.
     */
    String[] number_name = {"ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "TEN"};

    /**
     * X position of the last ACTION_DOWN, compared with the ACTION_UP position to pick the swipe
     * direction.
     */
    private float initialX;
    /**
     * Flipper index shown before the last forward swipe. speakOut reads it when number2 is "right"
     * and says the name of the card one further on.
     */
    public int number = 1;
    /**
     * Flipper index shown before the last backward swipe, and the index speakOut reads in every
     * other case. Its start value of 1 makes the first speech, before any swipe, say "ONE".
     */
    public int number1 = 1;
    /**
     * Direction of the last full swipe: "right" after a forward move, "left" after a backward one,
     * and empty until the first swipe. speakOut only tests for "right".
     */
    public String number2 = "";

    ViewFlipper viewFlipper;

    ImageView animal_sound, animal_home;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    private Context mContext;
    /**
     * Name most recently passed to the speech engine by speakOut.
     */
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * Card that receives the slide animations on each full swipe.
     */
    CardView cv_animal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds cv_animal, the two icons and the number_view flipper, so
        // every findViewById below depends on it.
        setContentView(R.layout.activity_number2);

//        call or initialized text to speech
        tts = new TextToSpeech(NumberActivity2.this, this);

//        find views
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        animal_sound = (ImageView) findViewById(R.id.number_sound1);
        // Tapping the speaker icon repeats the name chosen from the last stored index and
        // direction, not from the card currently on screen.
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

        animal_home = (ImageView) findViewById(R.id.number_home1);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity and finishes this screen so it is not left on the back stack.
                Intent intent = new Intent(NumberActivity2.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //        find viewflipper
        viewFlipper = (ViewFlipper) findViewById(R.id.number_view);


        // Adds one page for each drawable: a vertical LinearLayout with the image above a centred
        // caption. Pages go in array order, so page i shows number_img[i] and number_name[i].
        for (int i = 0; i < number_img.length; i++) {
//    create layout
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

//        create ImageView
            ImageView img_number = new ImageView(this);
            img_number.setImageResource(number_img[i]);
            img_number.setMaxWidth(300);
            img_number.setMaxWidth(300);
            ll.addView(img_number);


//        create Textview
            TextView tv = new TextView(this);
            // The caption fills the page width, so CENTER_HORIZONTAL centres the text across the
            // card.
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setTextSize(22);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setText(number_name[i]);
            ll.addView(tv);

//                    add layout
            viewFlipper.addView(ll);


        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {

        // Computes the screen diagonal in inches by Pythagoras, dividing width and height by dots
        // per inch. For example, 1080 px at 400 dpi gives 2.7 and 1920 px gives 4.8, so sqrt(7.29
        // + 23.04) is about 5.51. The value is only logged.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);


        // A swipe is judged from one DOWN and the next UP, using the X axis only; moves in between
        // are ignored.
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = touchEvent.getX();
                Log.e("Touch", "..." + touchEvent.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchEvent.getX();
                // Finger moved leftward: go forward one card, unless the last card, index 9, is
                // showing.
                if (initialX > finalX) {




                    if (viewFlipper.getDisplayedChild() == 9) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());


                    } else {
                        // Moves of 30 pixels or less count as a tap, which repeats the speech
                        // without changing the card.
                        if (initialX - finalX > 30) {

                            // The index is stored before showNext, so speakOut names the next
                            // card. From index 0 ("ONE") it says "TWO", and then the flipper shows
                            // page 1.
                            number = viewFlipper.getDisplayedChild();
                            number2 = "right";

                            Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());


                            Animation in = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                            cv_animal.setAnimation(in);


                            Animation out = AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                            cv_animal.setAnimation(out);


                            // Speech starts before the flip. QUEUE_FLUSH drops anything still
                            // being spoken, so quick swipes voice only the newest name.
                            speakOut();
                            viewFlipper.showNext();
                        } else {

                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    if (viewFlipper.getDisplayedChild() == 0)
                        break;

                    if (finalX - initialX > 30) {

                        // The index is stored before showPrevious. From index 3 ("FOUR"), speakOut
                        // says "THREE", and the flipper then shows page 2.
                        number1 = viewFlipper.getDisplayedChild();
                        number2 = "left";

                        Animation in1 = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                        cv_animal.setAnimation(in1);


                        Animation out1 = AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                        cv_animal.setAnimation(out1);

                        speakOut();
                        viewFlipper.showPrevious();
                    } else {
                        speakOut();
                    }
                } else {
                    // No horizontal movement at all is treated as a tap and repeats the last name.
                    Log.e("X Direction " + initialX, "finalX " +
                            "" + finalX);
                    speakOut();
                }

                break;
        }
        return false;

    }


    //      text to speech
    @Override
    public void onInit(int status) {
        // Speaks only if the engine started and US English data is available. Otherwise nothing is
        // spoken here and a log line records which step failed.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // First speech: number2 is still empty, so speakOut takes its backward branch with
                // number1 = 1 and says "ONE", the card on screen at start.
                speakOut();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    //    call onDEstroy
    @Override
    public void onDestroy() {
        // Stops any current speech and releases the engine. Because tts is assigned in onCreate,
        // the null check only matters if onCreate did not reach that line.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    //    speaks the name of the card being moved to, based on the swipe direction
    public void speakOut() {

        // Forward branch: number holds the index before showNext, so case k says the name of card
        // k+1 (0 → "TWO" through 8 → "TEN"). Index 9 needs no case because a forward swipe from
        // the last card is blocked.
        if (number2.equals("right")) {

            Log.e("number 2 ", "###" + number2.toString());

            switch (number) {
                case 0:
                    latter_name = "TWO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "THREE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "FOUR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "FIVE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SIX";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SEVEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "EIGHT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "NINE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "TEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());

            // Backward and initial branch: number1 holds the index before showPrevious, so case k
            // says the name at index k-1. For example, 5 gives "FIVE", which is page 4. Cases 0
            // and 1 both say "ONE", so the start value of 1 voices the first card.
            switch (number1) {
                case 0:
                    latter_name = "ONE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "ONE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "TWO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "THREE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "FOUR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "FIVE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SIX";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "SEVEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "EIGHT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 9:
                    latter_name = "NINE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "TEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
            }

        }

    }


    @Override
    public void onBackPressed() {
        // Back opens MainActivity fresh and finishes this screen instead of returning to whatever
        // screen launched it.
        Intent category = new Intent(NumberActivity2.this, MainActivity.class);
        startActivity(category);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles the hardware back key the same way and returns true so the key is consumed here;
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(NumberActivity2.this, MainActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
