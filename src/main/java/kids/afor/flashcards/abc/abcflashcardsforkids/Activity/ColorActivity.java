/*
 * Shows eleven colour pages in a ViewPager. Each page is a fragment built from a label, a picture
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

public class ColorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        ViewPager color_pager = (ViewPager) findViewById(R.id.color_pager);
        color_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Supplies pages by position. FragmentPagerAdapter calls getItem only when no fragment exists
     * yet for that position, so a page's label, picture and colour are fixed when it is first
     * built.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // getCount returns 11, so positions 0 to 10 all match a case. The return after the
            // switch runs only for a position outside that range.
            switch(pos) {

                case 0: return FragmentViewPagerCategory.newInstance("BLUE", R.drawable.blue_color,R.color.bg_screen1);
                case 1: return FragmentViewPagerCategory.newInstance("GREEN", R.drawable.green_color,R.color.bg_screen3);
                case 2: return FragmentViewPagerCategory.newInstance("RED", R.drawable.red_color,R.color.dot_dark_screen4);
                case 3: return FragmentViewPagerCategory.newInstance("YELLOW", R.drawable.yellow_color,R.color.dot_dark_screen1);
                case 4: return FragmentViewPagerCategory.newInstance("GREY", R.drawable.grey_color,R.color.bg_screen3);
                case 5: return FragmentViewPagerCategory.newInstance("BLACK", R.drawable.black_color,R.color.dot_dark_screen4);
                case 6: return FragmentViewPagerCategory.newInstance("NAVY BLUE", R.drawable.navy_blue_color,R.color.dot_dark_screen1);
                case 7: return FragmentViewPagerCategory.newInstance("ORANGE", R.drawable.orange_color,R.color.dot_light_screen2);
                case 8: return FragmentViewPagerCategory.newInstance("PINK", R.drawable.pink_color,R.color.dot_dark_screen4);
                case 9: return FragmentViewPagerCategory.newInstance("ROYAL BLUE", R.drawable.royal_blue_color,R.color.dot_dark_screen1);
                case 10: return FragmentViewPagerCategory.newInstance("VIOLET", R.drawable.violet,R.color.dot_light_screen2);


            } return FragmentViewPagerCategory.newInstance("Cheetah", R.drawable.cheetah, R.color.dot_dark_screen3);
        }

        @Override
        public int getCount() {
            // Must equal the number of cases; raising it without adding cases would show the
            // fallback page at the new positions.
            return 11;
        }
    }
}
