/*
 * Shows ten swipeable vegetable cards in a ViewPager. Each page is a FragmentViewPagerCategory
 * built from a caption, a drawable and a background colour resource. The inner adapter's getCount
 * fixes the number of pages, and getItem maps each position to its card.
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

public class ProfasionsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profasions);

        final ViewPager vp = (ViewPager) findViewById(R.id.profasion_pager);
        // FragmentPagerAdapter asks getItem for a position's fragment only the first time that
        // page is needed, then keeps it in the support fragment manager.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            // Positions 0 to 9 map to cards in alphabetical order of caption. The default case
            // only covers positions above 9, which getCount never allows.
            switch (pos) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("ASPARAGUS", R.drawable.asparagus_1, R.color.bg_screen1);

                case 1:
                    return FragmentViewPagerCategory.newInstance("BROCCOLI", R.drawable.broccoli_1, R.color.bg_screen3);

                case 2:
                    return FragmentViewPagerCategory.newInstance("CABBAGE", R.drawable.cabbage_1, R.color.bg_screen1);

                case 3:
                    return FragmentViewPagerCategory.newInstance("CARROT", R.drawable.big_carrot_1, R.color.bg_screen2);

                case 4:
                    return FragmentViewPagerCategory.newInstance("CELERY", R.drawable.celery_1, R.color.bg_screen2);

                case 5:
                    return FragmentViewPagerCategory.newInstance("CUCUMBER ", R.drawable.cucumber_1, R.color.bg_screen3);

                case 6:
                    return FragmentViewPagerCategory.newInstance("EGGPLANT", R.drawable.eggplant_1, R.color.bg_screen1);

                case 7:
                    return FragmentViewPagerCategory.newInstance("POTATO", R.drawable.potato_1, R.color.bg_screen4);

                case 8:
                    return FragmentViewPagerCategory.newInstance("PUMPKIN", R.drawable.pumpkin_1, R.color.bg_screen3);

                case 9:
                    return FragmentViewPagerCategory.newInstance("TOMATO", R.drawable.tomato_1, R.color.bg_screen3);

                default:
                    return FragmentViewPagerCategory.newInstance("Game", R.drawable.pumpkin_1, R.color.dot_dark_screen3);
            }

        }

        @Override
        public int getCount() {
            // Sets how many pages the pager offers. It must match the cases in getItem, because
            // raising it past 10 would bring up the default "Game" card.
            return 10;
        }


    }
}
