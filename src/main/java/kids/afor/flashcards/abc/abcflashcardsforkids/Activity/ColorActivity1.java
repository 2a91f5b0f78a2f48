/*
 * Shows colour flashcards in a ViewFlipper whose pages come from the layout, and speaks each
 * colour's name with the platform text-to-speech engine. onCreate creates the engine and wires the
 * sound, home and back buttons. On each swipe, onTouchEvent saves the flipper index from before
 * the flip in number or number1 and the direction in number2, then calls speakOut. speakOut maps
 * that saved index to the colour being moved to. The first name is spoken once onInit reports
 * success, and the engine is released in onDestroy.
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

public class ColorActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    LinearLayout ll_latter;
    ImageView left_btn,right_btn,color_sound,color_home,color_back;
    /**
     * number is the flipper index before a forward swipe, number1 the index before a backward one.
     * number1 starts at 1, so before any swipe speakOut says BLUE.
     */
    public int number = 1,number1 = 1;
    /**
     * "right" after a forward swipe, "left" after a backward one, empty at first; anything but
     * "right" selects speakOut's backward table.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    private Context mContext;

    CardView cv_animal;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * X position taken on ACTION_DOWN and compared with the ACTION_UP position.
     */
    private float initialX;
    private ViewFlipper view_flipper_color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color1);

        // Setup is asynchronous: speech is possible only after onInit has run.
        tts = new TextToSpeech(this, this);

        mContext = this;

        cv_animal = findViewById(R.id.cv_animal);

        view_flipper_color = findViewById(R.id.view_flipper_color);


        color_sound = findViewById(R.id.color_sound);
        // Repeats the name for the last saved index and direction without flipping.
        color_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

        color_home = findViewById(R.id.color_home);
        // Opens the main screen and finishes this one.
        color_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(ColorActivity1.this,MainActivity.class);
                startActivity(it);
                finish();

            }
        });


        color_back =findViewById(R.id.color_back);
        // Only finishes, returning to whatever is beneath this activity in the back stack, unlike
        // the home button and the back key.
        color_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Screen diagonal in inches, used only for logging: 1080 by 1920 pixels at 400 dpi gives
        // sqrt(2.7² + 4.8²), about 5.51.
        DisplayMetrics dm;dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);

        double screenInches = Math.sqrt(x+y);
        Log.e("debug", "Screen inches : " + screenInches);

        // Horizontal swipe flips between cards; a short move only repeats the name
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                Log.e("Touch", "..." + event.getX());
                break;

            case MotionEvent.ACTION_UP:
                float finalX = event.getX();
                if (initialX > finalX) {
                    // The forward limit is the fixed index 10 rather than a count, so it must
                    // equal the last page's index in the layout.
                    if (view_flipper_color.getDisplayedChild() == 10) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_color.getDisplayedChild());
                    } else {
                        // Moves of more than 30 pixels count as swipes. From child 4, number
                        // becomes 4 and BLACK is spoken as the flipper moves to child 5.
                        if (initialX - finalX > 30) {
                            number = view_flipper_color.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_color.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            view_flipper_color.showNext();
                        } else speakOut();
                    }

                } else if (initialX < finalX) {
                    // On the first page, a backward swipe is ignored silently.
                    if (view_flipper_color.getDisplayedChild() != 0) {
                        // From child 3, number1 is 3 and RED, the colour at child 2, is spoken.
                        if (finalX - initialX > 30) {
                            number1 = view_flipper_color.getDisplayedChild();
                            number2 = "left";
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            view_flipper_color.showPrevious();
                        } else speakOut();
                    }
                } else {
                    // A tap with no horizontal change repeats the current name.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }

                break;
        }
        return false;
    }


    /**
     * On success, selects US English and, unless its data is missing or unsupported, speaks BLUE,
     * the opening card. Any failure is only logged.
     */
    @Override
    public void onInit(int status) {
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
            // Stops speech in progress, then releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Speaks the name of the card being moved to, based on the index before the flip
    public void speakOut() {

        // Forward branch: case k speaks the colour at index k + 1, so case 0 says GREEN and case 9
        // says VIOLET. These words are written out here, so they must follow the flipper's page
        // order.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "GREEN";
                    // QUEUE_FLUSH drops queued speech, so the newest name plays at once.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "RED";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "YELLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "GREY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "BLACK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "NAVY BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                case 6:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "PINK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "ROYAL BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "VIOLET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // Backward branch, also taken before the first swipe: case k speaks the colour at
            // index k - 1, so case 10 says ROYAL BLUE, and cases 0 and 1 both say BLUE.
            switch (number1) {
                case 0:
                    latter_name = "BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "GREEN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "RED";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "YELLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "GREY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "BLACK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "NAVY BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                case 8:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "PINK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "ROYAL BLUE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "VIOLET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        }
    }


    /**
     * System back opens the main screen instead of only closing this activity.
     */
    @Override
    public void onBackPressed() {
        Intent it = new Intent(ColorActivity1.this, MainActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Returns true to mark the back key as handled; other keys go to default handling.
            case KeyEvent.KEYCODE_BACK:
                Intent it = new Intent(ColorActivity1.this, MainActivity.class);
                startActivity(it);
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
