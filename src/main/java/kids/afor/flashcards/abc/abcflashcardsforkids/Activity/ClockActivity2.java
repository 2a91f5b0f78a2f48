/*
 * Shows twelve clock faces with their captions in a ViewFlipper, changes page on horizontal swipes
 * and says the time phrase aloud with text-to-speech. onCreate builds one page per entry of the
 * paired arrays clock_img and clock_name and starts the speech engine; onInit then speaks the
 * opening phrase. onTouchEvent pairs each ACTION_DOWN with the next ACTION_UP through the initialX
 * field and records the page index and direction in number, number1 and number2 before flipping.
 * speakOut reads those three fields to pick its phrase. Home, Back and the back key all open
 * MainActivity and finish this screen.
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

public class ClockActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener{
    /**
     * Index of the displayed page just before a right-to-left flip; only the "right" table in
     * speakOut reads it.
     */
    public int number=1;
    /**
     * Index of the displayed page just before a left-to-right flip. It starts at 1 so the first
     * phrase, spoken from onInit, is "1 O'CLOCK".
     */
    public int number1=1;
    /**
     * Direction of the last flip, "right" or "left". It starts empty, and any value other than
     * "right" makes speakOut use number1.
     */
    public String number2="";
    /**
     * Holds the phrase most recently handed to the speech engine.
     */
    public String latter_name="";
    public String latter_name1="";
    ImageView part_sound1,part_home1;
    ImageView left_btn,right_btn;
    LinearLayout ll_latter;

    private Context mContext;
    /**
     * X of the last ACTION_DOWN, compared at ACTION_UP. It is a field because the two events
     * arrive in separate onTouchEvent calls.
     */
    private float initialX;

    CardView cv_animal;


    private TextToSpeech tts;
    private ViewFlipper clock_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock2);

        // The activity is its own init listener, so onInit runs once the engine is ready and
        // speaks the opening phrase.
        tts = new TextToSpeech(this, this);
        mContext = this;

        cv_animal = (CardView)findViewById(R.id.cv_animal);

        part_sound1=(ImageView)findViewById(R.id.clock_sound1);
        part_sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClockActivity2.this.speakOut();
            }
        });

        part_home1=(ImageView)findViewById(R.id.clock_home1);
        part_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity and finishes this one, so this screen is not left on the back
                // stack.
                Intent intent =new Intent(ClockActivity2.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        clock_view = (ViewFlipper) findViewById(R.id.clock_view);

        // One page per clock: the image with its caption below
        for (int i=0;i<clock_img.length;i++)
        {

            // Each page is a vertical LinearLayout that fills the flipper, with the image on top
            // and the caption under it.
            LinearLayout linearLayout= new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView=new ImageView(this);
            imageView.setImageResource(clock_img[i]);
            imageView.setMaxWidth(300);
            imageView.setMaxWidth(300);

            linearLayout.addView(imageView);

            TextView title =new TextView(this);
            // -1 is MATCH_PARENT for both width and height.
            title.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
            title.setTextSize(22);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setText(clock_name[i]);

            linearLayout.addView(title);

            clock_view.addView(linearLayout);
        }

    }


    /**
     * The loop in onCreate reads clock_img and clock_name with the same index, so both arrays must
     * keep the same length and order. Field initializers run before onCreate, so both arrays are
     * filled when the loop reads them.
     */
    int[] clock_img={
            R.drawable.clock1,
            R.drawable.clock2,
            R.drawable.clock3,
            R.drawable.clock4,
            R.drawable.clock5,
            R.drawable.clock6,
            R.drawable.clock7,
            R.drawable.clock8,
            R.drawable.clock9,
            R.drawable.clock10,
            R.drawable.clock11,
            R.drawable.clock12,
    };
    String [] clock_name={
            "1 O'CLOCK",
            "2 O'CLOCK",
            "3 O'CLOCK",
            "4 O'CLOCK",
            "5 O'CLOCK",
            "6 O'CLOCK",
            "7 O'CLOCK",
            "8 O'CLOCK",
            "9 O'CLOCK",
            "10 O'CLOCK",
            "11 O'CLOCK",
            "12 O'CLOCK",


    };


    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics( metrics );

        float yInches= metrics .heightPixels/metrics.ydpi;
        float xInches= metrics .widthPixels/metrics.xdpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2.0) + Math.pow(yInches, 2.0));


        Log.e("debug","Screen inches : " + diagonalInches);



        switch (touchevent.getAction()){
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch","..."+touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                if (initialX > finalX) {
                    // Child 11 is the last of the twelve pages. A right-to-left move there exits
                    // the switch with no flip and no speech.
                    if (clock_view.getDisplayedChild() == 11) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + clock_view.getDisplayedChild());
                        break;
                    }
                    else {
                        // Example: down at x=200 and up at x=150 is a 50 pixel move, so the page
                        // flips. Down at 200 and up at 185 is only 15 pixels, so the last phrase
                        // is spoken again.
                        if ((initialX - finalX)>30)
                        {
                            // Records the page being left, not the one being shown. speakOut's
                            // "right" table is shifted to match: leaving child 3 speaks "5
                            // O'CLOCK", the caption of child 4.
                            number=clock_view.getDisplayedChild();
                            number2="right";
                            Log.e("View...","@@@"+clock_view.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            // Speech starts before showNext, using the values just stored.
                            // QUEUE_FLUSH cuts off a phrase that is still playing.
                            speakOut();
                            clock_view.showNext();

                        }else
                        {
                            speakOut();
                        }

                    }

                } else if (initialX < finalX) {

                    // Child 0 is the first page, so a left-to-right move there does nothing.
                    if (clock_view.getDisplayedChild() == 0)
                        break;
                    else {
                        if ((finalX - initialX)>30)
                        {
                            // Leaving child 4 speaks "4 O'CLOCK", the caption of child 3, the page
                            // that showPrevious brings up.
                            number1=clock_view.getDisplayedChild();
                            number2="left";

                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            clock_view.showPrevious();

                        }else
                        {
                            speakOut();
                        }
                    }


                }else {

                    // Up and down at the same X, so this is a plain tap: the phrase from the last
                    // flip is spoken again.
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
        // Runs once the engine reports its status. A missing or unsupported US English voice only
        // logs.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // With number2 still empty and number1 at 1, this says "1 O'CLOCK", the caption of
                // the first page.
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }


    @Override
    public void onDestroy() {
        // stop ends any phrase in progress before shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }




    /**
     * Chooses its phrase from number when number2 is "right", otherwise from number1. An index
     * with no matching case speaks nothing, and latter_name keeps its old value.
     */
    public void speakOut() {

        if (number2.equals("right"))
        {
            Log.e("number 2 ","###"+number2.toString());
            switch (number) {
                case 0:
                    latter_name = "2 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "3 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "4 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "5 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "6 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "7 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "8 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "9 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "10 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "11 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "12 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }else{
            Log.e("number 2 ","&&&"+number2.toString());
            // Cases 0 and 1 both say "1 O'CLOCK". The value 1 is number1's starting value, and
            // leaving child 1 to the left lands on the first page.
            switch (number1) {
                case 0:
                    latter_name = "1 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "1 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "2 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "3 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "4 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "5 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "6 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "7 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "8 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "9 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "10 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "11 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "12 O'CLOCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }






    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity rather than to whatever screen opened this one.
        startActivity(new Intent(ClockActivity2.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so the default back handling is not run for
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(ClockActivity2.this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
