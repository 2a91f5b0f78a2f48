/*
 * Builds the grid of picture-card categories and gives each tile a listener that starts one pager
 * activity. Tile i of category_grid is paired with PAGERS[i], so the grid order and the array
 * order must agree.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.*;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Grid of picture-card categories: each tile opens its pager.
 */
public class CategoryFragment1 extends Fragment {

    /** The pager each tile opens, in the order of the tiles in fragment_category1. */
    public static final Class[] PAGERS = {AnimalsActivity.class, BirdsActivity.class, BodyPartActivity.class,
            ClockActivity.class, ClouthActivity.class, ColorActivity.class, DayActivity.class,
            EducationActivity.class, ElectronicActivity.class, FlagActivity.class, FlowersActivity.class,
            FruitsActivity.class, InsectsActivity.class, MonthActivity.class, MusicActivity.class,
            NumberActivity.class, ProfasionsActivity.class, Shape_Activity.class, SportActivity.class,
            TransportActivity.class, WeatherActivity.class};

    public CategoryFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_category1, container, false);
        GridLayout category_grid = (GridLayout) inflate.findViewById(R.id.category_grid);
        // Pairing is by index: child 0 opens AnimalsActivity and child 20 opens WeatherActivity.
        // The grid needs at least 21 children, because getChildAt returns null for a missing index
        // and the call on it throws; any extra children get no listener.
        for (int i = 0; i < PAGERS.length; i++) {
            // The anonymous listener can only capture a final local, not the loop counter, so each
            // tile gets its own copy.
            final Class pager = PAGERS[i];
            category_grid.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() is read at click time, when the fragment is attached to its
                    // host.
                    Intent intent = new Intent(getActivity(), pager);
                    startActivity(intent);
                }
            });
        }
        return inflate;
    }
}
