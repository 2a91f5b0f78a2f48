/*
 * Shows a swipeable deck of transport flashcards held in a ViewFlipper and speaks a vehicle name
 * aloud with the platform TextToSpeech engine. A drag of more than 30 pixels on the activity flips
 * one card forward or back. Before each flip the touch handler stores the current child index in
 * number or number1 and the direction in number2, then calls speakOut. speakOut reads only those
 * three fields, not the flipper, so a tap, the sound button and engine start-up all repeat
 * whatever the last swipe left there. The home button, the system Back key and the back-arrow
 * button each leave the deck.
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

public class TransportActivity1 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * X position of the last ACTION_DOWN. The next ACTION_UP compares against it to pick the swipe
     * direction and distance.
     */
    private float initialX;
    /**
     * Child index read just before a forward flip. The "right" branch of speakOut uses it.
     */
    public int number=1;
    /**
     * Child index read just before a backward flip. Its starting value of 1 makes the first
     * speakOut from onInit say AEROPLANE, because number2 is still empty then.
     */
    public int number1=1;
    /**
     * Holds "right", "left", or "" before any swipe. speakOut treats every value except "right"
     * like "left".
     */
    public String number2 = "";
    LinearLayout ll_latter;
    CardView cv_animal;
    /**
     * Receives the word most recently passed to the engine.
     */
    public String latter_name= "";
    public String latter_name1= "";
    private ViewFlipper view_flipper_trans;
    private Context mContext;
    ImageView trans_sound, trans_home, trans_back, right_btn, left_btn;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport1);
        // The activity passes itself as the listener, so onInit runs later, once the engine is
        // ready. Only then is the first word spoken.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        view_flipper_trans = (ViewFlipper) findViewById(R.id.view_flipper_trans);
        trans_sound=(ImageView)findViewById(R.id.trans_sound);
        // The sound button replays the word chosen by the last swipe. It does not look at the card
        // now shown.
        trans_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        trans_home=(ImageView)findViewById(R.id.trans_home);
        trans_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens MainActivity and finishes this activity, so this deck is not left on
                // the back stack.
                Intent intent=new Intent(TransportActivity1.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        trans_back=(ImageView)findViewById(R.id.trans_back);
        trans_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only finishes. Unlike the Back key, it does not start
                // MainActivity.
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Computes the screen diagonal in inches and only logs it. For example, 3 inches wide and
        // 4 inches tall gives sqrt(9 + 16) = 5.0.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchevent.getX();
                // A finger moving from right to left gives initialX > finalX, which advances the
                // deck.
                if (initialX > finalX) {
                    // At child index 15 a forward swipe only logs. The deck neither flips nor
                    // speaks.
                    if (view_flipper_trans.getDisplayedChild() == 15)
                        Log.e("mViewFlipper. ", "getDisplayedChild " + view_flipper_trans.getDisplayedChild());
                    else {

                        // A drag of 30 pixels or less counts as a tap and just repeats the stored
                        // word.
                        if (initialX - finalX > 30) {
                            // The index is taken before showNext. The "right" table is shifted one
                            // word later than the deck order, so from child 3 it says BUS, the
                            // name for child 4.
                            number=view_flipper_trans.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + view_flipper_trans.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                    R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                    R.anim.out_from_right));
                            // speakOut runs before showNext. It therefore depends on number, which
                            // was already set, not on the child shown after the flip.
                            speakOut();
                            view_flipper_trans.showNext();
                        }
                        else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    // At the first child a rightward drag returns with no flip and no speech.
                    if (view_flipper_trans.getDisplayedChild() == 0)
                        break;

                    if (finalX - initialX > 30) {
                        // The "left" table is shifted one word earlier, so a back swipe from child
                        // 3 says BICYCLE, the name for child 2.
                        number1=view_flipper_trans.getDisplayedChild();
                        number2 = "left";
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                R.anim.in_from_left));
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                R.anim.out_from_left));
                        speakOut();
                        view_flipper_trans.showPrevious();
                    }
                    else {
                        speakOut();
                    }
                }
                // Only when there is no horizontal movement at all does neither branch above run.
                // This case speaks the stored word instead.
                if (initialX == finalX) {
                    Log.e("X Direction "+ initialX,"finalX "+finalX);
                    speakOut();
                }
                break;
        }
        // Returning false reports the event as not consumed.
        return false;

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // The engine speaks only after it started successfully and the US English voice is
            // usable. Otherwise the failure is only logged.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // On first start number2 is "" and number1 is 1. The left table then gives
                // AEROPLANE, the first card.
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    @Override
    public void onDestroy() {
        // Stops any utterance in progress and releases the engine. The field still refers to it
        // afterwards.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

  // speak out the transport name for the swipe direction
    public void speakOut() {
        // Direction selects which table is used. The result depends on the fields stored by the
        // last swipe.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###"+number2.toString());
            // For index n this table speaks the (n+1)th word of the order AEROPLANE, AMBULANCE, …
            // TRACTOR. Index 15 has no case, so nothing would be spoken.
            switch (number) {
                case 0:
                    latter_name = "AMBULANCE";
                    // QUEUE_FLUSH drops any word still queued or speaking, so fast swipes do not
                    // pile up speech.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "BICYCLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BULLDOZER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "BUS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "CAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "HELICOPTER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "JEEP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "MOTORCYCLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "SHIP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "SCOOTER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "TRAIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "TRUCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "VAN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name = "YATCH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name = "TRACTOR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }

        else {
            Log.e("number 2 ", "&&&"+number2.toString());
            // For index n this table speaks word n-1 of the deck order. Indexes 0 and 1 both give
            // AEROPLANE, and any index with no case speaks nothing.
            switch (number1) {
                case 0:
                    latter_name = "AEROPLANE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "AEROPLANE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "AMBULANCE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "BICYCLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "BULLDOZER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "BUS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "CAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "HELICOPTER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "JEEP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "MOTORCYCLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "SHIP";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "SCOOTER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "TRAIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name = "TRUCK";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name = "VAN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 15:
                    latter_name = "YATCH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name = "TRACTOR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this activity, rather than returning to whatever
        // screen lay underneath.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key is handled here too and returns true so the key counts as used. Every other
        // key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
