/*
 * Shows animal cards in a ViewFlipper and speaks the current animal's name through a
 * text-to-speech engine owned by the instance. onTouchEvent compares the x of each press and
 * release. A leftward swipe records the shown index in number, sets number2 to "right", speaks and
 * calls showNext; a rightward swipe does the same with number1, "left" and showPrevious. speakOut
 * picks the name from the recorded index, so the name is chosen before the flip. The speaker
 * button repeats speakOut. Back, the back key and the home button start MainActivity and finish,
 * while the back arrow only finishes.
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

public class AnimalsActivity1 extends AppCompatActivity implements  TextToSpeech.OnInitListener {

    ImageView animal_sound,animal_back,animal_home,left_btn,right_btn;
    private ViewFlipper view_flipper_animation;
    CardView cv_animal;

    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * x of the latest ACTION_DOWN, compared with the ACTION_UP x to tell the swipe's direction.
     */
    private float initialX;
    /**
     * The activity itself, used to load the swipe animations inside onTouchEvent.
     */
    private Context mContext;

    LinearLayout ll_latter;
    /**
     * number and number1 hold the flipper index taken before a leftward or rightward swipe, and
     * number2 ("", "right" or "left") chooses which one speakOut reads. With the starting values 1
     * and "", the first speech is ALLIGATOR from the else branch.
     */
    public int number = 1;
    public int number1 =1;
    public String number2 ="";
    /**
     * Set by speakOut to the name it last passed to the engine.
     */
    public String latter_name = "";
    public String latter_name1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);
        // The engine reports to onInit, which says the starting name once US English is set.
        tts=new TextToSpeech(this,this);
        mContext=this;

        cv_animal = (CardView) findViewById(R.id.cv_animal);
        view_flipper_animation = (ViewFlipper) findViewById(R.id.view_flipper_animation);
        animal_sound = (ImageView) findViewById(R.id.animal_sound);
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        animal_back = (ImageView) findViewById(R.id.animal_back);
        animal_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        animal_home = (ImageView) findViewById(R.id.animal_home);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent h = new Intent(AnimalsActivity1.this,MainActivity.class);
                startActivity(h);
                finish();
            }
        });

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
//      Display device screen Inches number
        DisplayMetrics dm = new DisplayMetrics();
        // Used only for the log line below, where the diagonal is sqrt((widthPixels/xdpi)² +
        // (heightPixels/ydpi)²). For example, 1080 by 1920 pixels at 420 dpi each way gives about
        // 2.57 and 4.57 inches, a diagonal of about 5.25.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Log.e("debug", "Screen inches : " +  Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2)));

        // Only ACTION_DOWN and ACTION_UP are handled and moves in between are ignored, so a swipe
        // is judged from its two end points.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                Log.e("Touch","..."+event.getX());

                break;

            case MotionEvent.ACTION_UP:
                float finalX = event.getX();
                // The finger moved toward smaller x: a leftward swipe, which advances.
                if (initialX > finalX) {
                    // Index 12 is treated as the last card: a leftward swipe there only logs, with
                    // no speech and no flip.
                    if (view_flipper_animation.getDisplayedChild() == 12) {
                        Log.e("mViewFlipper. ","getDisplayedChild "+view_flipper_animation.getDisplayedChild());
                    } else if ((initialX - finalX) > 30) {
                        // Recorded before showNext, so speakOut sees the index being left. From
                        // index 3 this sets number to 3 and says COW, then the flipper moves to 4.
                        number = view_flipper_animation.getDisplayedChild();
                        number2 ="right";
                        Log.e("View...","@@@"+view_flipper_animation.getDisplayedChild());

                        Animation in_right = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                        Animation out_right = AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                        cv_animal.setAnimation(in_right);
                        cv_animal.setAnimation(out_right);
                        speakOut();
                        view_flipper_animation.showNext();

                    } else {
                        speakOut();
                    }

                } else if (initialX < finalX) {

                    // At index 0 a rightward swipe leaves the switch at once, without speech or a
                    // flip.
                    if (view_flipper_animation.getDisplayedChild() == 0)
                        break;

                    if ((finalX - initialX) > 30) {
                        // From index 3 this sets number1 to 3 and speakOut says CAMEL, then
                        // showPrevious moves to index 2.
                        number1 = view_flipper_animation.getDisplayedChild();
                        number2 ="left";
                        Animation inFromLeft = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                        Animation outToLeft = AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                        cv_animal.setAnimation(inFromLeft);
                        cv_animal.setAnimation(outToLeft);

                        speakOut();



                        view_flipper_animation.showPrevious();

                    } else {
                        speakOut();
                    }
                } else {
                    // Equal down and up x, a tap with no horizontal movement, also just repeats
                    // the last name.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }

                break;
        }
        // Returning false reports the touch as not consumed.
        return false;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Only missing data or an unsupported language stops the first speech; any other
            // result counts as usable.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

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
            // stop() ends current speech and shutdown() releases the engine when the activity goes
            // away.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void speakOut()
    {
        // number2 is "right" only after a leftward swipe; the initial "" and "left" both take the
        // else branch.
        if(number2.equals("right")) {
            Log.e("number 2 ","###"+number2.toString());
            // Each index names the animal one step after it in alphabetical order: 0 gives BEAR
            // and 11 gives TIGER. An index with no case, such as 12, speaks nothing and leaves
            // latter_name as it was.
            switch (number) {

                case 0: {
                    latter_name = "BEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }

                case 1: {
                    latter_name = "CAMEL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 2: {
                    latter_name = "CHIMPANZEE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 3: {
                    latter_name = "COW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 4: {
                    latter_name = "DEER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 5: {
                    latter_name = "DONKEY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                }
                case 6: {
                    latter_name = "ELEPHANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 7: {
                    latter_name = "HORSE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 8: {
                    latter_name = "LION";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 9: {
                    latter_name = "PENGUIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 10: {
                    latter_name = "RHINOCEROS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 11: {
                    latter_name = "TIGER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }


            }//end of switch statement
        }else{
            Log.e("number 2 ","&&&"+number2.toString());
            // Here each index names the animal one step before it: 3 gives CAMEL and 2 gives BEAR.
            // Both 0 and 1 give ALLIGATOR, and case 1 is what runs before any swipe. An index with
            // no case speaks nothing.
            switch (number1) {

                case 0: {
                    latter_name = "ALLIGATOR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 1: {
                    latter_name = "ALLIGATOR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                }

                case 2: {
                    latter_name = "BEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 3: {
                    latter_name = "CAMEL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 4: {
                    latter_name = "CHIMPANZEE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 5: {
                    latter_name = "COW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 6: {
                    latter_name = "DEER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 7: {
                    latter_name = "DONKEY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                }
                case 8: {
                    latter_name = "ELEPHANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 9: {
                    latter_name = "HORSE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 10: {
                    latter_name = "LION";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 11: {
                    latter_name = "PENGUIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 12: {
                    latter_name = "RHINOCEROS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }
                case 13: {
                    latter_name = "TIGER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                }


            }//end of switch statement
        }




    }
    /**
     * Back opens a new MainActivity and finishes this screen instead of returning to whatever
     * opened it.
     */
    @Override
    public void onBackPressed() {
        Intent o = new Intent(this,MainActivity.class);
        startActivity(o);
        finish();

    }

    // Hardware Model Control Set
    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // The back key is consumed on key down with the same effect as onBackPressed; every other
        // key goes to the default handling.
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                Intent i = new Intent(this,MainActivity.class);
                startActivity(i);
                finish();

                return true;
        }
        return super.onKeyDown(keycode, e);
    }
}
