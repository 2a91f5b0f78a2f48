/*
 * Plays a timed intro and then opens MainActivity. At start the sun, the first letter and both
 * clock hands animate. Handlers on the UI thread reveal the second letter after 2000 ms and the
 * third after 4000 ms, each sliding in with the same animation. After 7000 ms the splash starts
 * MainActivity and finishes itself.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class SplashScreenActivity extends AppCompatActivity {

    ImageView latter_a, latter_b, latter_c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ImageView sun =(ImageView) findViewById(R.id.sun);
        Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.in_from_left);
        sun.startAnimation(animation1);



        latter_a =(ImageView) findViewById(R.id.latter_a);
        latter_b =(ImageView) findViewById(R.id.latter_b);
        latter_c =(ImageView) findViewById(R.id.latter_c);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_botom);
        latter_a.startAnimation(animation);


        // A Handler created here posts to the main thread's looper, so the Runnable may touch
        // views; each delay counts from this point in onCreate, not from the previous step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view is made visible before its animation starts so the slide plays on a
                // shown view.
                latter_b.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.slide_botom);
                latter_b.startAnimation(animation);
            }
        }, 2000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                latter_c.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.slide_botom);
                latter_c.startAnimation(animation);
            }
        }, 4000);

        ImageView clock_turn =(ImageView) findViewById(R.id.clock);

        Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.clock_turn);
        clock_turn.startAnimation(animation2);

        ImageView hour_turn =(ImageView) findViewById(R.id.hour);
        Animation animation3 = AnimationUtils.loadAnimation(this,R.anim.hour_turn);
        hour_turn.startAnimation(animation3);

        // At 7000 ms, three seconds after the last letter appears, finish removes the splash from
        // the back stack so going back from MainActivity does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 7000);

    }
}
