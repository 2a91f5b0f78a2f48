/*
 * Draws one page of a picture-card pager from the values newInstance stored: the colour as the
 * page background, the name as text and the drawable as the picture.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * One page of a picture-card pager: the card's name and picture on its background colour.
 */
public class FragmentViewPagerCategory extends Fragment {
    /**
     * These keys are shared by newInstance and onCreateView and must stay the same in both.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_COLOUR = "colour";

    public FragmentViewPagerCategory() {
        // Required empty public constructor
    }

    /** Keeps the three in the arguments, which are restored with the fragment. */
    public static FragmentViewPagerCategory newInstance(String name, int drawable, int colour) {
        FragmentViewPagerCategory fragment = new FragmentViewPagerCategory();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putInt(ARG_DRAWABLE, drawable);
        args.putInt(ARG_COLOUR, colour);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the page itself.
        View inflate = inflater.inflate(R.layout.fragment_view_pager_category, container, false);
        // colour is a resource id, not an ARGB value, because setBackgroundResource takes a
        // resource id.
        inflate.setBackgroundResource(getArguments().getInt(ARG_COLOUR));
        ((TextView) inflate.findViewById(R.id.category_name)).setText(getArguments().getString(ARG_NAME));
        ((ImageView) inflate.findViewById(R.id.category_image)).setImageResource(getArguments().getInt(ARG_DRAWABLE));
        return inflate;
    }
}
