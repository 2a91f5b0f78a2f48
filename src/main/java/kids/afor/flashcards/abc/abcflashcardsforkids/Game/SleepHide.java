package kids.afor.flashcards.abc.abcflashcardsforkids.Game;

import android.content.Context;

/**
 * Posted by ImageAdapter after a mismatch: turns both cells of the pair face down again and lets
 * them be picked.
 */
public class SleepHide implements Runnable {

    private Context context;
    private ImageAdapter adapter;
    private int[] pos;

    public SleepHide(Context context, ImageAdapter adapter, int[] pos) {
        this.context = context;
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void run() {
        for (int p : pos) {
            adapter.hide(p);
            adapter.installClick(p);
        }
    }
}
