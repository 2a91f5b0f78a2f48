/*
 * Pages through nine clothing cards in a ViewPager. Each card is a FragmentViewPagerCategory built
 * from a label, a drawable and a colour resource. onCreate attaches MyPagerAdapter, and the pager
 * asks getItem for each position below getCount.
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

public class ClouthActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clouth);

        ViewPager viewPager = (ViewPager) findViewById(R.id.clouth_pager);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

    }

    /**
     * Maps a pager position to a new card fragment. getCount sets how many positions the pager
     * will ask for.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 8 each have their own label, image and colour.
            switch (position) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("DRESS", R.drawable.dress_clouth, R.color.dot_dark_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("JACKET", R.drawable.jacket_clouth, R.color.dot_dark_screen1);


                case 2:
                    return FragmentViewPagerCategory.newInstance("PANTS", R.drawable.trouser_clouth, R.color.dot_light_screen2);

                case 3:
                    return FragmentViewPagerCategory.newInstance("SCARF", R.drawable.scarf_clouth, R.color.dot_dark_screen4);

                case 4:
                    return FragmentViewPagerCategory.newInstance("SHIRT", R.drawable.shirt_clouth, R.color.bg_screen3);

                case 5:
                    return FragmentViewPagerCategory.newInstance("SHOES", R.drawable.shoes, R.color.dot_light_screen2);

                case 6:
                    return FragmentViewPagerCategory.newInstance("SHORTS", R.drawable.shorts_clouth, R.color.dot_light_screen2);

                case 7:
                    return FragmentViewPagerCategory.newInstance("SKIRT", R.drawable.skirts_clouth, R.color.bg_screen3);

                case 8:
                    return FragmentViewPagerCategory.newInstance("SOCKS", R.drawable.socks_clouth, R.color.dot_dark_screen1);

                // Reached only for a position above 8, which the count of 9 keeps the pager from
                // requesting.
                default:
                    return FragmentViewPagerCategory.newInstance("United Kingdom", R.drawable.united_kingdom_flag, R.color.dot_dark_screen3);
            }
        }

        @Override
        public int getCount() {
            // Must match the number of labelled cases above. If it were raised to 10, position 9
            // would show the default card.
            return 9;
        }

    }
}
