/*
 * Shows twelve month cards in a swipeable pager, one page per month in calendar order. The pager
 * takes its page count from getCount and builds each page through getItem from a name, a drawable
 * and a colour resource.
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

public class MonthActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.month_pager);
        // Pages are created on demand by the adapter as the user swipes.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

    }

    /**
     * A FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem is
     * called to build a page only the first time its position is needed.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            // Each position maps straight to a month, with 0 as January and 11 as December;
            // colours are chosen per page and several of them repeat.
            switch (pos) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("JANUARY", R.drawable.january, R.color.bg_screen1);

                case 1:
                    return FragmentViewPagerCategory.newInstance("FEBRUARY", R.drawable.february, R.color.bg_screen3);

                case 2:
                    return FragmentViewPagerCategory.newInstance("MARCH", R.drawable.march, R.color.dot_dark_screen4);

                case 3:
                    return FragmentViewPagerCategory.newInstance("APRIL", R.drawable.april, R.color.dot_dark_screen1);


                case 4:
                    return FragmentViewPagerCategory.newInstance("MAY", R.drawable.may, R.color.dot_light_screen2);

                case 5:
                    return FragmentViewPagerCategory.newInstance("JUNE", R.drawable.june, R.color.bg_screen3);

                case 6:
                    return FragmentViewPagerCategory.newInstance("JULY", R.drawable.july, R.color.dot_dark_screen4);

                case 7:
                    return FragmentViewPagerCategory.newInstance("AUGUST", R.drawable.august, R.color.dot_dark_screen1);


                case 8:
                    return FragmentViewPagerCategory.newInstance("SEPTEMBER", R.drawable.september, R.color.dot_light_screen2);


                case 9:
                    return FragmentViewPagerCategory.newInstance("OCTOBER", R.drawable.october, R.color.dot_light_screen2);

                case 10:
                    return FragmentViewPagerCategory.newInstance("NOVEMBER", R.drawable.november, R.color.bg_screen3);

                case 11:
                    return FragmentViewPagerCategory.newInstance("DECEMBER", R.drawable.december, R.color.dot_dark_screen4);


                // Since getCount returns 12, this branch is taken only if getItem is called with a
                // position outside 0 to 11.
                default:
                    return FragmentViewPagerCategory.newInstance("Cheetah", R.drawable.cheetah, R.color.dot_dark_screen3);

            }
        }

        /**
         * This count must match the number of month cases, because a larger count would fill the
         * extra pages from the default branch.
         */
        @Override
        public int getCount() {
            return 12;
        }
    }
}
