/*
 * Runs a sixteen-cell picture memory game in which each grid tap either turns up a first picture
 * or completes a turn by comparing a second one with it. The click listener drives everything
 * through shared fields: currentPos and curView hold the pending first pick, up blocks cells that
 * are showing, and tarn and countPair feed the two counters on screen. A mismatch locks both cells
 * and a delayed task hides and unlocks them, while the eighth match opens a dialog whose button
 * closes the activity.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kids.afor.flashcards.abc.abcflashcardsforkids.Adapter.ImageAdapter;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class MemoryActivity extends AppCompatActivity {
    /**
     * View of the pending first pick, kept so a mismatch can hide it later; it is meaningful only
     * while currentPos is not -1.
     */
    ImageView curView = null;
    TextView tarn_tv, match_tv;
    /**
     * Pairs found so far, from 0 to 8; reaching 8 ends the game.
     */
    private int countPair = 0;
    final int[] drawable = new int[]{
            R.drawable.apple_1,
            R.drawable.baseball,
            R.drawable.orange22,
            R.drawable.motorcycle_1,

            R.drawable.scooter_1,
            R.drawable.banana1,
            R.drawable.dress_clouth,
            R.drawable.ball1,
    };
    /**
     * Picture slot per grid cell, so cell i and cell i + 8 always form a pair; for example, cells
     * 2 and 10 both show drawable[2].
     */
    int[] pos = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 0, 1, 2, 3, 4, 5, 6, 7};
    /**
     * currentPos is the first pick's cell, or -1 when no pick is pending; tarn counts completed
     * turns.
     */
    int currentPos = -1, tarn = 0;
    /** Cells that are face up and take no pick: found pairs, and a mismatch until it turns back. */
    boolean[] up = new boolean[16];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory);

        ImageAdapter adapter = new ImageAdapter(this);

        GridView gridView = (GridView) findViewById(R.id.gridView);

        tarn_tv = (TextView) findViewById(R.id.tarn_tv);
        match_tv = (TextView) findViewById(R.id.match_tv);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // A tap on a locked cell is ignored entirely, so it neither starts nor finishes a
                // turn.
                if (up[position])
                    return;
                if (currentPos < 0) {
                    currentPos = position;
                    curView = (ImageView) v;
                    curView.setImageResource(drawable[pos[position]]);
                    curView.setMaxWidth(100);
                    curView.setMaxHeight(120);
                } else {
                    // Every second pick counts as a turn, whatever its outcome.
                    tarn++;
                    tarn_tv.setText("Turn = " + tarn);
                    // Tapping the same cell twice hides it again and still uses up the turn.
                    if (currentPos == position) {
                        ImageView img = (ImageView) v;
                        img.setImageResource(R.drawable.hidden);
                        img.setMaxWidth(100);
                        img.setMaxHeight(120);

                    } else if (pos[currentPos] != pos[position]) {

                        // Both pictures stay up for 2000 ms, then turn face-down and can be picked
                        // again.
                        final int first = currentPos, second = position;
                        final ImageView firstView = curView, img = (ImageView) v;
                        img.setImageResource(drawable[pos[position]]);
                        img.setMaxWidth(100);
                        img.setMaxHeight(120);
                        // Locking both cells keeps them from being picked while they are shown,
                        // and the delayed task clears the lock.
                        up[first] = up[second] = true;
                        // A Handler made with no arguments posts to the looper of the current
                        // thread, here the UI thread, so run may change the views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                firstView.setImageResource(R.drawable.hidden);
                                img.setImageResource(R.drawable.hidden);
                                up[first] = up[second] = false;
                            }
                        }, 2000);
                        Toast.makeText(MemoryActivity.this, "Not Match!", Toast.LENGTH_LONG).show();

                    } else {
                        ImageView img = (ImageView) v;
                        img.setImageResource(drawable[pos[position]]);
                        img.setMaxWidth(100);
                        img.setMaxHeight(120);
                        // Found pairs stay locked for the rest of the game.
                        up[currentPos] = up[position] = true;
                        countPair++;
                        // Counts the pairs still to find; for example, after the third match 8 - 3
                        // = 5 shows "Match Left = 5 ".
                        int r = 8 - countPair;
                        match_tv.setText("Match Left = " + r + " ");
                        if (countPair == 8) {

                            final Dialog dialog = new Dialog(MemoryActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Because the dialog is not cancelable, it can be left only through
                            // its finish button.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.custom_dialog_match);

                            Button finished_btn = (Button) dialog.findViewById(R.id.finish_btn);
                            finished_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                  finish();
                                }
                            });

                            dialog.show();
                        }

                    }
                    // Every outcome of a second pick clears the pending pick, so the next tap
                    // starts a new turn.
                    currentPos = -1;
                }
            }
        });
    }
}
