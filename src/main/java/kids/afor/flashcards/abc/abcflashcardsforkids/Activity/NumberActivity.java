/*
 * Shows the numbers one to ten as swipeable pages in a ViewPager, each page a
 * FragmentViewPagerCategory built from a word, a drawable and a colour. onCreate attaches the
 * inner adapter, which maps each pager position to those three values.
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

public class NumberActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        ViewPager viewPagerflag = (ViewPager) findViewById(R.id.number_pager);
        // The page fragments are held by this activity's support fragment manager.
        viewPagerflag.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has made in the manager, so getItem runs only
     * when a position has no fragment yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter
    {
        public MyPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Each case gives the word for position plus one; for example, position 3 gives FOUR
            // with four_num.
            switch (pos) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("ONE", R.drawable.one_number,  R.color.bg_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("TWO", R.drawable.two_number,  R.color.bg_screen3);
                case 2:
                    return FragmentViewPagerCategory.newInstance("THREE", R.drawable.three_num,  R.color.dot_dark_screen4);
                case 3:
                    return FragmentViewPagerCategory.newInstance("FOUR", R.drawable.four_num,  R.color.dot_dark_screen1);
                case 4:
                    return FragmentViewPagerCategory.newInstance("FIVE", R.drawable.five_num,  R.color.dot_light_screen2);
                case 5:
                    return FragmentViewPagerCategory.newInstance("SIX", R.drawable.six_num,  R.color.bg_screen3);
                case 6:
                    return FragmentViewPagerCategory.newInstance("SEVEN", R.drawable.seven_num,  R.color.dot_dark_screen4);
                case 7:
                    return FragmentViewPagerCategory.newInstance("EIGHT", R.drawable.eight_num,  R.color.dot_dark_screen1);
                case 8:
                    return FragmentViewPagerCategory.newInstance("NINE", R.drawable.nine_num,  R.color.dot_light_screen2);
                case 9:
                    return FragmentViewPagerCategory.newInstance("TEN", R.drawable.ten,  R.color.dot_light_screen3);


                // With getCount at 10 the pager asks only for positions 0 to 9, so this page would
                // appear only if the count grew.
                default:
                    return FragmentViewPagerCategory.newInstance("United Kingdom", R.drawable.united_kingdom_flag,  R.color.dot_dark_screen3);
            }

            }

        @Override
        public int getCount() {
            // This must match the cases in getItem: a count above 10 sends the extra positions to
            // the default page.
            return 10;
        }
    }
}
