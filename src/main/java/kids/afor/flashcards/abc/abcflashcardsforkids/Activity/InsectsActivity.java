/*
 * Shows ten insect cards in a swipeable pager, one fragment per page. onCreate inflates the
 * layout, finds the pager and gives it an adapter over the support fragment manager. The adapter
 * turns each page index into a FragmentViewPagerCategory built from a label, a drawable and a
 * background color.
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

public class InsectsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insects);

        ViewPager Insects_pager = (ViewPager) findViewById(R.id.insects_pager);
        Insects_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter keeps each fragment it has created and calls getItem only for a
     * position that has no fragment yet, so each page's arguments are fixed when that page is
     * first built.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            // Positions follow the card order directly; for example, position 3 builds the
            // BUTTERFLY card with butterfly1 on dot_dark_screen1. A position that no case matches
            // goes on to the page after the switch.
            switch (pos) {

                case 0:
                    return (FragmentViewPagerCategory.newInstance("ANT",R.drawable.ant,R.color.bg_screen1));

                case 1:
                    return (FragmentViewPagerCategory.newInstance("BEE",R.drawable.bee,R.color.bg_screen3));

                case 2:
                    return (FragmentViewPagerCategory.newInstance("BEETLE",R.drawable.beetle_bug,R.color.dot_dark_screen4));

                case 3:
                    return (FragmentViewPagerCategory.newInstance("BUTTERFLY",R.drawable.butterfly1,R.color.dot_dark_screen1));

                case 4:
                    return (FragmentViewPagerCategory.newInstance("COCKROACH",R.drawable.cockroach,R.color.dot_light_screen2));

                case 5:
                    return (FragmentViewPagerCategory.newInstance("DRAGONFLY",R.drawable.dragonfly,R.color.bg_screen3));

                case 6:
                    return (FragmentViewPagerCategory.newInstance("LADYBUG",R.drawable.ladybug,R.color.dot_dark_screen4));

                case 7:
                    return (FragmentViewPagerCategory.newInstance("FLY",R.drawable.fly,R.color.dot_dark_screen1));
                case 8:
                    return (FragmentViewPagerCategory.newInstance("GRASSHOPPER",R.drawable.grasshopper,R.color.bg_screen4));
                case 9:
                    return (FragmentViewPagerCategory.newInstance("MOSQUITO",R.drawable.mosquito_img,R.color.bg_screen4));

            }
            return (FragmentViewPagerCategory.newInstance("Cheetah",R.drawable.cheetah,R.color.dot_dark_screen3));
        }

        @Override
        public int getCount() {
            // Limits the pager to positions 0 to 9, one for each case above. A new insect needs
            // both a new case and a larger count.
            return 10;
        }
    }
}
