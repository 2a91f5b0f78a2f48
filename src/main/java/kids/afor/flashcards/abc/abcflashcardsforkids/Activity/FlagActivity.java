/*
 * Shows ten country flag cards in a swipeable pager. onCreate gives the layout's pager a
 * FragmentPagerAdapter, which creates one FragmentViewPagerCategory per position from the country
 * name, the flag drawable and a colour resource. getCount fixes the number of positions the pager
 * uses.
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

public class FlagActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag);
        ViewPager viewpager = (ViewPager)findViewById(R.id.flag_pager);
        // The adapter works through the support fragment manager, which keeps the created
        // fragments, so each page's getItem normally runs once.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position 0-9 has its own flag; the pager requests only positions below
            // getCount, so the order of the cases is the swipe order.
            switch (position) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("Brazil",R.drawable.brazil_flag,R.color.bg_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("Canada",R.drawable.canada_flag,R.color.bg_screen3);
                case 2:
                    return FragmentViewPagerCategory.newInstance("China",R.drawable.china_flag,R.color.dot_dark_screen4);
                case 3:
                    return FragmentViewPagerCategory.newInstance("France",R.drawable.france_flag,R.color.dot_dark_screen1);
                case 4:
                    return FragmentViewPagerCategory.newInstance("Germany",R.drawable.germany_flag,R.color.dot_light_screen2);
                case 5:
                    return FragmentViewPagerCategory.newInstance("Japan",R.drawable.japan_flag,R.color.bg_screen3);
                case 6:
                    return FragmentViewPagerCategory.newInstance("Mexico",R.drawable.mexico_flag,R.color.dot_dark_screen4);
                case 7:
                    return FragmentViewPagerCategory.newInstance("New Zealand",R.drawable.new_zealand_flag,R.color.dot_dark_screen1);
                case 8:
                    return FragmentViewPagerCategory.newInstance("Russia",R.drawable.russia_flag,R.color.dot_light_screen2);
                case 9:
                    return FragmentViewPagerCategory.newInstance("United Kingdom",R.drawable.united_kingdom_flag,R.color.dot_light_screen3);
                // Fallback for a position outside 0-9; with a count of 10, the pager never asks
                // for one.
                default:
                    return FragmentViewPagerCategory.newInstance("United Kingdom",R.drawable.united_kingdom_flag,R.color.dot_dark_screen3);
            }

        }

        @Override
        public int getCount() {
            // Ten pages, positions 0-9, one per flag case above; adding a flag needs a case and a
            // higher count.
            return 10;
        }
    }
}
