/*
 * Shows the seven days of the week as flip cards and speaks each day aloud through the platform
 * text-to-speech engine. onCreate builds one image-and-label page per entry of the paired day
 * arrays inside a ViewFlipper, and starts the engine, whose onInit callback says the first word
 * once the US English voice is set. onTouchEvent turns horizontal swipes into one page flip and
 * stores the page index and direction in shared fields, which speakOut then maps to the day to
 * say. The home icon, the back press and the back key each open MainActivity and finish this
 * screen.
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

public class DayActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    CardView cv_animal;
    ImageView day_sound1,day_home1;
    ViewFlipper viewFlipper;
    /**
     * Flipper index read just before a forward flip; speakOut says the day one place after it.
     */
    public int number = 1;
    /**
     * Flipper index read just before a backward flip; speakOut says the day one place before it,
     * and its start value of 1 makes the first speech MONDAY.
     */
    public int number1 = 1;
    /**
     * Direction of the last swipe, "right" or "left"; while it is still empty, speakOut takes the
     * backward branch.
     */
    public String number2 = "";
    /**
     * Last word handed to the engine by speakOut.
     */
    public String latter_name = "";
    public String latter_name1 = "";
    private Context mContext;
    private float initialX;
    /**
     * Pictures and names are paired by index, and that index is also the flipper child position, 0
     * for MONDAY up to 6 for SUNDAY.
     */
    int color_img[] = {R.drawable.monday, R.drawable.tuesday, R.drawable.wednesday, R.drawable.thursday, R.drawable.friday, R.drawable.saturday, R.drawable.sunday};
    String color_name[] = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day2);


        // The engine starts asynchronously and reports to onInit on this activity, which is the
        // first point where speech is ready.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        day_sound1 = (ImageView) findViewById(R.id.day_sound1);
        // The speaker icon repeats the word for the stored swipe state; it does not read the
        // flipper.
        day_sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        day_home1 = (ImageView) findViewById(R.id.day_home1);
        day_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(DayActivity2.this,MainActivity.class);
                startActivity(home);
                finish();
            }
        });
        viewFlipper = (ViewFlipper) findViewById(R.id.day_view);
        // One vertical page per day, with the image above a centred label, added in array order so
        // that child i shows day i.
        for (int i = 0; i < color_img.length; i++) {

            LinearLayout scr_view_lnr = new LinearLayout(this);
            scr_view_lnr.setOrientation(LinearLayout.VERTICAL);
            scr_view_lnr.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView img = new ImageView(this);
                img.setImageResource(color_img[i]);
                img.setMaxWidth(300);
                img.setMaxWidth(300);
                scr_view_lnr.addView(img);

            TextView txt = new TextView(this);
            txt.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            txt.setTextSize(22);
            txt.setGravity(Gravity.CENTER_HORIZONTAL);
            txt.setText(color_name[i]);
            scr_view_lnr.addView(txt);

            viewFlipper.addView(scr_view_lnr);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Diagonal size in inches from pixel counts over dots per inch, used only for the log; for
        // example, 1080x1920 at 420 dpi gives about 2.57 by 4.57 inches, so a diagonal of about
        // 5.24.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Start point of the gesture, compared on ACTION_UP to choose the direction.
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                // Finger moved left, so go forward one day, unless SUNDAY (child 6) is already
                // shown; there nothing is flipped or spoken.
                if (initialX > finalX) {
                    if (viewFlipper.getDisplayedChild() == 6) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                    } else if ((initialX - finalX) > 30) {
                        number = this.viewFlipper.getDisplayedChild();
                        number2 = "right";
                        Log.e("View...", "@@@" + this.viewFlipper.getDisplayedChild());
                        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                        // A view holds one animation at a time, so the out animation set next
                        // takes this one's place.
                        cv_animal.setAnimation(in);
                        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                        cv_animal.setAnimation(out);
                        // speakOut runs before the flip, so it depends on the stored number and
                        // not on getDisplayedChild.
                        speakOut();
                        this.viewFlipper.showNext();
                    } else {
                        speakOut();
                    }
                } else if (initialX < finalX) {
                    if (viewFlipper.getDisplayedChild() == 0) {
                        return false;
                    } else if ((finalX - initialX) > 30) {
                        number1 = this.viewFlipper.getDisplayedChild();
                        number2 = "left";
                        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                        cv_animal.setAnimation(in);
                        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                        cv_animal.setAnimation(out);
                        speakOut();
                        this.viewFlipper.showPrevious();
                    } else {
                        speakOut();
                    }
                } else {
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }
                break;
            }
        }
        // Every path that reaches here returns false; only the MONDAY guard above returns earlier,
        // also with false.
        return false;
    }

    @Override
    public void onInit(int status) {
        // Speech starts only after setLanguage succeeds; with missing or unsupported US data only
        // a log is written.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // First word on start: number2 is still empty and number1 is 1, so this says
                // MONDAY, which matches child 0.
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Stops any queued speech and releases the engine before the activity goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void speakOut() {

        // QUEUE_FLUSH drops any word still being spoken, so quick swipes say only the newest day.
        // Here case k says the name at index k+1, and cases 0-5 cover every forward swipe because
        // the SUNDAY guard stops swipes from child 6.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "TUESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "WEDNESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "THURSDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "FRIDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SATURDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SUNDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", "," + ",," + number1);
                    break;

            }

        } else {

            Log.e("number 2 ", "&&&" + number2.toString());
            switch (number1) {
                case 0:
                    latter_name = "MONDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "MONDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "TUESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "WEDNESDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "THURSDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "FRIDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SATURDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "SUNDAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", "," + ",," + number1);

            }

        }

    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen, so the user lands on the main menu
        // rather than on whatever came before in the stack.
        Intent back = new Intent(DayActivity2.this, MainActivity.class);
        startActivity(back);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key here and returns true to mark it consumed, with the same effect as
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent back = new Intent(DayActivity2.this, MainActivity.class);
            startActivity(back);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
