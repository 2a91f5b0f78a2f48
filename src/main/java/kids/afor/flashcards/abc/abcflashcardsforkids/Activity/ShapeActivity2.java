/*
 * Shows thirteen shape flashcards in a ViewFlipper built in code from two parallel arrays, and
 * says each shape's name aloud with text-to-speech. onCreate starts the TextToSpeech engine and
 * builds one page per array entry, with the picture above its label. onTouchEvent reads horizontal
 * drags to move to the next or previous card, and speakOut picks the word to say. The touch
 * handler and speakOut share state through number, number1 and number2: the handler records the
 * index shown before the move and the direction, and speakOut turns that into the name of the card
 * now on screen. The home button and the back key both start MainActivity and finish this screen.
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

public class ShapeActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
    ViewFlipper viewFlipper;
    private float initialX;
    ImageView animal_sound, animal_home;
    CardView cv_animal;
    private Context mContext;
    /**
     * Index of the card shown before the last right-to-left swipe. speakOut says the name one
     * place ahead, so a swipe away from card 2 says RECTANGLE, the name of card 3.
     */
    public int number = 1;
    /**
     * Index of the card shown before the last left-to-right swipe. speakOut says the name one
     * place back, so 4 gives RECTANGLE (shape_name[3]). Starting at 1 while number2 is empty makes
     * the first word CIRCLE.
     */
    public int number1 = 1;
    /**
     * Direction of the last completed swipe, either "right" or "left". It stays empty until the
     * first swipe, which sends speakOut down its left-swipe branch.
     */
    public String number2 = "";
    /**
     * Last word passed to the speech engine.
     */
    public String latter_name = "";
    public String latter_name1 = "";

    /**
     * Parallel to shape_name: index i of both arrays makes card i. Any reorder or insert must be
     * made in both arrays and in the switch tables in speakOut, which hard-code the same order.
     */
    int[] shape_img = {R.drawable.circle1, R.drawable.square, R.drawable.triangle, R.drawable.rectangle_shape, R.drawable.diamond_icon, R.drawable.oval, R.drawable.pentagon_shape, R.drawable.hexagon_shape, R.drawable.star_shap, R.drawable.cube_shape, R.drawable.heart1, R.drawable.octigon_shape, R.drawable.pyramid_1};
    String[] shape_name = {"CIRCLE", "SQUARE", "TRIANGLE", "RECTANGLE", "DIAMOND", "OVAL", "PENTAGON", "HEXAGON", "STAR", "CUBE", "HEART", "OCTAGON", "PYRAMID"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape2);
        // onInit is called back once the engine is ready, and that callback announces the first
        // card.
        tts = new TextToSpeech(this, this);
        mContext = this;
        // Each swipe attaches slide animations to this CardView.
        cv_animal = (CardView) findViewById(R.id.cv_animal);

        animal_sound = (ImageView) findViewById(R.id.shape_sound1);
        // Repeats the current card's name from the stored swipe state, not by reading the flipper.
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        animal_home = (ImageView) findViewById(R.id.shape_home1);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new MainActivity and closes this screen, so back from home does not
                // return here.
                Intent home = new Intent(ShapeActivity2.this, MainActivity.class);
                startActivity(home);
                finish();
            }
        });

        // One page is added per shape in array order, so flipper child i is shape i. onTouchEvent
        // relies on this when it treats shape_img.length - 1 as the last card.
        viewFlipper = (ViewFlipper) findViewById(R.id.shape_view);
        for (int i = 0; i < shape_img.length; i++) {

            //This will create LinearLayout
            LinearLayout ll = new LinearLayout(this);
            // Vertical layout that puts the image above its label.
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //Add image
            ImageView iv = new ImageView(this);
            iv.setImageResource(shape_img[i]);
            iv.setMaxWidth(300);
            iv.setMaxWidth(300);
            ll.addView(iv);


            //Add text
            TextView tv = new TextView(this);
            // The label fills the width and is centred horizontally below the picture.
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setTextSize(22);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setText(shape_name[i]);
            ll.addView(tv);

            // Each page is appended as the next flipper child.
            viewFlipper.addView(ll);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // The diagonal in inches is worked out from pixel counts and dpi on every touch, and is
        // only logged. For example, 1080 px and 1920 px at 420 dpi give about 5.25 inches.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        Log.e("debug", "Screen inches : " + Math.sqrt(x + y));
        // Only ACTION_DOWN and ACTION_UP are handled. The x at down is kept in initialX and
        // compared with the x at up; move events are ignored.
        switch (touchevent.getAction()) {
            // when user first touches the screen we get the x coordinate
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                // Finger moved left: go forward, unless already on the last card, where the
                // gesture only logs and nothing is spoken.
                if (initialX > finalX) {
                    if (viewFlipper.getDisplayedChild() == shape_img.length - 1) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                    } else {
                        // A move of more than 30 pixels counts as a swipe. For example, 400 to 200
                        // is 200 and advances, while 400 to 380 is 20 and only repeats the current
                        // name.
                        if (initialX - finalX > 30) {
                            //for animation
                            number = viewFlipper.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            // speakOut runs before showNext but reads only the saved index and
                            // direction, so this order does not change what is said.
                            speakOut();
                            viewFlipper.showNext();
                        } else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    if (viewFlipper.getDisplayedChild() != 0) {
                        if (finalX - initialX > 30) {
                            // Saved before showPrevious; speakOut maps it one back, so 1 gives
                            // CIRCLE.
                            number1 = viewFlipper.getDisplayedChild();
                            number2 = "left";
                            //for animation
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            viewFlipper.showPrevious();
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
        // Returns false for every event, including the ones handled above.
        return false;

    }

    @Override
    public void onInit(int status) {

        // After a successful start the language is set to US English. If that data is missing or
        // unsupported nothing is spoken; otherwise the current card is announced, which is CIRCLE
        // when no swipe has happened yet.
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
            // stop drops any queued speech, then shutdown releases the engine before the activity
            // goes away.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Chooses the word from the last swipe, not from the flipper's current child. After a right
     * swipe it says shape_name[number + 1]; after a left swipe, and before any swipe, it says
     * shape_name[number1 - 1], with 0 also mapped to CIRCLE. Each call uses QUEUE_FLUSH, so a new
     * word cuts off one still being spoken. An index with no matching case speaks nothing and
     * leaves latter_name unchanged.
     */
    public void speakOut() {
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            // number is at most 11 here, because the touch handler never advances from the last
            // card (index 12).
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
            // number1 is 1 before the first swipe, and afterwards it is the index shown before
            // showPrevious, which is never 0. So it ranges over 1 to 12 here.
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
        Intent intent = new Intent(ShapeActivity2.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true, so it opens MainActivity and finishes
        // without the default back handling. All other keys pass to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(ShapeActivity2.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
