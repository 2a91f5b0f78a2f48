/*
 * Shows a ViewFlipper of playground equipment cards and speaks each card's name with TextToSpeech.
 * No pages are added in code, so the flipper shows the children declared in the activity_park1
 * layout. onTouchEvent treats index 9 as the last page, and speakOut names ten cards from SWING to
 * WALL CLIMBER. Each swipe stores the index being left and the direction in number, number1 and
 * number2, then calls speakOut to voice the card being moved to before flipping. The speaker icon
 * repeats that name, the home icon and back key open MainActivity, and the back icon only finishes
 * this screen.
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

public class ParkActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * X position of the last ACTION_DOWN, compared with the ACTION_UP position to choose the swipe
     * direction.
     */
    private float initialX;
    /**
     * Flipper index shown before the last forward swipe, read by speakOut when number2 is "right".
     */
    public int number = 1;
    /**
     * Flipper index shown before the last backward swipe, read by speakOut in every other case.
     * Its start value of 1 makes the first speech say "SWING".
     */
    public int number1 = 1;
    /**
     * Direction of the last full swipe: "right" after a forward move, "left" after a backward one,
     * and empty before any swipe.
     */
    public String number2 = "";


    ImageView park_home, park_sound, park_back;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    private ViewFlipper view_flipper_park;
    private Context mContext;
    /**
     * Name most recently handed to the speech engine by speakOut.
     */
    public String latter_name = "";
    public String latter_name1 = "";
    ImageView left_btn, right_btn;

    LinearLayout ll_latter;

    CardView cv_animal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park1);
        // Starts the engine asynchronously; onInit later sets the language and voices the first
        // card.
        tts = new TextToSpeech(this, this);

//        find viewflipper
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        // The flipper's pages come from the inflated layout; nothing is added to it in code.
        view_flipper_park = (ViewFlipper) findViewById(R.id.view_flipper_park);

//        findbyid
        park_sound = (ImageView) findViewById(R.id.park_sound);
        // Repeats the name chosen from the last stored index and direction, not from the card
        // currently on screen.
        park_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

//        findbyid
        park_home = (ImageView) findViewById(R.id.park_home);
        // Opens MainActivity and finishes this screen so it leaves the back stack.
        park_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ParkActivity1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

//        findbyid
        park_back = (ImageView) findViewById(R.id.park_back);
        // The back icon only finishes this activity, returning to whatever lies below it in the
        // task. This differs from the home icon and the back key, which both open MainActivity.
        park_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        // Diagonal size in inches from pixels divided by dpi on each axis, combined by Pythagoras.
        // It is only logged and does not affect swipe handling.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);


        // A swipe is judged from one DOWN and the next UP, using X only; moves between them are
        // ignored.
        switch (touchEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                initialX = touchEvent.getX();
                Log.e("Touch", "..." + touchEvent.getX());
                break;
            case MotionEvent.ACTION_UP:

                float finalX = touchEvent.getX();
                // Finger moved leftward: advance one card unless the last card, index 9, is
                // showing.
                if (initialX > finalX) {

                    if (view_flipper_park.getDisplayedChild() == 9) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_park.getDisplayedChild());

                    } else {
                        // Moves of 30 pixels or less act as a tap and only repeat the speech.
                        if (initialX - finalX > 30) {

                            // Stored before showNext, so from index 0 (SWING), speakOut says
                            // "SEESAW" and the flipper then moves to page 1.
                            number = view_flipper_park.getDisplayedChild();
                            number2 = "right";

                            Log.e("View...", "@@@" + view_flipper_park.getDisplayedChild());


                            Animation in = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                            cv_animal.setAnimation(in);
                            Animation out = AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                            cv_animal.setAnimation(out);

                            // QUEUE_FLUSH cuts off any name still being spoken, so only the newest
                            // one is heard.
                            speakOut();
                            view_flipper_park.showNext();

                        } else {

                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    // On the first card, a rightward swipe does nothing, not even speech.
                    if (view_flipper_park.getDisplayedChild() == 0)
                        break;

                    if (finalX - initialX > 30) {

                        // Stored before showPrevious. From index 4, speakOut's backward case 4
                        // says "ROUNDABOUT", and the flipper then moves to page 3, which holds
                        // that card.
                        number1 = view_flipper_park.getDisplayedChild();
                        number2 = "left";

                        Animation in1 = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                        cv_animal.setAnimation(in1);

                        Animation out1 = AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                        cv_animal.setAnimation(out1);

                        speakOut();
                        view_flipper_park.showPrevious();

                    } else {
                        speakOut();
                    }
                } else {
                    // No horizontal movement at all counts as a tap and repeats the last name.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }

                break;
        }
        return false;

    }


    @Override
    public void onInit(int status) {
        // Speaks only after a successful start with US English available. Otherwise the failing
        // step is logged and nothing is spoken here.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // First speech: number2 is empty, so speakOut uses number1 = 1 and says "SWING".
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress and releases the engine before the activity goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    public void speakOut() {

        // Forward branch: case k names the card at index k+1 (0 → "SEESAW" through 8 → "WALL
        // CLIMBER"). Index 9 has no case because a forward swipe from it is blocked.
        if (number2.equals("right")) {

            Log.e("number 2 ", "###" + number2.toString());

            switch (number) {
                case 0:
                    latter_name = "SEESAW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "SLIDES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "ROUNDABOUT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "MONKEY BARS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SPRING RIDER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "MAZE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "TRAPEZE RINGS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "CRAWL TUNNEL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "WALL CLIMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());

            // Backward and initial branch: case k names the card at index k-1. For example, 3
            // gives "SLIDES", which is index 2. Cases 0 and 1 both say "SWING", so the start value
            // of 1 voices the first card.
            switch (number1) {
                case 0:
                    latter_name = "SWING";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "SWING";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "SEESAW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "SLIDES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "ROUNDABOUT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "MONKEY BARS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SPRING RIDER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "MAZE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "TRAPEZE RINGS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);

                    break;
                case 9:
                    latter_name = "CRAWL TUNNEL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "WALL CLIMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity fresh and finishes this screen instead of returning to the
        // previous one.
        Intent category = new Intent(ParkActivity1.this, MainActivity.class);
        startActivity(category);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key does the same and returns true to consume the key; other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(ParkActivity1.this, MainActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
