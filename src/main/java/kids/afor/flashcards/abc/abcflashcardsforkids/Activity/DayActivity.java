/*
 * Shows the seven weekdays as swipeable pages. A ViewPager gets a FragmentPagerAdapter, which
 * builds each page with FragmentViewPagerCategory.newInstance from a day name, a drawable and a
 * colour resource. Position 0 is Monday, and each later position is the next day.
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

public class DayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);

        ViewPager pager = (ViewPager) findViewById(R.id.day_pager);
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter keeps the page fragments it creates in the fragment manager and asks
     * getItem only for positions that have no fragment yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("MONDAY", R.drawable.monday,R.color.bg_screen3);
                case 1:
                    return FragmentViewPagerCategory.newInstance("TUESDAY", R.drawable.tuesday,R.color.dot_dark_screen4);

                case 2:
                    return FragmentViewPagerCategory.newInstance("WEDNESDAY", R.drawable.wednesday,R.color.dot_dark_screen1);

                case 3:
                    return FragmentViewPagerCategory.newInstance("THURSDAY", R.drawable.thursday,R.color.dot_light_screen2);

                case 4:
                    return FragmentViewPagerCategory.newInstance("FRIDAY", R.drawable.friday,R.color.bg_screen3);

                case 5:
                    return FragmentViewPagerCategory.newInstance("SATURDAY", R.drawable.saturday,R.color.dot_dark_screen4);

                case 6:
                    return FragmentViewPagerCategory.newInstance("SUNDAY", R.drawable.sunday,R.color.bg_screen1);

                default:
                    return FragmentViewPagerCategory.newInstance("Cheetah", R.drawable.cheetah,R.color.dot_dark_screen3);
            }
        }

        @Override
        public int getCount() {
            // The pager never asks for more pages than this count, so it must match the number of
            // day cases in getItem.
            return 7;
        }
    }
}
