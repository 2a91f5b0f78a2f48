/*
 * Shows the body-part flashcards as pages built in code, one image with its caption for each entry
 * of two parallel arrays, in a ViewFlipper, and speaks card names with the platform text-to-speech
 * engine. onCreate starts the engine, wires the sound and home buttons and fills the flipper.
 * onTouchEvent turns horizontal drags into page moves and records the index and direction in
 * number, number1 and number2, which are the only inputs speakOut uses to choose a word. onInit
 * speaks the first word once the engine is ready, and onDestroy releases it. Adding or reordering
 * cards means changing both arrays and both tables in speakOut together.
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

public class BodyPartActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private Context mContext;
    ImageView part_home1,part_sound1,left_btn,right_btn;
    CardView cv_animal;
    /**
     * Page index read on the last right-to-left swipe, before the flipper moves.
     */
    public int number=1;
    /**
     * Page index read on the last left-to-right swipe. Its starting value of 1, together with the
     * empty number2, makes the first word spoken EYES.
     */
    public int number1=1;
    /**
     * Holds "right" after a forward swipe and "left" after a backward one. speakOut uses the
     * forward table only for "right", so the initial empty value goes to the backward table.
     */
    public String number2="";
    public String latter_name="";
    public String latter_name1="";
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    private ViewFlipper part_view;
    /**
     * X position at ACTION_DOWN, kept until the matching ACTION_UP.
     */
    private float initialX;
    LinearLayout ll_latter;

    /**
     * Drawable for each page, in page order. Index i pairs with part_name[i].
     */
    int[] part_img = {R.drawable.eyes,R.drawable.nose_body,R.drawable.cheeks_body,R.drawable.ear_body,R.drawable.mouth_body,
                             R.drawable.chin_body,R.drawable.neck_body,R.drawable.shoulders,R.drawable.arm_body,
                             R.drawable.hands_body,R.drawable.legs_body,R.drawable.feet_body};

    /**
     * Caption for each page. It needs at least as many entries as part_img because onCreate
     * indexes both arrays with the same i. Its order matches speakOut's tables: page 1 shows NOSE,
     * and a forward swipe from page 0 speaks NOSE.
     */
    String[] part_name = {"EYES","NOSE","CHEEKS","EARS","MOUTH","CHIN","NECK","SHOULDERS","ARM","HAND","LEG", "FEET"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part2);
        // The activity is its own init listener, so onInit runs once the engine has started.
        tts = new TextToSpeech(this, this);
        mContext=this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);

        part_sound1 = (ImageView) findViewById(R.id.part_sound1);
        part_sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                speakOut();
            }
        });

        // Home starts MainActivity and then finishes this screen, so the flashcards are not left
        // underneath it.
        part_home1 = (ImageView) findViewById(R.id.part_home1);
        part_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BodyPartActivity2.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        part_view = (ViewFlipper) findViewById(R.id.part_view);

        // Adds one vertical page per drawable, so page i shows part_img[i] above part_name[i].
        // With 12 entries the pages run from 0 to 11.
        for(int i =0; i< part_img.length; i++)
        {
            LinearLayout imlayout = new LinearLayout(this);
            imlayout.setOrientation(LinearLayout.VERTICAL);
            // Each page is sized to fill the flipper.
            imlayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView ima = new ImageView(this);
            ima.setImageResource(part_img[i]);
            ima.setMaxWidth(300);
            ima.setMaxWidth(300);
            imlayout.addView(ima);
            TextView tv = new TextView(this);

            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Caption size 22 in scaled pixels, centred across the page width.
            tv.setTextSize(22);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setText(part_name[i]);
            imlayout.addView(tv);

            part_view.addView(imlayout);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Diagonal size in inches from pixels divided by dots per inch on each side. For example,
        // 720/320 = 2.25 and 1280/320 = 4.0 give sqrt(5.0625 + 16) ≈ 4.59 inches. The value is
        // only logged.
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
                // The finger moved left, which means go forward.
                if (initialX > finalX) {
                    // Forward swiping stops while child 11, the last page, is showing.
                    if (part_view.getDisplayedChild() == 11) {
                        Log.e("mViewFlipper. ", "getDisplayedChild "+ part_view.getDisplayedChild());
                    } else {
                        // More than 30 pixels of travel is a swipe, and less is a tap that repeats
                        // the last word. For example, 600 to 550 is 50 pixels and advances, while
                        // 600 to 580 is 20 pixels and only speaks.
                        if (initialX - finalX > 30) {
                            // Read before showNext. From page 4 (MOUTH), number is 4 and the
                            // forward table says CHIN, the caption of page 5.
                            number = part_view.getDisplayedChild();
                            number2 = "right";

                            Log.e("View...", "@@@"+part_view.getDisplayedChild());

                            Animation anims = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                            cv_animal.setAnimation(anims);
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.out_from_right));

                            speakOut();
                            part_view.showNext();
                        } else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    // Page 0 ignores backward swipes, so there is no wrap-around.
                    if (part_view.getDisplayedChild() == 0) {
                    } else {
                        if (finalX - initialX > 30) {
                            // Read before showPrevious. From page 3 (EARS), number1 is 3 and the
                            // backward table says CHEEKS, the caption of page 2.
                            number1 = part_view.getDisplayedChild();
                            number2 = "left";

                            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                            cv_animal.setAnimation(anim);
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.out_from_left));

                            speakOut();
                            part_view.showPrevious();
                        } else {
                            speakOut();
                        }
                        break;
                    }
                } else {
                    // No horizontal movement at all is treated as a tap and repeats the last word.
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
        if (status == TextToSpeech.SUCCESS) {
            // US English must be available before anything is spoken. A missing language or a
            // failed start is only logged.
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
        // stop ends any speech in progress and shutdown releases the engine, so later speak calls
        // must not happen.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * For pages built from part_name, forward case n speaks part_name[n + 1] for n from 0 to 10,
     * and backward case n speaks part_name[n - 1] for n from 1 to 11. Backward case 0 also gives
     * EYES, which covers the opening word. QUEUE_FLUSH replaces any word still playing.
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
