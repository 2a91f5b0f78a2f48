/*
 * Shows nine bird cards as swipeable pages, each a FragmentViewPagerCategory built from a name, a
 * drawable and a background colour. The activity only attaches a ViewPager to the nested adapter,
 * which maps each page position to those three arguments.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.FragmentViewPagerCategory;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class BirdsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds);
        ViewPager vpPager = (ViewPager) findViewById(R.id.birds_pager);
        MyPagerAdapter adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);

    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager does not already hold a
     * fragment for that position, and it keeps the pages it has created.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            // This must match the cases 0 to 8 below. Raising it without adding a case makes the
            // extra pages show the ABC fallback card.
            return 9;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FragmentViewPagerCategory.newInstance("EAGLE", R.drawable.eagle_1, R.color.bg_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("FLAMINGO", R.drawable.flamingo_1, R.color.bg_screen2);
                case 2:
                    return FragmentViewPagerCategory.newInstance("OWL", R.drawable.owl_birds, R.color.bg_screen3);
                case 3:
                    return FragmentViewPagerCategory.newInstance("PARROT", R.drawable.parrot1, R.color.bg_screen3);
                case 4:
                    return FragmentViewPagerCategory.newInstance("PIGEON", R.drawable.pigeon_1, R.color.bg_screen1);
                case 5:
                    return FragmentViewPagerCategory.newInstance("ROBIN", R.drawable.robin, R.color.bg_screen2);
                case 6:
                    return FragmentViewPagerCategory.newInstance("SEAGULL", R.drawable.sea_gull_1, R.color.bg_screen3);
                case 7:
                    return FragmentViewPagerCategory.newInstance("SPARROW", R.drawable.sparrow_1, R.color.bg_screen2);
                case 8:
                    return FragmentViewPagerCategory.newInstance("SWALLOW", R.drawable.swallow_1, R.color.bg_screen3);
                default:
                    // Runs only for a position outside 0 to 8, which the pager does not request
                    // while getCount returns 9.
                    return FragmentViewPagerCategory.newInstance("ABC", R.drawable.pigeon_birds, R.color.dot_dark_screen3);
            }

        }

    }
}
