/*
 * A flashcard screen that flips through insect cards with horizontal swipes and speaks each
 * insect's name aloud. onCreate starts the text-to-speech engine and wires the sound, home and
 * back buttons. onTouchEvent turns each down/up pair into a forward or backward flip of the
 * ViewFlipper. It stores the index of the card being left in number or number1 and the direction
 * in number2. speakOut reads those three fields to choose the word, so a tap or a short swipe
 * repeats the last word. onInit speaks the first word once the engine is ready, and onDestroy
 * releases the engine.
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

public class InsectsActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Child index read just before a forward flip; in the "right" mode, speakOut says the card
     * after it.
     */
    public int number = 1;
    /**
     * Child index read just before a backward flip; in any mode other than "right", speakOut says
     * the card before it. Its starting value of 1 makes the first spoken word ANT.
     */
    public int number1 = 1;
    /**
     * Direction of the last completed flip, either "right" or "left". It stays empty until the
     * first flip, which sends speakOut to the number1 table.
     */
    public String number2 = "";

    public String latter_name = "";
    public String latter_name1 = "";

    /**
     * X position of the last ACTION_DOWN, compared with the X at ACTION_UP to tell the swipe
     * direction.
     */
    private float initialX;
    private Context mContext;

    ImageView insect_sound,insect_home,insect_back,left_btn,right_btn;

    LinearLayout ll_latter;

    CardView cv_animal;


    private ViewFlipper view_flipper_insect;

    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insects1);

        // Passing this as the listener makes the engine call onInit when it is ready, and the
        // first word is spoken from there.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal=(CardView)findViewById(R.id.cv_animal);
        view_flipper_insect =(ViewFlipper) findViewById(R.id.view_flipper_insect);

        insect_sound=(ImageView)findViewById(R.id.insect_sound);
        insect_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        insect_home=(ImageView)findViewById(R.id.insect_home);
        insect_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home starts MainActivity and then finishes, so this screen leaves the back
                // stack.
                Intent i=new Intent(InsectsActivity1.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        insect_back=(ImageView)findViewById(R.id.insect_back);
        insect_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike home, this button only finishes and returns to whatever screen lies
                // below.
                finish();
            }
        });

    }


    /**
     * Receives touches that no view under the activity consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {



        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Computes the screen diagonal in inches by Pythagoras on the width and height in inches.
        // For example, 1080 x 1920 px at 480 dpi gives 2.25 and 4.0, and sqrt(5.0625 + 16) is
        // about 4.59. The value is only logged.
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x+y);
        Log.e("debug", "Screen inches : " + screenInches);


        switch (touchevent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP:
            {

                float finalX = touchevent.getX();

                // The finger moved left, which means a forward flip unless the last card is
                // showing. Child index 9 is treated as the last card, and there nothing flips and
                // nothing is spoken.
                if (initialX > finalX)
                {
                    if (view_flipper_insect.getDisplayedChild() == 9) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_insect.getDisplayedChild());
                    }
                    else {
                        // A move of more than 30 px counts as a swipe; 30 px or less only repeats
                        // the last word. For example, down at 400 and up at 350 is 50 px, so the
                        // flipper moves forward.
                        if (initialX - finalX > 30)
                        {
                            // The index is saved before showNext. With number at 2, speakOut says
                            // BUTTERFLY, the card at index 3 that is about to appear.
                            number=view_flipper_insect.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@"+view_flipper_insect.getDisplayedChild());

                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            view_flipper_insect.showNext();

                        }
                        else
                        {
                            speakOut();
                        }
                    }
                }
                else
                if (initialX < finalX) {
                        // On the first card, a rightward move does nothing, not even speech.
                        if(view_flipper_insect.getDisplayedChild() == 0){

                        }else {
                            // Only a swipe of more than 30 px goes back a card
                            if (finalX - initialX > 30) {
                                number1 = view_flipper_insect.getDisplayedChild();
                                number2 = "left";
                                cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                                cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                                speakOut();
                                view_flipper_insect.showPrevious();
                            } else {
                                speakOut();
                            }
                        }
                }
                else
                {
                    // Down and up at the same X is a plain tap, which repeats the current word.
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
        // logs and nothing is spoken. Otherwise the opening word is spoken.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // At this point number2 is still empty and number1 is 1, so speakOut says ANT for
                // the first card.
                speakOut();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // Fire when our Activity is destroyed.
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop cuts off any word still playing, then shutdown releases the engine. tts must
            // not be used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Chooses the word from number2 and the saved index, then speaks it with QUEUE_FLUSH, which
     * drops any word still queued. In the "right" mode, case n says the insect at n + 1 in the
     * order ANT, BEE, BEETLE through MOSQUITO. Otherwise case n says the insect at n - 1, and both
     * 0 and 1 give ANT. An index with no case speaks nothing and leaves latter_name unchanged.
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
        // System back goes to MainActivity and finishes this screen, as the home button does.
        Intent i=new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: it starts MainActivity and finishes. All other keys go to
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
