/*
 * Shows nine education-themed picture cards in a swipeable pager. onCreate attaches a
 * FragmentPagerAdapter to the layout's pager. For each position, the adapter builds a
 * FragmentViewPagerCategory from a label, a drawable and a colour resource, and getCount limits
 * how many positions the pager asks for.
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

public class EducationActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        ViewPager viewpager = (ViewPager)findViewById(R.id.education_pager);
        // The support fragment manager keeps the page fragments it builds, so getItem runs only
        // for a position whose fragment does not exist yet.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
    }

    /**
     * Maps each pager position to its card, and the pager swipes through positions 0 to getCount
     * minus 1.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0-8 have their own case, one per page that getCount allows.
            switch (position) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("Trophy",R.drawable.trophy_edu,R.color.bg_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("Winner Ribbon",R.drawable.winner_ribbon,R.color.bg_screen3);
                case 2:
                    return FragmentViewPagerCategory.newInstance("Time",R.drawable.time,R.color.dot_dark_screen4);
                case 3:
                    return FragmentViewPagerCategory.newInstance("Sharpener",R.drawable.sharpener_edu,R.color.dot_dark_screen1);
                case 4:
                    return FragmentViewPagerCategory.newInstance("Ruler",R.drawable.ruler_edu,R.color.dot_light_screen2);
                case 5:
                    return FragmentViewPagerCategory.newInstance("Percentage",R.drawable.percentage_edu,R.color.bg_screen3);
                case 6:
                    return FragmentViewPagerCategory.newInstance("Eraser",R.drawable.eraser,R.color.dot_dark_screen4);
                case 7:
                    return FragmentViewPagerCategory.newInstance("Degree Hat",R.drawable.degree_hat,R.color.dot_dark_screen1);
                case 8:
                    return FragmentViewPagerCategory.newInstance("Court Hammer",R.drawable.court_hammer,R.color.dot_light_screen2);
                default:
                    // Fallback for positions outside 0-8; with a count of 9, the pager does not
                    // request them.
                    return FragmentViewPagerCategory.newInstance("Cheetah",R.drawable.cheetah,R.color.dot_dark_screen3);
            }

        }

        @Override
        public int getCount() {
            // Bounds the pages to positions 0-8. A new card needs both a case and a larger count.
            return 9;
        }
    }
}
