/*
 * Shows fourteen fruit cards, each with a name, a picture and a background colour, in a swipeable
 * pager. onCreate gives the layout's pager a FragmentPagerAdapter. The adapter creates a
 * FragmentViewPagerCategory for each position, and getCount tells the pager how many positions
 * exist, so the pager asks getItem only for positions 0 to 13.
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

public class FruitsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits);
        ViewPager viewpager = (ViewPager)findViewById(R.id.fruits_pager);
        // The adapter keeps its fragments in the support fragment manager, so a page that was
        // already built is reused and getItem is not called for it again.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
    }

    /**
     * Turns a pager position into a fruit card; the order of the cases is the order in which the
     * cards are swiped.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0-13 each have a fruit of their own, one for each of the fourteen pages
            // that getCount allows.
            switch (position) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("APPLE",R.drawable.apple_1,R.color.dot_dark_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("BANANA",R.drawable.banana1,R.color.dot_light_screen2);
                case 2:
                    return FragmentViewPagerCategory.newInstance("BLUEBERRY",R.drawable.blueberries,R.color.bg_screen3);
                case 3:
                    return FragmentViewPagerCategory.newInstance("BLACKBERRY",R.drawable.blackberry_fruits,R.color.bg_screen1);
                case 4:
                    return FragmentViewPagerCategory.newInstance("CHERRY",R.drawable.cherry,R.color.dot_dark_screen4);
                case 5:
                    return FragmentViewPagerCategory.newInstance("KIWI FRUIT",R.drawable.kiwifruit_img,R.color.dot_light_screen2);
                case 6:
                    return FragmentViewPagerCategory.newInstance("LEMON", R.drawable.lemon_img,R.color.dot_light_screen2);
                case 7:
                    return FragmentViewPagerCategory.newInstance("ORANGE",R.drawable.orange22,R.color.dot_light_screen2);
                case 8:
                    return FragmentViewPagerCategory.newInstance("PAPAYA",R.drawable.papaya,R.color.dot_dark_screen1);
                case 9:
                    return FragmentViewPagerCategory.newInstance("PEACH",R.drawable.peach_fruits,R.color.bg_screen3);
                case 10:
                    return FragmentViewPagerCategory.newInstance("PEAR",R.drawable.pear_fruit,R.color.dot_dark_screen4);
                case 11:
                    return FragmentViewPagerCategory.newInstance("PINEAPPLE",R.drawable.pineapple,R.color.dot_dark_screen1);
                case 12:
                    return FragmentViewPagerCategory.newInstance("STRAWBERRY",R.drawable.strawberry_img,R.color.bg_screen4);
                case 13:
                    return FragmentViewPagerCategory.newInstance("WATERMELON",R.drawable.watermelon_img,R.color.bg_screen4);
                default:
                    // Fallback for any position outside 0-13; with a count of 14, the pager never
                    // requests such a position.
                    return FragmentViewPagerCategory.newInstance("Cheetah",R.drawable.cheetah,R.color.dot_dark_screen3);
            }

        }

        @Override
        public int getCount() {
            // Fourteen pages, positions 0 through 13; adding a fruit needs both a new case and a
            // larger count, or the new card will not appear.
            return 14;
        }
    }
}
