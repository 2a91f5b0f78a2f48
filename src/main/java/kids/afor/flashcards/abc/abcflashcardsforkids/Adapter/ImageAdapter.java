package kids.afor.flashcards.abc.abcflashcardsforkids.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * 16 face-down cells for MemoryActivity; the clicks are left to its grid listener. Each cell keeps
 * its own view, so a picture turned up there stays up.
 */
public class ImageAdapter extends BaseAdapter {

    private ImageView[] cells = new ImageView[16];

    public ImageAdapter(Context c) {
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new ImageView(c);
            cells[i].setAdjustViewBounds(true);
            cells[i].setImageResource(R.drawable.hidden);
        }
    }

    public int getCount() {
        return cells.length;
    }

    public Object getItem(int position) {
        return cells[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return cells[position];
    }
}
