/*
 * Insect flashcards built in code. onCreate adds one vertical card per entry of color_img and
 * color_name to a ViewFlipper, wires the sound and home buttons, and starts text-to-speech.
 * onTouchEvent turns a down/up pair into a forward or backward flip. It saves the index of the
 * card being left in number or number1 and the direction in number2. speakOut reads those fields
 * to pick the word, so taps and short swipes repeat it. onInit speaks the first word once the
 * engine is ready, and onDestroy releases the engine.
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

public class InsectsActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Child index read just before a forward flip; in the "right" mode, speakOut says color_name
     * of the next index.
     */
    public int number = 1;
    /**
     * Child index read just before a backward flip; in the other mode, speakOut says the previous
     * card. Its starting value of 1 makes the first word ANT.
     */
    public int number1 = 1;
    /**
     * Direction of the last completed flip, "right" or "left". It is empty before any flip, which
     * routes speakOut to the number1 table.
     */
    public String number2 = "";

    public String latter_name = "";
    public String latter_name1 = "";

    ImageView insect_home1,insect_sound1;

    CardView cv_animal;


    ViewFlipper viewFlipper;

    /**
     * X position of the last ACTION_DOWN, compared with the X at ACTION_UP to decide the
     * direction.
     */
    private float initialX;
    private Context mContext;

    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;

    /**
     * Card pictures in flipper order. Entry i pairs with color_name[i], so both arrays must keep
     * the same length and order; there are ten entries.
     */
    int[] color_img = {R.drawable.ant, R.drawable.bee, R.drawable.beetle_bug, R.drawable.butterfly1, R.drawable.cockroach,
            R.drawable.dragonfly, R.drawable.ladybug,R.drawable.fly,R.drawable.grasshopper,R.drawable.mosquito_img};
    /**
     * Labels shown under each picture, in the same order as color_img. The words in speakOut
     * follow this same order.
     */
    String[] color_name = {"ANT","BEE","BEETLE","BUTTERFLY","COCKROACH","DRAGONFLY",
            "LADYBUG","FLY","GRASSHOPPER","MOSQUITO"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insects2);

        // Passing this as the listener routes the engine's ready signal to onInit, which says the
        // first word.
        tts = new TextToSpeech(this, this);
        mContext = this;

        cv_animal = (CardView) findViewById(R.id.cv_animal);

        insect_sound1=(ImageView)findViewById(R.id.insect_sound1);
        insect_sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        insect_home1=(ImageView)findViewById(R.id.insect_home1);
        insect_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home starts MainActivity and finishes, removing this screen from the back stack.
                Intent i=new Intent(InsectsActivity2.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });


        viewFlipper = (ViewFlipper) findViewById(R.id.insect_view);

        // One card per insect: picture above its name
        for (int i = 0; i < color_img.length; i++) {
            // Each card is a vertical LinearLayout that fills the flipper, with the picture first
            // and the name below it.
            LinearLayout LayoutParham = new LinearLayout(this);
            LayoutParham.setOrientation(LinearLayout.VERTICAL);
            LayoutParham.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(color_img[i]);
            imageView.setMaxWidth(300);
            imageView.setMaxWidth(300);

            LayoutParham.addView(imageView);

            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Size 22 in the default sp unit, centered horizontally across the full width.
            textView.setTextSize(22);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(color_name[i]);
            LayoutParham.addView(textView);
            // Appending in loop order makes card i hold color_img[i] and color_name[i], the order
            // that the touch code and speakOut rely on.
            viewFlipper.addView(LayoutParham);

        }

    }


    /**
     * Receives touches that no view under the activity consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Computes the screen diagonal in inches from width and height in inches. For example,
        // 1080 x 1920 px at 480 dpi gives 2.25 and 4.0, so sqrt(21.0625) is about 4.59. The value
        // is only logged.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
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

                // The finger moved left. Index 9 is color_name.length - 1, the MOSQUITO card, and
                // there a leftward move neither flips nor speaks.
                if (initialX > finalX) {
                    if (viewFlipper.getDisplayedChild() == 9) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                    } else {
                        // A move of more than 30 px is a swipe; a shorter one only repeats the
                        // last word. For example, down at 400 and up at 350 is 50 px, so the
                        // flipper moves forward.
                        if (initialX - finalX > 30) {
                            // The index is saved before showNext. From index 2 (BEETLE), speakOut
                            // says BUTTERFLY, which is color_name[3], the card about to appear.
                            number = viewFlipper.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());

                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            viewFlipper.showNext();
                        } else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    // On the first card, a rightward move does nothing, not even speech.
                    if(viewFlipper.getDisplayedChild()==0){

                    }else {
                        // Only a swipe of more than 30 px goes back a card
                        if (finalX - initialX > 30) {
                            number1 = viewFlipper.getDisplayedChild();
                            number2 = "left";
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            viewFlipper.showPrevious();
                        } else {
                            speakOut();
                        }
                    }

                } else {
                    // Down and up at the same X is a tap, which repeats the current word.
                    Log.e("X Direction " + initialX, "finalX " + finalX);

                    speakOut();
                }
            }
        }
        return false;

    }


    @Override
    public void onInit(int status) {
        // If the status is not SUCCESS, or US English is missing or unsupported, the method only
        // logs. Otherwise it speaks the opening word.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Here number2 is still empty and number1 is 1, so the first word is ANT, matching
                // card 0.
                speakOut();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // Fire when our Activity is destroyed.
    @Override
    public void onDestroy() {
        //Don't forget to shutdown tts!
        if (tts != null) {
            // stop cuts off any word still playing, then shutdown frees the engine. tts must not
            // be used afterward.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Speaks with QUEUE_FLUSH, so any queued word is dropped. In the "right" mode, case n says
     * color_name[n + 1]. Otherwise case n says color_name[n - 1], and both 0 and 1 say ANT. An
     * index without a case speaks nothing and leaves latter_name as it was. A change to color_name
     * needs matching changes in both tables.
     */
    public void speakOut() {
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {

                case 0:
                    latter_name = "BEE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "BEETLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BUTTERFLY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "COCKROACH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 4:

                    latter_name = "DRAGONFLY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 5:

                    latter_name = "LADYBUG";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;
                case 6:
                    latter_name = "FLY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 7:

                    latter_name = "GRASSHOPPER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 8:

                    latter_name = "MOSQUITO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;

            }

        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // Reached both after a backward flip and before any flip, while number2 is still
            // empty.
            switch (number1) {

                case 0:

                    latter_name = "ANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 1:

                    latter_name = "ANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:

                    latter_name = "BEE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 3:

                    latter_name = "BEETLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 4:

                    latter_name = "BUTTERFLY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "COCKROACH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 6:

                    latter_name = "DRAGONFLY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 7:

                    latter_name = "LADYBUG";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;
                case 8:

                    latter_name = "FLY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 9:

                    latter_name = "GRASSHOPPER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 10:
                    latter_name = "MOSQUITO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;


            }

        }
    }


    @Override
    public void onBackPressed() {
        // System back goes to MainActivity and finishes this screen, like the home button.
        Intent i=new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: it starts MainActivity and finishes. All other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i=new Intent(this,MainActivity.class);
            startActivity(i);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
