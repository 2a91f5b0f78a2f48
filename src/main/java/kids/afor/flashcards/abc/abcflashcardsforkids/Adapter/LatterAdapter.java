/*
 * Binds a list of LatterModel to RecyclerView rows inflated from latter_item. Each row's holder
 * looks up its three views once, so binding a position only sets the text and the image. The
 * adapter keeps the caller's list itself, so later changes to that list appear only after the
 * caller notifies the adapter.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kids.afor.flashcards.abc.abcflashcardsforkids.Model.LatterModel;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Shows each LatterModel as a card: its letter, its picture and the picture's word.
 */
public class LatterAdapter extends RecyclerView.Adapter<LatterAdapter.MyViewHolder> {

    private List<LatterModel> latterList;

    /**
     * The lookups run once per inflated row; RecyclerView then reuses the row for other positions
     * through onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView latter, latter_name;
        public ImageView latter_img;

        public MyViewHolder(View view) {
            super(view);
            latter = (TextView) view.findViewById(R.id.item_latter);
            latter_img = (ImageView) view.findViewById(R.id.item_latter_img);
            latter_name = (TextView) view.findViewById(R.id.item_latter_name);
        }
    }

    public LatterAdapter(List<LatterModel> latterList) {
        this.latterList = latterList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.latter_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LatterModel latterModel = latterList.get(position);
        holder.latter.setText(latterModel.getLatter());
        holder.latter_name.setText(latterModel.getLatter_name());
        // getLatter_img must return a drawable resource id.
        holder.latter_img.setImageResource(latterModel.getLatter_img());
    }

    @Override
    public int getItemCount() {
        // Must match the list size that was last reported to RecyclerView.
        return latterList.size();
    }
}
