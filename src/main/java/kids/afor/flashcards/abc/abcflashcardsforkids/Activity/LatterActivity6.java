/*
 * Shows a swipeable alphabet flashcard deck in a ViewFlipper and speaks letters and picture words
 * through a TextToSpeech engine created in onCreate. onTouchEvent records where a touch starts. On
 * release, a horizontal move of more than 30 pixels flips to the next or previous card and speaks
 * its letter, while a shorter move or a tap speaks a word. The direction of the last flip is kept
 * in number2, and the card index it started from is kept in number (forward) or number1 (back);
 * speakOut and speakOutname both read this shared state to pick what to say. onInit speaks once
 * the engine is ready, and onDestroy stops and releases it.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Registers itself as the TextToSpeech init listener, so onInit is called back on this activity
 * once the engine passed to the constructor has finished starting.
 */
public class LatterActivity6 extends AppCompatActivity implements TextToSpeech.OnInitListener{


    /**
     * Index of the card that was showing when the last forward swipe began. The forward tables map
     * it to the card after it, so 0 gives "B" and "Ball".
     */
    public int number = 1;
    /**
     * Index of the card that was showing when the last backward swipe began. It starts at 1 so
     * that, before any swipe, the back tables give "A" and "Apple", matching the first card.
     */
    public int number1 = 1;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;




    /**
     * The activity itself, kept so the flip animations can be loaded during touch handling.
     */
    private Context mContext;
    ImageView  latter_sound,left_btn,right_btn;


    /**
     * Holds the cards. Its displayed child index, 0 for the first card, is what the swipe logic
     * reads and stores.
     */
    private ViewFlipper mViewFlipper;
    /**
     * cv_2 is the view the flip animations are attached to.
     */
    CardView  cv_1,cv_2,cv_3;

    /**
     * X position, in pixels, of the last ACTION_DOWN. It is compared with the X at ACTION_UP to
     * tell a swipe from a tap.
     */
    private float initialX;

    /**
     * Direction of the last flip: "right" after a forward swipe, "left" after a backward one, and
     * empty until the first swipe. Both speak methods use the number table when it is "right" and
     * the number1 table otherwise.
     */
    public String number2 ="";
    /**
     * The last letter and the last word handed to the speech engine.
     */
    public String latter_name ="",latter_name1="";

