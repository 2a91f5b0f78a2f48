/*
 * Shows nine sport cards that the user pages through by swiping. The ViewPager gets a
 * FragmentPagerAdapter whose getItem builds a FragmentViewPagerCategory for each position from a
 * title, a picture and a background colour. getCount fixes the page count at nine.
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

public class SportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.sport_pager);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }
    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem runs
     * only the first time a position is needed.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 to 8 map in a fixed order: 0 is BASKETBALL, 1 is AMERICAN FOOTBALL, and
            // so on through 8, which is TENNIS BALL.
            switch (position) {
                case 0:
                    return FragmentViewPagerCategory.newInstance("BASKETBALL", R.drawable.basketbal_sport, R.color.bg_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("AMERICAN FOOTBALL", R.drawable.american_football, R.color.dot_dark_screen3);
                case 2:
                    return FragmentViewPagerCategory.newInstance("BASEBALL", R.drawable.baseball, R.color.dot_dark_screen4);
                case 3:
                    return FragmentViewPagerCategory.newInstance("BOWLING BALL", R.drawable.bowling_ball, R.color.dot_dark_screen4);
                case 4:
                    return FragmentViewPagerCategory.newInstance("FOOTBALL", R.drawable.football, R.color.dot_light_screen2);
                case 5:
                    return FragmentViewPagerCategory.newInstance("GOLF BALL", R.drawable.golf_ball, R.color.bg_screen3);
                case 6:
                    return FragmentViewPagerCategory.newInstance("HOCKEY", R.drawable.hockey_ball, R.color.dot_dark_screen1);
                case 7:
                    return FragmentViewPagerCategory.newInstance("RUGBY", R.drawable.rugby_ball, R.color.dot_dark_screen4);
                case 8:
                    return FragmentViewPagerCategory.newInstance("TENNIS BALL", R.drawable.tennis_ball, R.color.dot_dark_screen4);
            }
            // Reached only for a position outside 0 to 8, which the pager does not ask for while
            // getCount returns 9.
            return FragmentViewPagerCategory.newInstance("AMERICAN FOOTBALL", R.drawable.american_football, R.color.dot_dark_screen3);
        }

        @Override
        public int getCount() {
            // Must equal the number of cases above; raising it without adding a case would show
            // the AMERICAN FOOTBALL fallback page.
            return 9;
        }

    }
}
