/*
 * Shows nine clothing flashcards in a ViewFlipper and says each card's name aloud with the
 * platform text-to-speech engine. onCreate builds one page per entry of the parallel picture and
 * name arrays, creates the engine and wires the sound and home buttons. On each swipe,
 * onTouchEvent saves the flipper index from before the flip in number or number1 and the direction
 * in number2, then calls speakOut. speakOut turns that saved index into the name of the card being
 * moved to. The first name is spoken only after onInit reports success, and the engine is released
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class ClouthActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    LinearLayout ll_latter;
    ImageView right_btn, left_btn,part_sound1,part_home1;
    /**
     * number holds the flipper index just before a forward swipe and number1 the index just before
     * a backward one; speakOut reads one or the other depending on number2. number1 starts at 1,
     * so before any swipe speakOut takes its backward branch and says DRESS, the first card.
     */
    public int number = 1,number1 = 1;
    /**
     * Direction of the last real swipe: "right" after a forward flip, "left" after a backward one,
     * empty until the first swipe; any value but "right" selects the backward table in speakOut.
     */
    public String number2 = "";
    public String latter_name = "";
    public String latter_name1 = "";
    private Context mContext;
    CardView cv_animal;
    /**
     * X position taken on ACTION_DOWN, compared with the ACTION_UP position to decide the swipe's
     * direction and length.
     */
    private float initialX;
    /** This instance's own engine: made in onCreate and shut down in onDestroy. */
    private TextToSpeech tts;

    /**
     * Picture for each card, parallel to part_name: index i in both arrays is the same card. The
     * build loop indexes part_name within part_img's bounds, so both must keep the same length and
     * order.
     */
    int part_img[] = {R.drawable.dress_clouth,R.drawable.jacket_clouth,R.drawable.trouser_clouth,R.drawable.scarf_clouth,
            R.drawable.shirt_clouth,R.drawable.shoes,R.drawable.shorts_clouth,R.drawable.skirts_clouth,R.drawable.socks_clouth};

    /**
     * The speakOut tables hold their own copies of these words, so renaming or reordering cards
     * here needs the same change there.
     */
    String part_name[] = {"DRESS","JACKET","PANTS","SCARF","SHIRT","SHOES","SHORTS","SKIRT","SOCKS"};

    private ViewFlipper clouth_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clouth2);

        // Setup is asynchronous: onInit runs later, and only then is the language set and the
        // first name spoken.
        tts = new TextToSpeech(this, this);

        mContext = this;

        cv_animal = findViewById(R.id.cv_animal);

        part_sound1 = findViewById(R.id.clouth_sound1);
        part_sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

        part_home1 = findViewById(R.id.clouth_home1);
        part_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(ClouthActivity2.this, MainActivity.class);
                startActivity(it);
                finish();
            }
        });

        // One page per item: picture with its name below
        clouth_view = (ViewFlipper) findViewById(R.id.clouth_view);
        for (int i = 0; i < part_img.length; i++) {

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(part_img[i]);
            imageView.setMaxWidth(300);
            imageView.setMaxWidth(300);
            linearLayout.addView(imageView);

            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setTextSize(22);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(part_name[i]);
            linearLayout.addView(textView);
            // Pages are added in array order, so flipper child i shows card i.
            clouth_view.addView(linearLayout);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

         // Computes the screen diagonal in inches, used only for logging. Example: 1080 by 1920
         // pixels at 400 dpi gives 2.7 and 4.8 inches, squares 7.29 and 23.04, and sqrt(30.33) is
         // about 5.51.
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
                // Finger moved left, meaning forward. On the last card (index part_img.length - 1,
                // here 8) nothing flips and nothing is spoken.
                if (initialX > finalX) {
                    if (clouth_view.getDisplayedChild() == part_img.length - 1) {
                        Log.e("mViewFlipper. ", "getDisplayedChild " + clouth_view.getDisplayedChild());
                    } else {
                        // Only moves of more than 30 pixels count. The index is saved before
                        // showNext, so speakOut names the card about to appear: from card 2
                        // (SCARF) number is 2 and SHIRT is spoken.
                        if (initialX - finalX > 30) {
                            number = clouth_view.getDisplayedChild();
                            number2 = "right";
                            Log.e("View...", "@@@" + clouth_view.getDisplayedChild());
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_right));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_right));
                            speakOut();
                            clouth_view.showNext();
                        } else speakOut();
                    }

                } else if (initialX < finalX) {
                    // Finger moved right, meaning back; on the first card the gesture is ignored
                    // silently.
                    if (clouth_view.getDisplayedChild() != 0) {
                        // number1 keeps the index from before showPrevious, so from card 3 (SHIRT)
                        // speakOut says PANTS, the card at index 2.
                        if (finalX - initialX > 30) {
                            number1 = clouth_view.getDisplayedChild();
                            number2 = "left";
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_left));
                            cv_animal.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_from_left));
                            speakOut();
                            clouth_view.showPrevious();
                        } else speakOut();
                    }
                } else {
                    // No horizontal change, as with a tap: the name for the last saved index and
                    // direction, which is the card now shown, is spoken again.
                    Log.e("X Direction " + initialX, "finalX " + finalX);
                    speakOut();
                }

                break;
        }
        return false;
    }

    /**
     * On success, selects US English and, if that voice's data is present and supported, speaks
     * the opening card. With number2 still empty and number1 at 1, that is DRESS. A failed status
     * or an unsupported language is only logged, and nothing is spoken.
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
            // Stops speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Speaks the name of the card being moved to, based on the index before the flip
    public void speakOut() {

        // Forward branch: case k speaks part_name[k + 1], so case 0 says JACKET.
        if (number2.equals("right")) {
            Log.e("number 2 ", "###" + number2.toString());
            switch (number) {

                case 0:
                    latter_name = "JACKET";
                    // QUEUE_FLUSH drops any queued speech, so the newest name replaces the
                    // previous one at once.
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "PANTS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "SCARF";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "SHIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SHOES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SHORTS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SKIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                case 7:
                    latter_name = "SOCKS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        } else {
            Log.e("number 2 ", "&&&" + number2.toString());
            // Backward branch, also taken before the first swipe: case k speaks part_name[k - 1],
            // so case 2 says JACKET, and cases 0 and 1 both say DRESS.
            switch (number1) {
                case 0:
                    latter_name = "DRESS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name = "DRESS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name = "JACKET";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name = "PANTS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name = "SCARF";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name = "SHIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name = "SHOES";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name = "SHORTS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name = "SKIRT";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                case 9:
                    latter_name = "SOCKS";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;

            }
        }
    }

    /**
     * Back navigation opens the main screen and finishes this activity instead of only closing it.
     */
    @Override
    public void onBackPressed() {
        Intent it = new Intent(ClouthActivity2.this, MainActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // The back key does the same and returns true to mark the key as handled; other keys
            // get default handling.
            case KeyEvent.KEYCODE_BACK:
                Intent it = new Intent(ClouthActivity2.this, MainActivity.class);
                startActivity(it);
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
