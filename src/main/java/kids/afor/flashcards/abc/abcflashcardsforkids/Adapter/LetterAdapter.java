/*
 * Feeds Letter items to an AdapterView, inflating adv_letter_item only when no recycled view is
 * offered. getItem returns the Letter itself and getItemId returns its position.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kids.afor.flashcards.abc.abcflashcardsforkids.Model.Letter;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Shows each Letter as its picture with its name below.
 */
public class LetterAdapter extends BaseAdapter {

    private List<Letter> letterList;
    private Context context;

    public LetterAdapter(List<Letter> letterList, Context context) {
        this.letterList = letterList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return letterList.size();
    }

    @Override
    public Object getItem(int position) {
        return letterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows an earlier letter; both fields are overwritten below, so
        // nothing stale remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adv_letter_item, parent, false);
        }
        // Without a holder, both views are looked up again on every call.
        Letter letter = letterList.get(position);
        ((ImageView) convertView.findViewById(R.id.adv_letter_image)).setImageResource(letter.getLImage());
        ((TextView) convertView.findViewById(R.id.adv_letter_name)).setText(letter.getLName());
        return convertView;
    }
}
