/*
 * Shows the months as cards in a ViewFlipper and speaks month names with text-to-speech.
 * Horizontal drags on the activity are read in onTouchEvent, where a drag of more than 30 pixels
 * flips to the next or previous card and most releases speak a name. onTouchEvent stores the card
 * index and the direction in fields before flipping, and speakOut picks its word from those fields
 * alone rather than from the card shown. The speech engine is created in onCreate, speaks its
 * first word from onInit and is released in onDestroy.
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

public class MonthActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    CardView cv_animal;
    ImageView left_btn,right_btn,month_sound,month_home,month_back;
    LinearLayout ll_latter;
    /**
     * X of the last ACTION_DOWN, compared with the ACTION_UP X to find the drag direction.
     */
    private float initialX;
    private Context mContext;
    private ViewFlipper view_flipper_month;
    /**
     * number holds the card index just before a forward flip, and number1 holds the index just
     * before a backward flip.
     */
    public   int number = 1,number1=1;
    /**
     * Direction of the last flip, "right" or "left"; it stays empty until the first flip, which
     * sends speakOut to its backward table.
     */
    public  String number2 = "";
    public String latter_name="",latter_name1="";
 /** This instance's own engine: made in onCreate and shut down in onDestroy. */
 private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month1);
        // The engine binds asynchronously and calls onInit on this activity when it is ready;
        // speakOut uses tts, so this line must run before any listener can call it.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal =(CardView)findViewById(R.id.cv_animal);
        view_flipper_month = (ViewFlipper) findViewById(R.id.view_flipper_month);
        month_sound=(ImageView)findViewById(R.id.month_sound);
        month_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        month_home=(ImageView)findViewById(R.id.month_home);
        month_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens MainActivity and finishes this screen, the same as the system back
                // key below.
                Intent intent =new Intent(MonthActivity1.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        month_back=(ImageView)findViewById(R.id.month_back);

        month_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow only finishes, without starting MainActivity.
                finish();
            }
        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        // The screen diagonal in inches is computed on every touch event only for the log; for
        // example, 1080 by 1920 pixels at 420 dpi gives about 2.57 by 4.57 inches, roughly 5.2
        // inches.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.e("debug","Screen inches : " + Math.sqrt(Math.pow(metrics.widthPixels/metrics.xdpi,2) + Math.pow(metrics.heightPixels/metrics.ydpi,2)));

        switch (touchevent.getAction()) {
            // when user first touches the screen we record the x coordinate
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch","..."+touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();

                // The finger moved left, so the flipper advances unless it is already on the last
                // card.
                if (initialX > finalX) {

                    // Index 11 is treated as the last card, so nothing flips and nothing is
                    // spoken.
                    if (view_flipper_month.getDisplayedChild() == 11) {
                        Log.e("mViewFlipper. ", "getDisplayedChild "+view_flipper_month.getDisplayedChild());
                    } else {
                        // A drag of 30 pixels or less counts as a tap and only repeats the current
                        // word.
                        if (initialX - finalX > 30) {

                            // The index is read before showNext, so the forward table in speakOut
                            // is shifted by one; from card 0 it stores 0 and FEBRUARY is spoken.
                            number = view_flipper_month.getDisplayedChild();
                            number2 ="right";

                            Log.e("View...", "@@@" + view_flipper_month.getDisplayedChild());

                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));

                            // speakOut reads the number and number2 set just above, so calling it
                            // before showNext does not change the word.
                            speakOut();
                            view_flipper_month.showNext();

                        } else {
                            speakOut();
                        }
                    }
                }
                    else if (initialX < finalX) {

                    // On the first card a backward drag does nothing, not even speech.
                    if (view_flipper_month.getDisplayedChild()==0) {
                    }

                        else{
                            if (finalX - initialX > 30) {

                            // The index is likewise read before showPrevious; from card 2 it
                            // stores 2, and speakOut says FEBRUARY from its backward table.
                            number1 = view_flipper_month.getDisplayedChild();
                            number2 ="left";

                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            view_flipper_month.showPrevious();

                        } else {
                            speakOut();
                        }

                    }
                }
                else
                {
                    // Equal X on down and up, a tap with no horizontal movement, only repeats the
                    // word.
                    Log.e("X Direction "+initialX,"finalX "+finalX);
                    speakOut();

                }
            }
        }

        return false;
    }

    @Override
    public void onInit(int status) {
        // The first word is spoken only when the engine started and US English is usable;
        // otherwise the method only logs.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // These two negative results of setLanguage mean speech in this locale cannot be used.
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


    // when destroy the activity it may stop the tts object mean no voice play
    @Override
    public void onDestroy() {

        // Stopping and then shutting down releases the speech engine held by the field.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Chooses a table by number2, so after a forward flip number picks the name and otherwise
     * number1 does. Each case speaks with QUEUE_FLUSH, which drops anything still queued, and an
     * index with no case says nothing. For example, before any flip number2 is empty and number1
     * is 1, so JANUARY is spoken.
     */
    public void speakOut() {
        if(number2.equals("right"))
        {
            Log.e("number 2 ", "###" + number2.toString());

            // In the forward table number is the index left behind, so cases 0 to 10 give FEBRUARY
            // to DECEMBER, one month past the index.
            switch (number) {
                case 0:
                    latter_name = "FEBRUARY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name="MARCH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name="APRIL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name="MAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name="JUNE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name="JULY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;
                case 6:
                    latter_name="AUGUST";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name="SEPTEMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name="OCTOBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                case 9:
                    latter_name="NOVEMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name="DECEMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                default:
                    break;

            }


        }
        else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // In the backward table case k speaks the k-th month counting from 1, which matches
            // card k - 1 reached by showPrevious; case 0 also says JANUARY.
            switch (number1) {
                case 0:
                    latter_name = "JANUARY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "JANUARY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name="FEBRUARY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name="MARCH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name="APRIL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name="MAY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 6:
                    latter_name="JUNE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name="JULY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);

                    break;
                case 8:
                    latter_name="AUGUST";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name="SEPTEMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name="OCTOBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                case 11:
                    latter_name="NOVEMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name="DECEMBER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


                default:
                    break;
            }
        }

    }


    /**
     * Back leads to a fresh MainActivity and closes this screen instead of simply returning.
     */
    public void onBackPressed() {

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and reported as consumed by returning true, while other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
