/*
 * Shows thirteen animal flashcards in a ViewFlipper and reads each card's name aloud with US
 * English text-to-speech. onCreate builds one image-and-label page for each entry of the two
 * parallel arrays. onTouchEvent turns a horizontal swipe into showNext or showPrevious. Before
 * flipping, it stores the current card index in number or number1 and the direction in number2.
 * speakOut reads those three fields to pick the name of the card being moved to, so a later tap or
 * sound-button press repeats that same name. Home, back and the back key all start MainActivity
 * and finish this screen.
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

public class AnimalsActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ViewFlipper viewFlipper;
    ImageView animal_sound, animal_home;
    CardView cv_animal;
    private TextToSpeech tts;

    /**
     * Card index captured just before a forward flip; speakOut maps it one place ahead, so 0
     * speaks BEAR.
     */
    public int number = 1;
    /**
     * Card index captured just before a backward flip; speakOut maps it one place back. Starting
     * at 1 makes the first speech, before any swipe, say ALLIGATOR, the first card.
     */
    public int number1 = 1;
    /**
     * Direction of the last flip. "right" selects the number table in speakOut; any other value,
     * including this initial empty string, selects the number1 table.
     */
    public String number2 = "";
    /**
     * Holds the last name speakOut chose.
     */
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * X position of the last ACTION_DOWN, kept until the matching ACTION_UP measures the swipe.
     */
    private float initialX;
    private Context mContext;
    //animals image arry
    int[] animals_img = {R.drawable.crocodile_1, R.drawable.bear_1, R.drawable.camel_1, R.drawable.chimpanze_1,
            R.drawable.cow_1, R.drawable.deer_1, R.drawable.donkey_1, R.drawable.elephant1, R.drawable.horse_1,
            R.drawable.lion_1, R.drawable.madagascar_penguins, R.drawable.rhinoceros, R.drawable.tiger_1};

    //animals name array list
    String[] animals_name = {"ALLIGATOR", "BEAR", "CAMEL", "CHIMPANZEE", "COW", "DEER", "DONKEY", "ELEPHANT", "HORSE",
            "LION", "PENGUIN", "RHINOCEROS", "TIGER"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals2);

        // The activity is its own init listener, so onInit sets the language and speaks the first
        // name once the engine reports its status.
        tts = new TextToSpeech(this, this);

        // Kept for loading the card animations inside the touch handler.
        mContext=this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        animal_sound = (ImageView) findViewById(R.id.animal_sound);
        // The sound button repeats the name for the current card, using the fields stored by the
        // last swipe.
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        animal_home = (ImageView) findViewById(R.id.animal_home);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the main screen and removes this one from the back stack.
                Intent appInfo = new Intent(AnimalsActivity2.this, MainActivity.class);
                startActivity(appInfo);
                finish();


            }
        });


        viewFlipper = (ViewFlipper) findViewById(R.id.animals_view);
        // Builds one page per image in index order, so flipper child i shows animals_img[i] over
        // animals_name[i]. Both arrays must keep the same length and order, and the hard-coded
        // names in speakOut follow that same order.
        for (int i = 0; i < animals_img.length; i++) {
            // create a new LinearLayout
            LinearLayout Linearlayout = new LinearLayout(this);
            // set the Orientation
            Linearlayout.setOrientation(LinearLayout.VERTICAL);

            // define the LayoutParams
            Linearlayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageview = new ImageView(this);
            imageview.setImageResource(animals_img[i]);
            imageview.setMaxWidth(300);
            imageview.setMaxWidth(300);
            Linearlayout.addView(imageview); // add the image to the layout

            TextView mytext = new TextView(this);
            mytext.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mytext.setTextSize(22);
            mytext.setGravity(Gravity.CENTER_HORIZONTAL);
            mytext.setText(animals_name[i]); // set the Text from the Array.
            Linearlayout.addView(mytext);

            // Pages are added in array order, which is the order showNext and showPrevious step
            // through.
            viewFlipper.addView(Linearlayout);

        }

    }


    /**
     * Handles touches that no child view consumed by comparing the X positions of ACTION_DOWN and
     * ACTION_UP. A leftward move of more than 30 pixels flips forward, and a rightward one flips
     * back. A smaller or zero move only repeats the current name. The method returns false on
     * every path.
     */
    public boolean onTouchEvent(MotionEvent touchevent) {


        //CHECK WIDTH OF DEVICE
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // Diagonal size in inches comes from pixels divided by dots per inch on each axis. For
        // example, 1080/400 and 1920/400 give 2.7 and 4.8, and sqrt(7.29 + 23.04) is about 5.5.
        // The result is only logged.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// Screen size
        Log.e("debug", "Screen inches : " + screenInches);
        float finalX;
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            case MotionEvent.ACTION_UP:
                finalX = touchevent.getX();
                // The finger moved left, which means a forward flip.
                if (initialX > finalX) {

                    // already on the last card
                    if (viewFlipper.getDisplayedChild() == animals_img.length - 1) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                        // Leaving the switch here skips both the flip and the speech.
                        break;
                    }

                    if (initialX - finalX > 30f) {

                        // The index is stored before showNext because speakOut's right table is
                        // offset by one to name the incoming card. For example, leaving card 3
                        // (CHIMPANZEE) stores 3 and speaks COW.
                        number = viewFlipper.getDisplayedChild();

                        number2 = "right";

                        Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.in_from_right));
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.out_from_right));
                        // The spoken name comes from the stored fields, not from the displayed
                        // child, so calling it before showNext still names the incoming card.
                        speakOut();
                        viewFlipper.showNext();


                    } else {
                        // A leftward move of 30 pixels or less is treated as a tap and repeats the
                        // last name.
                        speakOut();

                    }
                    //right swipe
                } else if (initialX < finalX) {
                    // At the first card a rightward swipe does nothing, not even speech.
                    if (viewFlipper.getDisplayedChild() == 0)
                        break;

                    if (finalX - initialX > 30f) {
                        // Leaving card 2 (CAMEL) stores 2, and speakOut then speaks BEAR, the card
                        // that showPrevious brings in.
                        number1 = viewFlipper.getDisplayedChild();

                        number2 = "left";


                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.in_from_left));
                        cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext,R.anim.out_from_left));
                        speakOut();
                        viewFlipper.showPrevious();


                    } else {
                        speakOut();
                    }
                } else {
                    // Equal start and end X means a plain tap, which repeats the current name.
                    Log.e("X Direction " + initialX, "finalX " + finalX);

                    speakOut();

                }

                break;
        }
        return false;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // If US English data is missing or unsupported, the method returns here, so nothing is
            // spoken automatically.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                return;
            }

            // On a fresh screen this speaks ALLIGATOR, because number2 is still empty and number1
            // is 1.
            speakOut();
        } else {
            Log.e("TTS", "Initilization Failed!");
            return;
        }
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any speech in progress before releasing the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Speaks one name chosen by number2 and the matching stored index, with QUEUE_FLUSH cutting
     * off any name still playing. Both tables follow animals_name order. The right table answers
     * with the entry at index+1 and the left table with the entry at index-1. Index 0 on the left
     * table also gives ALLIGATOR.
     */
    public void speakOut() {
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            // Uses the index of the card being left on a forward flip, so case k names
            // animals_name[k + 1].
            switch (number) {
                case 0:

                    latter_name = "BEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "CAMEL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "CHIMPANZEE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "COW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "DEER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "DONKEY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 6:
                    latter_name = "ELEPHANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "HORSE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "LION";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "PENGUIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "RHINOCEROS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "TIGER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // Uses the index of the card being left on a backward flip, so case k names
            // animals_name[k - 1].
            switch (number1) {


                case 0:

                    latter_name = "ALLIGATOR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "ALLIGATOR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "BEAR";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "CAMEL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "CHIMPANZEE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "COW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "DEER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "DONKEY";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ", ",,," + number1);
                    break;
                case 8:
                    latter_name = "ELEPHANT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "HORSE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name = "LION";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name = "PENGUIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name = "RHINOCEROS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name = "TIGER";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity and finishes this screen, rather than simply returning to
        // whatever was under it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}
