/*
 * Runs a shape flashcard screen whose cards are ViewFlipper children declared in the layout,
 * swiped left and right and read aloud with text-to-speech. onTouchEvent turns a horizontal drag
 * into next or previous, recording the index shown before the move and the direction in number,
 * number1 and number2. speakOut maps those back to the shape now showing and speaks it. The speech
 * engine is created in onCreate, announces the first card in onInit once ready, and is shut down
 * in onDestroy. Home and the back key open MainActivity, while the on-screen back button only
 * finishes.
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

public class ShapsActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
    /**
     * Its children come from the layout. The touch handler treats index 12 as the last card, and
     * speakOut's tables assume the order CIRCLE, SQUARE, up to PYRAMID.
     */
    private ViewFlipper view_flipper_shape;
    private float initialX;
    CardView cv_animal;
    ImageView left_btn, right_btn, shape_sound, shape_home, shape_back;
    LinearLayout ll_latter;
    private Context mContext;
    /**
     * Index shown before the last right-to-left swipe; speakOut says the name one place ahead of
     * it.
     */
    public int number = 1;
    /**
     * Index shown before the last left-to-right swipe; speakOut says the name one place back. Its
     * start value of 1 makes the first word CIRCLE.
     */
    public int number1 = 1;
    /**
     * Direction of the last swipe, "right" or "left". It stays empty until the first swipe.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shaps1);
        // Speech is only possible after onInit reports success; onInit then speaks the first card.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        view_flipper_shape = (ViewFlipper) findViewById(R.id.view_flipper_shape);

        shape_sound = (ImageView) findViewById(R.id.shape_sound);
        // Repeats the current card's name from the stored swipe state.
        shape_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

        shape_home = (ImageView) findViewById(R.id.shape_home);
        shape_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new MainActivity and finishes this screen.
                Intent intent = new Intent(ShapsActivity1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        shape_back = (ImageView) findViewById(R.id.shape_back);
        // Unlike home and the back key, this only finishes, returning to whatever activity lies
        // below in the back stack.
        shape_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // The screen diagonal in inches, from pixel counts over dpi, is computed on every touch
        // only for the log.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        Log.e("debug", "Screen inches : " + Math.sqrt(x + y));
        // The x at ACTION_DOWN is stored and compared with the x at ACTION_UP; all other actions
        // are ignored.
        switch (touchevent.getAction()) {
            // when user first touches the screen we get the x coordinate
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                if (initialX > finalX) {
                    // Index 12 is hard-coded as the last card. There a leftward drag only logs and
                    // speaks nothing.
                    if (view_flipper_shape.getDisplayedChild() == 12) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_shape.getDisplayedChild());
                    } else {
                        // More than 30 pixels counts as a swipe. For example, 300 to 250 moves on,
                        // while 300 to 290 only repeats the name.
                        if (initialX - finalX > 30) {
                            //for animation
                            number = view_flipper_shape.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_shape.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            view_flipper_shape.showNext();
                        } else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    if (view_flipper_shape.getDisplayedChild() != 0) {
                        if (finalX - initialX > 30) {
                            // Saved before showPrevious; speakOut maps it one back, so 3 gives
                            // SQUARE.
                            number1 = view_flipper_shape.getDisplayedChild();
                            number2 = "left";
                            //for animation
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            view_flipper_shape.showPrevious();
                        } else {
                            speakOut();
                        }
                    }
                } else {
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }
                break;
            }
        }
        // Returns false for every event.
        return false;

    }

    @Override
    public void onInit(int status) {

        // Sets US English once the engine is ready. If the data is missing or unsupported it only
        // logs; otherwise it speaks the current card.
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
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops pending speech and releases the engine before the activity is destroyed.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Picks the word from the last swipe rather than the flipper. A right swipe says the name one
     * place after number; otherwise it says the name one place before number1, with 0 also giving
     * CIRCLE. QUEUE_FLUSH replaces any word still playing, and an index with no case says nothing.
     */
    public void speakOut() {
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            // number never exceeds 11, because no forward move is made from index 12.
            switch (number) {
                case 0:
                    latter_name = "SQUARE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "TRIANGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "RECTANGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "DIAMOND";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "OVAL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "PENTAGON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;

                case 6:
                    latter_name = "HEXAGON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "STAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 8:
                    latter_name = "CUBE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 9:
                    latter_name = "HEART";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 10:
                    latter_name = "OCTAGON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 11:
                    latter_name = "PYRAMID";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // number1 is 1 at start and otherwise an index greater than 0, since no backward move
            // is made from card 0.
            switch (number1) {
                case 0:
                    latter_name = "CIRCLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "CIRCLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "SQUARE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "TRIANGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "RECTANGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "DIAMOND";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 6:
                    latter_name = "OVAL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "PENTAGON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;

                case 8:
                    latter_name = "HEXAGON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 9:
                    latter_name = "STAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 10:
                    latter_name = "CUBE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 11:
                    latter_name = "HEART";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 12:
                    latter_name = "OCTAGON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 13:
                    latter_name = "PYRAMID";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ShapsActivity1.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so it opens MainActivity directly; other keys
        // go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(ShapsActivity1.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
