/*
 * Pages through thirteen shapes in a swipeable ViewPager. Each page is a FragmentViewPagerCategory
 * made from a name, a drawable and a colour resource. onCreate attaches the adapter to the pager
 * from the layout; the pager then asks the adapter for the page count and for each page's fragment
 * as the user swipes. This screen speaks nothing and keeps no state of its own.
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

public class Shape_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_);

        ViewPager vpPager = (ViewPager) findViewById(R.id.shape_pager);
        MyPagerAdapter adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
    }


    /**
     * FragmentPagerAdapter keeps fragments it has created in the fragment manager, so getItem is
     * normally called once per position. It must build a new fragment rather than hand back a
     * shared one.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            // Must match the positions handled in getItem (0 to 12). A larger count would show the
            // default TRIANGLE page at the extra positions.
            return 13;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Each case passes the shape word, its picture and a background colour id, in the same
            // shape order as the arrays in ShapeActivity2.
            switch (position) {
                case 0:
                    return FragmentViewPagerCategory.newInstance("CIRCLE", R.drawable.circle1, R.color.bg_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("SQUARE", R.drawable.square, R.color.dot_dark_screen1);
                case 2:
                    return FragmentViewPagerCategory.newInstance("TRIANGLE", R.drawable.triangle, R.color.dot_dark_screen3);
                case 3:
                    return FragmentViewPagerCategory.newInstance("RECTANGLE", R.drawable.rectangle_shape, R.color.dot_dark_screen4);

                case 4:
                    return FragmentViewPagerCategory.newInstance("DIAMOND", R.drawable.diamond_icon, R.color.bg_screen3);
                case 5:
                    return FragmentViewPagerCategory.newInstance("OVAL", R.drawable.oval, R.color.dot_light_screen2);
                case 6:
                    return FragmentViewPagerCategory.newInstance("PENTAGON", R.drawable.pentagon_shape, R.color.bg_screen3);
                case 7:
                    return FragmentViewPagerCategory.newInstance("HEXAGON", R.drawable.hexagon_shape, R.color.dot_dark_screen4);

                case 8:
                    return FragmentViewPagerCategory.newInstance("STAR", R.drawable.star_shap, R.color.dot_light_screen2);
                case 9:
                    return FragmentViewPagerCategory.newInstance("CUBE", R.drawable.cube_shape, R.color.bg_screen3);
                case 10:
                    return FragmentViewPagerCategory.newInstance("HEART", R.drawable.heart1, R.color.bg_screen4);
                case 11:
                    return FragmentViewPagerCategory.newInstance("OCTAGON", R.drawable.octigon_shape, R.color.dot_dark_screen1);
                case 12:
                    return FragmentViewPagerCategory.newInstance("PYRAMID", R.drawable.pyramid_1, R.color.dot_dark_screen1);
                // Any position outside 0 to 12 falls back to the TRIANGLE page.
                default:
                    return FragmentViewPagerCategory.newInstance("TRIANGLE", R.drawable.triangle, R.color.dot_dark_screen3);
            }
        }
    }


}
