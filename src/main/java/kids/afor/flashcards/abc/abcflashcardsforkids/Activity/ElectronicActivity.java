/*
 * Shows ten action cards, each with a verb label, a picture and a background colour, in a
 * swipeable pager. onCreate sets a FragmentPagerAdapter on the layout's pager. The adapter creates
 * a FragmentViewPagerCategory for each position, and getCount bounds the positions the pager
 * requests.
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

public class ElectronicActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic);
        ViewPager viewpager = (ViewPager)findViewById(R.id.electronics_pager);
        // Backed by the support fragment manager, which keeps the created fragments, so getItem is
        // called only for a position that has none yet.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0-9 each have their own case, matching the ten pages that getCount allows;
            // a new card needs both a new case and a larger count.
            switch (position) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("WALK",R.drawable.walk_verb,R.color.dot_dark_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("RUN",R.drawable.run_verb,R.color.dot_dark_screen1);
                case 2:
                    return FragmentViewPagerCategory.newInstance("JUMP",R.drawable.jump_verb,R.color.dot_dark_screen4);
                case 3:
                    return FragmentViewPagerCategory.newInstance("THROW",R.drawable.throw_verb,R.color.dot_dark_screen4);
                case 4:
                    return FragmentViewPagerCategory.newInstance("CATCH",R.drawable.catch_verb,R.color.bg_screen1);
                case 5:
                    return FragmentViewPagerCategory.newInstance("SWIM",R.drawable.swim_verb,R.color.dot_dark_screen1);
                case 6:
                    return FragmentViewPagerCategory.newInstance("SKIP",R.drawable.skip_verb,R.color.dot_dark_screen4);
                case 7:
                    return FragmentViewPagerCategory.newInstance("SIT",R.drawable.sit_verb,R.color.bg_screen3);
                case 8:
                    return FragmentViewPagerCategory.newInstance("DANCE",R.drawable.dance_verb,R.color.bg_screen3);
                case 9:
                    return FragmentViewPagerCategory.newInstance("SING",R.drawable.sing_verb,R.color.dot_light_screen2);
                default:
                    // Reached only for a position outside 0-9, which the pager does not request
                    // while getCount returns 10.
                    return FragmentViewPagerCategory.newInstance("United Kingdom",R.drawable.throw_verb,R.color.dot_dark_screen3);
            }

        }

        @Override
        public int getCount() {
            // Sets the page count to ten, positions 0 through 9.
            return 10;
        }
    }
}
