/*
 * Builds a deck of bird flashcards in code, one picture-and-name card per entry of two parallel
 * arrays, inside a ViewFlipper, and speaks bird names through TextToSpeech. onTouchEvent compares
 * touch-down and touch-up x. A move over 30 pixels stores the current card index in number or
 * number1 and a direction in number2, calls speakOut and then flips; shorter moves just call
 * speakOut again. speakOut picks the name from hard-coded tables that follow birds_name order but
 * never read the array. The engine is made in onCreate, first speaks from onInit and is shut down
 * in onDestroy.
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

/**
 * Acts as its own init listener, so onInit runs on this object once the engine from onCreate is
 * ready.
 */
public class BirdsActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener{
    ImageView animal_sound,animal_home;
    ViewFlipper viewFlipper;
    private Context mContext;
    CardView cv_animal;
    /**
     * Index of the card showing when the last long leftward swipe began; read by speakOut only
     * when number2 is "right".
     */
    public int number = 1;
    /**
     * Same for the last long rightward swipe; its starting value 1 makes the first speech, before
     * any swipe, say EAGLE.
     */
    public int number1 = 1;
    /**
     * Direction flag, only ever "right", "left" or the starting empty string; anything but "right"
     * selects the backward table.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    /**
     * x of the latest ACTION_DOWN, kept between events so that ACTION_UP can measure the swipe.
     */
    private float initialX;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;
    /**
     * Card pictures; entry i is paired with birds_name[i], and the loop in onCreate makes one card
     * per entry, nine in all.
     */
    int[] birds_img = {R.drawable.eagle_1,R.drawable.flamingo_1, R.drawable.owl_birds,R.drawable.parrot1,R.drawable.pigeon_1,R.drawable.robin,R.drawable.sea_gull_1,
            R.drawable.sparrow_1,R.drawable.swallow_1};
    /**
     * Needs at least as many entries as birds_img, because the card loop indexes both arrays up to
     * birds_img.length. speakOut repeats these names by hand, so adding or reordering a bird means
     * changing its tables too.
     */
    String[] birds_name = {"EAGLE","FLAMINGO","OWL","PARROT","PIGEON","ROBIN","SEAGULL","SPARROW","SWALLOW"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds2);
        // The engine starts asynchronously; the first name is spoken from onInit, not here.
        tts = new TextToSpeech(this, this);
        mContext = this;
        cv_animal = (CardView) findViewById(R.id.cv_animal);
        animal_sound =  (ImageView) findViewById(R.id.bird_sound1);
        animal_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
        animal_home =  (ImageView) findViewById(R.id.bird_home1);
        animal_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BirdsActivity2.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        viewFlipper = (ViewFlipper) findViewById(R.id.bird_view);
        // one card per bird: picture above its name
        for (int i = 0; i < birds_img.length; i++) {
            // Each card is a vertical layout filling the flipper, holding the picture and then the
            // name.
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(this);
            image.setImageResource(birds_img[i]);
            image.setMaxWidth(300);
            image.setMaxWidth(300);
            layout.addView(image);

            TextView text = new TextView(this);
            // The name takes the rest of the card, centred horizontally; setTextSize with a plain
            // number uses scaled sp units, so 22 here is 22 sp.
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            text.setTextSize(22);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setText(birds_name[i]);
            layout.addView(text);
            viewFlipper.addView(layout);
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // These metrics feed only the screen-size log below; the swipe logic never reads them.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Find out x dimensions
        int x = metrics.widthPixels;
        double x_inches = metrics.xdpi;

        // Find out y dimensions
        int y = metrics.heightPixels;
        double y_inches = metrics.ydpi;

        // distance in inches measured diagonally
        double diagonal_inches = Math.sqrt((x/x_inches)*(x/x_inches) + (y/y_inches)*(y/y_inches));

        // Pixels divided by dots per inch give inches per side: 1080 px at 420 dpi is about 2.57
        // in and 1920 px is about 4.57 in, giving a diagonal of about 5.24 in.
        Log.e("debug", "Screen inches : " + diagonal_inches);



        switch (touchevent.getAction())
        {
            // when user first touches the screen we get x and y coordinate
            case MotionEvent.ACTION_DOWN:
            {
                initialX = touchevent.getX();
                Log.e("Touch", "..." + touchevent.getX());
                break;
            }
            case MotionEvent.ACTION_UP:
            {
                float finalX = touchevent.getX();
                // A finger moving left means the next card, moving right means the previous one,
                // and an unchanged x falls to the last branch.
                if (initialX > finalX)
                {
                    // At child index 8, the last card, a left swipe is ignored entirely: no flip and no speech.
                    if (viewFlipper.getDisplayedChild() == 8)
                        Log.e("mViewFlipper. ", "getDisplayedChild " + viewFlipper.getDisplayedChild());
                    else if ((initialX - finalX) > 30) {

                        // Only moves over 30 pixels flip: down at 400 and up at 360 is 40 and
                        // flips, while up at 380 is 20 and only repeats the speech.
                        number = viewFlipper.getDisplayedChild();

                        number2 = "right";

                        Log.e("View...", "@@@" + viewFlipper.getDisplayedChild());
                        Animation A_Rights = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
                        cv_animal.setAnimation(A_Rights);
                        Animation outrights= AnimationUtils.loadAnimation(mContext, R.anim.out_from_right);
                        cv_animal.setAnimation(outrights);

                        // Speech runs before showNext with the old index, which is why the forward
                        // table names the card after number.
                        speakOut();
                        // Show next screen
                        viewFlipper.showNext();
                    } else
                    {
                        // A move of 30 pixels or less counts as a tap: the fields are unchanged,
                        // so the last name is spoken again.
                        speakOut();

                    }
                } else if (initialX < finalX)
                {
                    // On the first card a rightward move is ignored, with no speech either.
                    if (viewFlipper.getDisplayedChild() == 0) {
                        // first card: there is no previous one

                    } else if ((finalX - initialX) > 30) {
                        // Stored before showPrevious, so the backward table names the card before
                        // this index.
                        number1 = viewFlipper.getDisplayedChild();

                        number2 = "left";

                        Animation A_Lefts = AnimationUtils.loadAnimation(mContext, R.anim.in_from_left);
                        cv_animal.setAnimation(A_Lefts);
                        Animation outlefts= AnimationUtils.loadAnimation(mContext, R.anim.out_from_left);
                        cv_animal.setAnimation(outlefts);
                        speakOut();
                        viewFlipper.showPrevious();
                    } else {

                        speakOut();

                    }

                }else
                {
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    // A touch-up at the same x as the touch-down also repeats the last name.
                    speakOut();


                }

            }
        }
        return false;
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; only the missing-data and not-supported codes
            // stop the first speech.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // First speech: number2 is still empty and number1 is 1, so speakOut says EAGLE,
                // which is birds_name[0].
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
            // stop cuts off speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // number / number1 hold the card shown before the swipe, so each case names the card being moved to
    public void speakOut() {
        // number2 is never null here: it starts as an empty string and is only ever set to
        // literals.
        if (number2.equals("right")) {

            Log.e("number 2 ", "###" + number2.toString());

            // Forward table: index n speaks birds_name[n + 1], e.g. leaving index 3 gives PIGEON;
            // a swipe at index 8 never gets here, and a value with no case speaks nothing.
            switch (number) {


                case 0:
                    latter_name = "FLAMINGO";
                    // QUEUE_FLUSH drops whatever the engine is still saying, so quick swipes speak
                    // only the newest name.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 1:
                    latter_name = "OWL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "PARROT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "PIGEON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "ROBIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 5:
                    latter_name = "SEAGULL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;


                case 6:
                    latter_name = "SPARROW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "SWALLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;



            }
        } else {

            Log.e("number 2 ", "&&&" + number2.toString());

            // Backward table: from index 1 upward, index n speaks birds_name[n - 1], e.g. leaving
            // index 3 gives OWL; index 1 is also the startup value.
            switch (number1) {
                case 0:
                    latter_name = "EAGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "EAGLE";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 2:
                    latter_name = "FLAMINGO";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 3:
                    latter_name = "OWL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 4:
                    latter_name = "PARROT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "PIGEON";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "ROBIN";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

                case 7:
                    latter_name = "SEAGULL";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;


                case 8:
                    latter_name = "SPARROW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name = "SWALLOW";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;


            }
        }


    }

    @Override
    public void onBackPressed() {
        // Going back opens MainActivity and finishes this screen instead of only closing it.
        startActivity(new Intent(BirdsActivity2.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(BirdsActivity2.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
