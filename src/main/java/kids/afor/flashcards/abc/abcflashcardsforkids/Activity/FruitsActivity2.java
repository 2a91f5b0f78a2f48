/*
 * Shows fourteen fruit flashcards, each an image above its upper-case name, in a ViewFlipper whose
 * pages are built in onCreate, and speaks card names through a TextToSpeech engine. onTouchEvent
 * turns long horizontal drags into one-card moves. Before each move it stores the old child index
 * in number for a right-to-left drag or in number1 for a left-to-right drag, and the direction in
 * number2. speakOut then maps that saved state to the name of the card being moved to. Taps, short
 * drags and the sound icon call speakOut without changing that state, so they repeat the same
 * name. onInit speaks once when the engine is ready, and the home icon and the back key both open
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

public class FruitsActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Holds one page per fruit, added in onCreate in array order. Its displayed child index is
     * what the swipe code copies into number and number1.
     */
    ViewFlipper viewFlipper;
    /**
     * Child index read just before a right-to-left drag calls showNext. speakOut maps it to the
     * following card, so 0 gives BANANA.
     */
    public int number = 1;
    /**
     * Child index read just before a left-to-right drag calls showPrevious. speakOut maps it to
     * the preceding card, so 2 gives BANANA. Its starting value 1 maps to APPLE, which is what the
     * first speech says on card 0.
     */
    public int number1 = 1;
    /**
     * Direction of the last long drag. Only the exact value "right" selects the number table in
     * speakOut; every other value selects the number1 table.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * X of the latest ACTION_DOWN, kept between events so the next ACTION_UP can be compared with
     * it.
     */
    private float initialX;
    ImageView animal_home, animal_sound;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * This activity itself, kept for loading animations inside the touch handler.
     */
    private Context mContext;
    /**
     * Card view that is handed the slide animations on each long drag.
     */
    CardView cv_animal;

    /**
     * Drawables in card order. Entry i is shown together with fruits_name[i], so the two arrays
     * need the same length and order.
     */
    int fruits_img[] = {R.drawable.apple_1, R.drawable.banana1, R.drawable.blueberries, R.drawable.blackberry_fruits, R.drawable.cherry, R.drawable.kiwifruit_img, R.drawable.lemon_img, R.drawable.orange22,
            R.drawable.papaya, R.drawable.peach_fruits, R.drawable.pear_fruit, R.drawable.pineapple, R.drawable.strawberry_img, R.drawable.watermelon_img};
    /**
     * Captions under each image. speakOut holds its own copies of these strings in shifted tables,
     * so renaming or reordering here also means editing both switch blocks there.
     */
    String[] fruits_name = {"APPLE", "BANANA", "BLUEBERRY", "BLACKBERRY", "CHERRY", "KIWI FRUIT", "LEMON", "ORANGE", "PAPAYA", "PEACH", "PEAR", "PINEAPPLE", "STRAWBERRY", "WATERMELON"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits2);

        // Engine setup is asynchronous: this activity is the listener, and onInit runs once the
        // engine reports its status.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);

        animal_sound = (ImageView) findViewById(R.id.fruits_sound1);
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the name picked by the saved drag state. Nothing here changes that
                // state.
                speakOut();
            }
        });

        animal_home = (ImageView) findViewById(R.id.fruits_home1);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FruitsActivity2.this, MainActivity.class);
                startActivity(intent);
                // Closes this screen after starting MainActivity, so going back from there does
                // not return here.
                finish();
            }
        });
        viewFlipper = (ViewFlipper) findViewById(R.id.fruits_view);
        // Builds one vertical page per fruit, with the image on top and the centred name below.
        // Pages are appended in loop order, so flipper child i shows fruit i, for indices 0 to 13.
        for (int i = 0; i < fruits_img.length; i++) {

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(fruits_img[i]);
            imageView.setMaxWidth(300);
            imageView.setMaxWidth(300);
            linearLayout.addView(imageView);

            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Size 22 in the TextView default unit, scaled pixels.
            textView.setTextSize(22);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(fruits_name[i]);
            linearLayout.addView(textView);

            viewFlipper.addView(linearLayout);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Screen size in inches is computed only for the log line below. Each axis is pixels
        // divided by dots per inch, then the diagonal follows by Pythagoras. For example, 1080/420
        // ≈ 2.57 and 1920/420 ≈ 4.57 give about 5.2 in.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double yInch = metrics.heightPixels / metrics.ydpi;
        double xInch = metrics.widthPixels / metrics.xdpi;
        double diagonalInch = Math.sqrt(xInch * xInch + yInch * yInch);
        Log.e("debug", "Screen inches : " + diagonalInch);
        // Only ACTION_DOWN and ACTION_UP are handled, so a drag is judged only by its start and
        // end X. Moves in between are ignored.
        switch (touchevent.getAction()) {
            // when user first touches the screen we get x and y coordinate
            case MotionEvent.ACTION_DOWN: {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());

                break;
            }
            case MotionEvent.ACTION_UP: {
                float finalX = touchevent.getX();
                // Finger ended left of where it started, which means advance to the next card.
                if (initialX > finalX) {

                    // Index 13 is the last of the 14 pages built in onCreate, so a left drag there
                    // neither moves nor speaks.
                    if (viewFlipper.getDisplayedChild() == 13) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                        break;
                    }
                    // Drags of 30 pixels or less count as a tap and only repeat the name. For
                    // example, down at 400 and up at 350 gives 50, which moves on.
                    if ((initialX - finalX) > 30) {
                        // Saved before showNext, so speakOut receives the old index and maps it
                        // one ahead. Leaving card 3 (BLACKBERRY) stores 3, which speaks CHERRY,
                        // the card now shown.
                        number = viewFlipper.getDisplayedChild();
                        number2 = "right";
                        Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());

                        Animation ani1 = AnimationUtils.loadAnimation(mContext,
                                R.anim.in_from_right);
                        cv_animal.setAnimation(ani1);

                        Animation ani2 = AnimationUtils.loadAnimation(mContext,
                                R.anim.out_from_right);
                        cv_animal.setAnimation(ani2);
                        // The name comes from number, not from the flipper, so speaking before
                        // showNext still names the card that appears next.
                        speakOut();
                        viewFlipper.showNext();
                    } else {
                        speakOut();
                    }

                } else if (initialX < finalX) {

                    // Card 0 has nothing before it, so a right drag there neither moves nor
                    // speaks.
                    if (viewFlipper.getDisplayedChild() == 0)
                        break;

                    // if left to right swipe on screen
                    // show the previous view
                    if ((finalX - initialX) > 30) {
                        // Saved before showPrevious, and speakOut maps it one back. Leaving card 8
                        // (PAPAYA) stores 8 and speaks ORANGE, the card now shown.
                        number1 = viewFlipper.getDisplayedChild();
                        number2 = "left";
                        Animation ani3 = AnimationUtils.loadAnimation(mContext,
                                R.anim.in_from_left);
                        cv_animal.setAnimation(ani3);

                        Animation ani4 = AnimationUtils.loadAnimation(mContext,
                                R.anim.out_from_left);
                        cv_animal.setAnimation(ani4);

                        speakOut();
                        viewFlipper.showPrevious();
                    } else {
                        speakOut();
                    }


                } else {
                    // no horizontal movement: repeat the current name
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }
                break;
            }
        }
        // Reports the event as not handled. Any card switch above has already happened by this
        // point.
        return false;
    }

    @Override
    public void onInit(int status) {

        // On success the engine is set to US English and the current state's name is spoken at
        // once. Before any right-to-left drag, number2 is not "right" and number1 is 1, so that
        // name is APPLE.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // With missing or unsupported voice data, this log line is the only result; the
                // cards still flip.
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
        // Stops any speech in progress and frees the engine created in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Picks the name from a table rather than from the flipper. After a right-to-left drag, case k
     * names card k+1. Otherwise case k names card k-1, with both 0 and 1 naming APPLE. An index
     * with no case speaks nothing. latter_name keeps the last name chosen, and QUEUE_FLUSH makes
     * each new name cut off speech still playing.
     */
    public void speakOut() {

        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {
                case 0:
                    latter_name = "BANANA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "BLUEBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BLACKBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "CHERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "KIWI FRUIT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "LEMON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "PAPAYA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "PEACH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "PEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "PINEAPPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "STRAWBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "WATERMELON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            switch (number1) {
                case 0:
                    latter_name = "APPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "APPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BANANA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "BLUEBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "BLACKBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "CHERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "KIWI FRUIT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "LEMON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "ORANGE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "PAPAYA";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "PEACH";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "PEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "PINEAPPLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name = "STRAWBERRY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name = "WATERMELON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }


        }
    }

    //back key code
    @Override
    public void onBackPressed() {
        // Back opens MainActivity instead of returning to the previous screen, and closes this
        // one.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true and goes straight to MainActivity. Every
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
