/*
 * Shows ten playground equipment cards in a swipeable pager. onCreate sets a FragmentPagerAdapter
 * on the layout's pager, and for each position the adapter returns a FragmentViewPagerCategory
 * built from a label, a picture and a background colour. getCount limits the positions to the ten
 * shown cases.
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

public class FlowersActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowers);
        ViewPager viewpager = (ViewPager)findViewById(R.id.flower_pager);
        // The support fragment manager holds the fragments the adapter creates, so getItem runs
        // only for a position without a fragment yet.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The case order is the swipe order: position 0 is the first card shown and position 9
            // is the last.
            switch (position) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("SWING",R.drawable.swing,R.color.bg_screen2);
                case 1:
                    return FragmentViewPagerCategory.newInstance("SEESAW",R.drawable.seesaw,R.color.bg_screen3);
                case 2:
                    return FragmentViewPagerCategory.newInstance("SLIDES",R.drawable.slides,R.color.bg_screen2);
                case 3:
                    return FragmentViewPagerCategory.newInstance("ROUNDABOUT",R.drawable.roundabout,R.color.bg_screen2);
                case 4:
                    return FragmentViewPagerCategory.newInstance("MONKEY BARS", R.drawable.monkey_bars,R.color.bg_screen1);
                case 5:
                    return FragmentViewPagerCategory.newInstance("SPRING RIDER",R.drawable.spring_rider,R.color.bg_screen3);
                case 6:
                    return FragmentViewPagerCategory.newInstance("MAZE",R.drawable.maze,R.color.bg_screen3);
                case 7:
                    return FragmentViewPagerCategory.newInstance("TRAPEZE RINGS",R.drawable.trapeze_rings,R.color.bg_screen3);
                case 8:
                    return FragmentViewPagerCategory.newInstance("CRAWL TUNNELS",R.drawable.crawl_tunnel,R.color.bg_screen2);
                case 9:
                    return FragmentViewPagerCategory.newInstance("WALL CLIMBER",R.drawable.climbing_wall,R.color.bg_screen1);
                default:
                    // Fallback for a position outside 0-9; the pager does not ask for one while
                    // getCount returns 10.
                    return FragmentViewPagerCategory.newInstance("Game",R.drawable.trapeze_rings,R.color.dot_dark_screen3);
            }

        }

        @Override
        public int getCount() {
            // Ten positions, 0-9; a new card needs a new case here and a larger count.
            return 10;
        }
    }
}
