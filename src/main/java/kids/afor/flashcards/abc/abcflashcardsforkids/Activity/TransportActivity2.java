/*
 * Builds a deck of 16 transport flashcards at run time, each a picture above its name, and speaks
 * a vehicle name when the user swipes, taps or presses the sound button. The arrays trans_img and
 * trans_name are parallel, so child i of the flipper shows picture i and word i. A drag of more
 * than 30 pixels flips one card. Just before flipping, the index and direction are saved into
 * number, number1 and number2, and speakOut maps them to a word. The engine is made in onCreate,
 * speaks first in onInit and is released in onDestroy.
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class TransportActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ViewFlipper viewFlipper;
    /**
     * Index of the card shown when the last forward swipe began. Only the "right" table in
     * speakOut reads it.
     */
    public int number=1;
    /**
     * Index of the card shown when the last backward swipe began. Its start value of 1 selects
     * AEROPLANE for the speech given when the engine first comes up.
     */
    public int number1=1;
    /**
     * Direction of the last swipe. Only "right" selects the number table, and "" or "left" select
     * the number1 table.
     */
    public String number2 = "";
    CardView cv_animal;
    public String latter_name= "";
    public String latter_name1= "";
    private float initialX;
    /**
     * Drawable for each card in deck order. It must stay the same length and order as trans_name,
     * because the loop indexes both with the same i.
     */
    int trans_img[] ={R.drawable.aeroplane_1,R.drawable.ambulance_1,R.drawable.bicycle_1,R.drawable.bulldozer_1,R.drawable.bus_1,R.drawable.car_1,R.drawable.helicopter_1,R.drawable.jeep_1,R.drawable.motorcycle_1,R.drawable.ship_1,R.drawable.scooter_1,R.drawable.train_1,R.drawable.truck_1,R.drawable.van_1,R.drawable.yacht_1,R.drawable.tractor_1};
    /**
     * Caption for each card, matching trans_img by position. Index 0 is AEROPLANE and index 15,
     * the last card, is TRACTOR.
     */
    String trans_name[]={"AEROPLANE","AMBULANCE","BICYCLE","BULLDOZER","BUS","CAR","HELICOPTER","JEEP","MOTORCYCLE","SHIP","SCOOTER","TRAIN","TRUCK","VAN","YATCH","TRACTOR"};
    ImageView animal_sound,animal_home;
    private Context mContext;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport2);
        // Creating the engine starts it asynchronously. Nothing is spoken until onInit reports
        // success.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        // The sound button repeats the word picked by the last swipe, because speakOut reads the
        // saved fields.
        animal_sound=(ImageView)findViewById(R.id.trans_sound1);
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        animal_home=(ImageView)findViewById(R.id.trans_home1);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home goes to MainActivity and finishes this activity.
                Intent intent=new Intent(TransportActivity2.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        viewFlipper = (ViewFlipper) findViewById(R.id.trans_view);
        // Adds one vertical card per picture, so the flipper ends up with 16 children, indexes 0
        // to 15.
        for (int i =0; i < trans_img.length; i++) {
            LinearLayout layout = null;
            layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(layoutParams);
            ImageView imageView = new ImageView(this);
            // The picture is added first, so it sits above the caption in the vertical layout.
            imageView.setImageResource(trans_img[i]);
            imageView.setMaxWidth(300);
            imageView.setMaxWidth(300);
            layout.addView(imageView);

            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // Sets the caption size to 22 scaled pixels, centred across the card width.
            textView.setTextSize(22);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(trans_name[i]);
            layout.addView(textView);
            // Child i of the flipper now holds picture i and caption trans_name[i].
            viewFlipper.addView(layout);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Works out the screen diagonal only to log it. A 3-inch by 4-inch screen logs 5.0.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        Log.e("debug", "Screen inches : " + screenInches);
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saves the start X so the matching ACTION_UP can measure the drag.
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchevent.getX();
                if (initialX > finalX) {
                    // Index 15 is the last of the 16 built cards. A forward swipe there only logs.
                    if (viewFlipper.getDisplayedChild() == 15)
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                    else {

                        // The drag must exceed 30 pixels to flip. A shorter one just replays the
                        // saved word.
                        if (initialX - finalX > 30) {
                            // Saved before showNext. The right table speaks trans_name[number +
                            // 1], so from card 0 (AEROPLANE) it says AMBULANCE, the card being
                            // flipped to.
                            number=viewFlipper.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                    R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                    R.anim.out_from_right));
                            // Called before the flip. The word comes from number, not from the
                            // card displayed afterwards.
                            speakOut();
                            viewFlipper.showNext();
                        }
                        else {
                            speakOut();
                        }
                    }
                } else if (initialX < finalX) {
                    // On the first card a backward swipe is ignored entirely, with no speech.
                    if (viewFlipper.getDisplayedChild() == 0)
                        break;

                    if (finalX - initialX > 30) {
                        // Saved before showPrevious. The left table speaks trans_name[number1 -
                        // 1], so from card 5 (CAR) it says BUS.
                        number1=viewFlipper.getDisplayedChild();
                        number2 = "left";
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                R.anim.in_from_left));
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,
                                R.anim.out_from_left));
                        speakOut();
                        viewFlipper.showPrevious();
                    }
                    else {
                        speakOut();
                    }
                }
                // A perfectly still touch takes neither branch above. It replays the saved word
                // here.
                if (initialX == finalX) {
                    Log.e("X Direction "+ initialX,"finalX "+finalX);
                    speakOut();
                }
                break;
        }
        // Returning false leaves the event marked as unhandled.
        return false;

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Chooses US English. If that voice is missing or unsupported, the failure is only
            // logged and nothing is spoken.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The first word is spoken once the engine is ready. With number2 empty and
                // number1 at 1, that word is AEROPLANE.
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

    public void speakOut() {
        // Chooses between the two tables using only the saved direction.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###"+number2.toString());
            // Index n maps to trans_name[n + 1], covering n from 0 to 14. No case exists for 15,
            // the card where forward swipes stop.
            switch (number) {
                case 0:
                    latter_name = "AMBULANCE";
                    // QUEUE_FLUSH cuts off any word still playing, so only the newest one is
                    // heard.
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
            // Index n maps to trans_name[n - 1] for n from 2 to 16. Indexes 0 and 1 both say
            // AEROPLANE.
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
        // Back returns to MainActivity and finishes this activity.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the Back key by returning true after opening MainActivity. Every other key code
        // falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