    ImageView home_icon;
    LinearLayout ll_latter ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latter6);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The engine starts asynchronously and can't speak until onInit reports SUCCESS, so the
        // first utterance is issued from onInit rather than here.
        tts = new TextToSpeech(LatterActivity6.this, this);
        mContext = this;

        cv_2 = (CardView) findViewById(R.id.cv_2);


        // The flipper's children are the cards; it is read for the current index and driven by
        // showNext and showPrevious.
        mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);



        latter_sound = (ImageView) findViewById(R.id.latter_sound);
        // The speaker icon speaks the letter of the card reached by the last flip. For example,
        // after a forward swipe from card 0 it says "B".
        latter_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                speakOut();
            }
        });

        home_icon =(ImageView)findViewById(R.id.home_icon);
        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens MainActivity and finishes this one, so Back from there does not return to
                // this deck; finishing also leads to onDestroy, which releases the speech engine.
                Intent a = new Intent(LatterActivity6.this,MainActivity.class);
                startActivity(a);
                LatterActivity6.this.finish();
            }
        });




    }

    // Horizontal swipes flip the cards; a tap speaks the name of the current card
    @Override public boolean onTouchEvent(MotionEvent touchevent) {

        // Get the size of the screen
        DisplayMetrics metrics = new DisplayMetrics();
        // The physical diagonal is computed on every touch event and only written to the log. For
        // example, 1080 by 1920 pixels at 420 dpi on both axes gives about 2.57 and 4.57 inches,
        // and sqrt(6.61 + 20.90) ≈ 5.24 inches.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Compute the physical size of the screen
        double size = Math.sqrt(
                Math.pow(metrics.widthPixels / metrics.xdpi, 2) +
                        Math.pow(metrics.heightPixels / metrics.ydpi, 2)
        );

        // Show message in Log Debug
        Log.e("debug", "Screen inches : " + size);
        // Only DOWN and UP are handled; move and other events fall through the switch, so a
        // gesture is judged solely by its start and end X.
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN : {
                // Remember where the finger came down, for the comparison on release.
                initialX = touchevent.getX();

                Log.e("Touch", "..." + touchevent.getX());

                break;
            }
            case MotionEvent.ACTION_UP : {
                float finalX = touchevent.getX();
                // finalX smaller than initialX means the finger moved left, which flips forward to
                // the next card.
                if (initialX > finalX) {
                    // Child 25 is treated as the last card: a leftward move there is only logged,
                    // so no flip and no speech happen.
                    if (mViewFlipper.getDisplayedChild() == 25)
                        Log.e("mViewFlipper. ", "getDisplayedChild "+ mViewFlipper.getDisplayedChild());

                    else
                    if(initialX - finalX > 30)
                    {
                        // The index is stored before showNext, and the forward table maps it one
                        // ahead. For example, swiping from card 3 stores 3 and speaks "E", the
                        // letter of card 4 that is about to show.
                        number = mViewFlipper.getDisplayedChild();
                        number2 ="right";

                        Log.e("View...", "@@@" + mViewFlipper.getDisplayedChild());


                        cv_2.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                        cv_2.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));

                        // Speaking before showNext works because the letter comes from the stored
                        // index and number2, not from the flipper's displayed child.
                        speakOut();

                        mViewFlipper.showNext();

                    }
                    else {
                        // A leftward move of 30 pixels or less counts as a tap. The word comes
                        // from the last flip's stored index, not from re-reading the flipper.
                        speakOutname();
                    }

                } else if (initialX < finalX) {
                    // No backward flip from the first card: at card 0, a rightward move of any
                    // size is ignored and nothing is spoken.
                    if (mViewFlipper.getDisplayedChild() != 0) {
                        if(finalX - initialX > 30)
                        {
                            // The index is stored before showPrevious, and the back table maps it
                            // one behind. For example, leaving card 2 stores 2 and speaks "B" for
                            // card 1.
                            number1=mViewFlipper.getDisplayedChild();
                            number2="left";

                            cv_2.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_2.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();

                            // The flip comes after the speak call, matching the forward branch;
                            // the spoken letter doesn't depend on this order.
                            mViewFlipper.showPrevious();

                        }else {
                            // A short rightward move away from card 0 speaks a word. For example,
                            // it says "Apple" if no swipe has happened yet and number1 is still 1.
                            speakOutname();
                        }
                    }
                } else {
                    Log.e("X Direction " + initialX , "finalX " + finalX);
                    // Equal start and end X is a pure tap, which is handled like a short move and
                    // speaks the word.
                    speakOutname();
                }
                break;
            }
        }
        // Returning false reports the event as not consumed by the activity.
        return false;
    }

    @Override
    public void onInit(int status) {
        // Called once the engine created in onCreate finishes starting; any status other than
        // SUCCESS is only logged.
        if (status == TextToSpeech.SUCCESS) {

            // US English is requested. setLanguage reports problems through its return code rather
            // than by throwing, so missing or unsupported voice data is checked here.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // This is the first utterance for the deck. With number2 still empty and number1
                // at 1, speakOut takes the back table and says "A" for the first card.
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
            // stop drops any queued or playing speech before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Speaks the single letter of the card reached by the last flip, choosing a table by number2.
     * When it is "right", number i gives the letter after position i; otherwise number1 i gives
     * the letter before it. For example, number 0 gives "B" and number1 3 gives "C".
     */
    public void speakOut() {
        if (number2.equals("right")) {

            Log.e("number 2 ","###"+number2.toString());
            // The forward table covers 0 to 24. Any other value matches no case, so nothing is
            // spoken and latter_name keeps its old value.
            switch(number) {
                case 0:
                    latter_name="B";
                    // QUEUE_FLUSH drops anything still queued or playing, so the new letter
                    // replaces earlier speech instead of waiting behind it. The null argument
                    // passes no extra speech parameters.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name="C";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name="D";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name="E";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name="F";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name="G";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                case 6:
                    latter_name="H";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name="I";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name="J";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 9:
                    latter_name ="K";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name="L";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name="M";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name="N";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name="O";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                case 14:
                    latter_name="P";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 15:
                    latter_name="Q";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name="R";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name="S";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name ="T";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name="U";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 20:
                    latter_name ="V";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 21:
                    latter_name="W";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name="X";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name="Y";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                case 24:
                    latter_name="Z";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        }

        else {
            Log.e("number 2 ","&&&"+number2.toString());
            // In the back table, 0, 1 and the default all give "A", so an index outside the cases
            // falls back to the first letter; 2 to 26 give "B" to "Z".
            switch(number1) {

                case 0:
                    latter_name="A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name ="A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name ="B";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name="C";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name="D";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name="E";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name=  "F";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name="G";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                case 8:
                    latter_name="H";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name="I";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name="J";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name="K";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name="L";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name="M";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 14:
                    latter_name="N";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 15:
                    latter_name="O";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name="P";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name="Q";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name="R";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name="S";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 20:
                    latter_name="T";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 21:
                    latter_name="U";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name="V";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name="W";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 24:
                    latter_name="X";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 25:
                    latter_name="Y";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 26:
                    latter_name="Z";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                default:
                    latter_name="A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        }
    }

    /**
     * Speaks the picture word using the same direction and index rules as speakOut, so each word
     * table lines up with its letter table. For example, number 0 gives "Ball" like "B", and
     * number1 2 gives "Ball" like "B".
     */
    private void speakOutname() {

        // Reached from taps and short moves, so the word follows the last flip. Tapping before any
        // swipe takes the else branch with number1 at 1 and says "Apple".
        if (number2.equals("right")) {

            Log.e("number ## " +number, "number1 ## "+number2);
            // Forward words cover 0 to 24 with no default; any other value speaks nothing.
            switch(number) {
                case 0:
                    latter_name1 = "Ball";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name1 = "Cat";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name1 = "Dog";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name1 = "Elephant";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name1 = "Fish";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name1 = "Goat";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name1 = "Horse";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name1 = "Ice Cream";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name1 = "Jar";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name1 = "Kite";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name1 = "Lion";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name1 = "Mango";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name1 = "Nest";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 13:
                    latter_name1 = "Orange";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name1 = "Parrot";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 15:
                    latter_name1 = "Queen";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name1 = "Rabbit";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name1 = "Sun";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name1 = "Tree";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name1 = "Umbrella";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 20:
                    latter_name1 = "Van";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 21:
                    latter_name1 = "Watch";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name1 = "Xylophone";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name1 = "Yak";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 24:
                    latter_name1 = "Zebra";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }

        else {
            Log.e("number** " +number1, "number1 ** "+number2.toString());
            // Back words mirror the back letters: 0, 1 and the default say "Apple", and 2 to 26
            // say "Ball" to "Zebra".
            switch(number1) {
                case 0:
                    latter_name1 = "Apple";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name1 = "Apple";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name1 = "Ball";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name1 = "Cat";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name1 = "Dog";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name1 = "Elephant";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name1 = "Fish";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name1 = "Goat";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                case 8:
                    latter_name1 = "Horse";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name1 = "Ice Cream";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name1 = "Jar";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name1 = "Kite";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name1 = "Lion";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name1 = "Mango";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 14:
                    latter_name1 = "Nest";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 15:
                    latter_name1 = "Orange";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name1 = "Parrot";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name1 = "Queen";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name1 = "Rabbit";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name1 = "Sun";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 20:
                    latter_name1 = "Tree";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 21:
                    latter_name1 = "Umbrella";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name1 = "Van";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name1 = "Watch";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 24:
                    latter_name1 = "Xylophone";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 25:
                    latter_name1 = "Yak";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 26:
                    latter_name1 = "Zebra";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                default:
                    latter_name1 = "Apple";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        }
    }
}
