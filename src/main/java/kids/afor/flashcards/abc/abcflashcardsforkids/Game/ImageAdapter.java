/*
 * Runs the board of a memory matching game with 16 tiles, where each of 8 images appears on
 * exactly two tiles in shuffled order. Every tile is an ImageView built once that starts on the
 * hidden face, and a tap reveals it. piece_up holds the first tile of a turn. A second, different
 * tile is then compared with it: a match keeps both shown, counts toward pair_no, updates
 * MemoryGame.number_pair and opens a closing dialog after the eighth pair, while a mismatch hands
 * both to SleepHide after 2000 ms.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.AdvMenuActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class ImageAdapter extends BaseAdapter {

    /**
     * Static, so the count is shared by every adapter instance; the label shows 8 minus this
     * value.
     */
    public static int pair_no = 0;

    private Context mContext;

    /**
     * Indexed by piece value 0 to 7, so for example piece 2 reveals R.drawable.a3.
     */
    private Integer[] mThumbIds = {
            R.drawable.a1, R.drawable.a2,
            R.drawable.a3, R.drawable.a4,
            R.drawable.a5, R.drawable.a6,
            R.drawable.a7, R.drawable.a8,

    };

    private List imageViews;
    /**
     * Holds 16 entries, one per grid position, and each value 0 to 7 appears exactly twice.
     */
    private Integer[] pieces;
    /**
     * -1 means no tile is waiting for a partner.
     */
    private int piece_up = -1;

    public ImageAdapter(Context c) {
        mContext = c;

        List temp = new ArrayList();
        for (int i = 0; i < 8; i++) {
            temp.add(i);
            //each picture appears twice so it can be matched
            temp.add(i);

        }
        Collections.shuffle(temp);
        this.pieces = (Integer[]) temp.toArray(new Integer[0]);
        // Must follow the assignment of pieces, because the listeners it installs read that array.
        createImageViews();

    }

    private void createImageViews() {
        imageViews = new ArrayList();
        for (int i = 0; i < getCount(); i++) {
            ImageView imageView = new ImageView(mContext);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(2, 2, 2, 2);
            imageView.setImageResource(R.drawable.hidden);
            imageViews.add(imageView);
            // Comes after the add, since installClick looks the view up by this index.
            installClick(i);
        }

    }


    public Object getItem(int position) {


        return imageViews.get(position);
    }

    /**
     * Returns the piece value, so both tiles of a pair report the same id.
     */
    public long getItemId(int position) {
        return pieces[position];
    }

    /**
     * Ignores convertView and returns the prebuilt view, so each position keeps its own image and
     * listener.
     */
    public synchronized View getView(int position, View convertView, ViewGroup parent) {
        return (ImageView) imageViews.get(position);


    }


    public void installClick(int position) {
        Log.e("ImageAdapter", "click *"+Integer.toString(position));
        ((ImageView) imageViews.get(position)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Finds the position from the tapped view instead of using the index the listener
                // was installed with.
                int position = imageViews.indexOf(view);
                Log.e("ImageAdapter", "click!"+Integer.toString(position));
                show(position);
                // A second tap on the tile already face up leaves it as the first pick instead of
                // matching it with itself.
                if (piece_up == -1 || piece_up == position) {
                    piece_up = position;
                } else {
                    if (pieces[position] == pieces[piece_up]) {
                        Toast.makeText(mContext, "good!", Toast.LENGTH_SHORT).show();
                        pair_no++;
                        // After the third match pair_no is 3, so the label reads "Match Left : 5".
                        int number_left = 8 - pair_no;
                        MemoryGame.number_pair.setText("Match Left : " + number_left);
                        if (number_left == 0) {
                            final Dialog refresh = new Dialog(mContext);
                            refresh.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so the finish button is the only way to leave the
                            // dialog.
                            refresh.setCancelable(false);
                            refresh.setContentView(R.layout.custom_dialog_match);
                            Button refresh_btn = (Button) refresh.findViewById(R.id.finish_btn);
                            refresh_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent back = new Intent(mContext, AdvMenuActivity.class);

                                    mContext.startActivity(back);
                                    ((Activity) mContext).finish();

                                }
                            });

                            refresh.show();

                        }

                        // Both matched tiles stay face up and take no further taps.
                        removeClick(position);
                        removeClick(piece_up);


                    } else {
                        // A mismatched pair stays visible, and takes no tap, for 2000 ms before
                        // SleepHide turns it back and lets it be picked again.
                        int pos[] = {piece_up, position};
                        removeClick(piece_up);
                        removeClick(position);
                        SleepHide sleepHide = new SleepHide(mContext, ImageAdapter.this, pos);

                        Handler handler = new Handler();

                        // post delayed - 2000 millisecond delay
                        handler.postDelayed(sleepHide, 2000);
                    }
                    // Runs after both a match and a mismatch, so the next tap begins a new turn.
                    piece_up = -1;
                }
            }

        });
    }


    public void removeClick(int position) {
        ((ImageView) imageViews.get(position)).setOnClickListener(null);
    }

    public void hide(int position) {
        ImageView imageView = (ImageView) imageViews.get(position);
        imageView.setImageResource(R.drawable.hidden);
    }

    public void show(int position) {
        ImageView imageView = (ImageView) imageViews.get(position);

        int pieceResId = mThumbIds[pieces[position]];

        imageView.setImageResource(pieceResId);
    }

    public int getCount() {
        // 8 pairs of 2 tiles each.
        return 8 * 2;
    }


}
