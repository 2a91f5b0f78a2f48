/*
 * Shows one letter card in full: a caption and image passed in by the caller, over an animated
 * background that runs only between onResume and onPause. The speaker icon bounces and plays the
 * letter's sound through a MediaPlayer kept in a field, so a later tap or onDestroy can release
 * it. The close icon bounces and finishes the screen.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kids.afor.flashcards.abc.abcflashcardsforkids.MyBounceInterpolator;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class Full_latter_Activity extends AppCompatActivity {

    RelativeLayout full_latter_bg;
    AnimationDrawable drawable;
    TextView img_name;
    ImageView latter_img, speaker_btn, cancle_btn;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_latter_);

        full_latter_bg = (RelativeLayout) findViewById(R.id.full_latter_bg);
        // The layout background has to be an AnimationDrawable or this cast throws
        // ClassCastException. Each frame fades in over 4000 ms and out over 2000 ms.
        drawable = (AnimationDrawable) full_latter_bg.getBackground();
        drawable.setEnterFadeDuration(4000);
        drawable.setExitFadeDuration(2000);


        img_name = (TextView) findViewById(R.id.img_name);
        latter_img = (ImageView) findViewById(R.id.latter_img);
        speaker_btn = (ImageView) findViewById(R.id.speaker_btn);
        cancle_btn = (ImageView) findViewById(R.id.cancle_btn);

        // The caller passes three string extras: name for the caption, and letter_image and
        // letter_sound as resource ids written as decimal text.
        final String name = getIntent().getStringExtra("name");
        String letter_image = getIntent().getStringExtra("letter_image");
        final String letter_sound = getIntent().getStringExtra("letter_sound");
        // A missing letter_image or letter_sound extra makes these toString calls throw
        // NullPointerException, so both are required.
        Log.e("Image", letter_image.toString());
        Log.e("letter_sound", letter_sound.toString());
        img_name.setText(name);
        // parseInt turns the text back into a drawable id. Non-numeric text throws
        // NumberFormatException.
        latter_img.setImageResource(Integer.parseInt(letter_image));


        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(Full_latter_Activity.this, R.anim.bounce_anim);

                // Same bounce setup as the speaker icon below, applied before closing.
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);

                cancle_btn.startAnimation(myAnim);


                finish();
            }
        });

        speaker_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(Full_latter_Activity.this, R.anim.bounce_anim);

                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);

                speaker_btn.startAnimation(myAnim);

                // Each tap plays the sound afresh; the earlier player is released first.
                if (mediaPlayer != null)
                    mediaPlayer.release();
                // create returns a player that is already prepared, so start follows directly. The
                // sound id is parsed again on each tap.
                mediaPlayer = MediaPlayer.create(Full_latter_Activity.this, Integer.parseInt(letter_sound));
                mediaPlayer.start();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the stop in onPause, so the background animates only while the screen is in
        // front.
        if (drawable != null && !drawable.isRunning())
            drawable.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (drawable != null && drawable.isRunning())
            drawable.stop();
    }

    @Override
    protected void onDestroy() {
        // Frees the last player made by the speaker icon, if a tap ever made one.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }
}
