/*
 * Runs the advanced menu: an animated background, six cards and a home button. Cards 1 and 2
 * always open their screens. Cards 3 and 4 open the memory game and counting screens only when the
 * static MainActivity.app_status equals 1, and otherwise show a pay-to-unlock toast. Cards 5 and 6
 * have no click handler. The lock icons on cards 3 and 4 are hidden at creation if the flag is
 * already 1, and the background frames run only between onResume and onPause.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.paypal.android.sdk.payments.PayPalConfiguration;

import kids.afor.flashcards.abc.abcflashcardsforkids.Game.MemoryGame;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class AdvMenuActivity extends AppCompatActivity {

    /**
     * Frame animation taken from the layout's background in onCreate; onResume starts it and
     * onPause stops it.
     */
    AnimationDrawable back1;
    RelativeLayout adv_menu_color;

    CardView adv_card1;
    CardView adv_card2;
    CardView adv_card3;
    CardView adv_card4;
    CardView adv_card5;
    CardView adv_card6;
    Animation adv_animation;
    Animation adv_animation1;
    Animation adv_animation2;
    Animation adv_animation3;
    ImageView test_lock,test4_lock;

    public static final int PAYPAL_REQUEST_CODE = 7171;

    private static PayPalConfiguration config = new PayPalConfiguration()
            .environment("live")
            .clientId("YOUR_PAYPAL_CLIENT_ID");

    private String paymentAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_menu);

        test_lock = (ImageView) findViewById(R.id.test_lock);
        test4_lock = (ImageView) findViewById(R.id.test4_lock);

        // The flag is read once here. If it becomes 1 while the screen is open, the icons stay
        // until a locked card's click hides its own icon.
        if (MainActivity.app_status == 1){
            test4_lock.setVisibility(View.GONE);
            test_lock.setVisibility(View.GONE);
        }

        //Animation Start
        adv_menu_color = (RelativeLayout) findViewById(R.id.adv_menu_color);
        // The cast requires the layout background to be an animation-list drawable; any other
        // background makes this throw ClassCastException.
        back1 = (AnimationDrawable) adv_menu_color.getBackground();
        // Each frame fades in over 4000 ms while the outgoing one fades out over 2000 ms.
        back1.setEnterFadeDuration(4000);
        back1.setExitFadeDuration(2000);


        adv_card1 = (CardView) findViewById(R.id.adv_card1);
        adv_card2 = (CardView) findViewById(R.id.adv_card2);
        adv_card3 = (CardView) findViewById(R.id.adv_card3);
        adv_card4 = (CardView) findViewById(R.id.adv_card4);
        adv_card5 = (CardView) findViewById(R.id.adv_card5);
        adv_card6 = (CardView) findViewById(R.id.adv_card6);



        // One Animation instance is shared by cards 2, 3, 4 and 6 so they slide in together; cards
        // 1 and 5 appear without it.
        adv_animation = AnimationUtils.loadAnimation(this, R.anim.left_anim);
        adv_card2.startAnimation(adv_animation);
        adv_card4.startAnimation(adv_animation);
        adv_card6.startAnimation(adv_animation);
        adv_card3.startAnimation(adv_animation);



        ImageView home_btn = (ImageView) findViewById(R.id.home_btn_adv);
        home_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This menu is not finished, so it stays on the back stack under the new
                // MainActivity.
                Intent h = new Intent(AdvMenuActivity.this, MainActivity.class);
                startActivity(h);
            }
        });
        adv_card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n = new Intent(AdvMenuActivity.this, SimpleWordActivity.class);
                startActivity(n);
            }
        });
        adv_card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n = new Intent(AdvMenuActivity.this, MoreLearningActivity.class);
                startActivity(n);
            }
        });
        adv_card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is checked at click time, so a value set after the screen opened still
                // unlocks the card.
                if (MainActivity.app_status == 1){
                    // Hides the lock that onCreate left visible if the flag was 0 at that time.
                    test_lock.setVisibility(View.GONE);
                    Intent n = new Intent(AdvMenuActivity.this, MemoryGame.class);
                    startActivity(n);

                }else{
                    Toast.makeText(AdvMenuActivity.this, "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }
            }
        });
        adv_card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.app_status == 1){
                    test4_lock.setVisibility(View.GONE);
                    Intent n = new Intent(AdvMenuActivity.this, CountingActivity.class);
                    startActivity(n);

                }else{
                    Toast.makeText(AdvMenuActivity.this, "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRunning() keeps start() from being called on an animation already running, and the
        // frames resume each time the screen returns.
        if (back1 != null && !back1.isRunning())
            back1.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped while hidden so the frame loop does not keep running in the background.
        if (back1 != null && back1.isRunning())
            back1.stop();
    }
}
