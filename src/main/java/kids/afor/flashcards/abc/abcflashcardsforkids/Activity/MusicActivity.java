/*
 * Shows ten musical instrument cards in a swipeable pager, one page per instrument. The pager
 * takes its page count from getCount and builds each page through getItem from a name, a drawable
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

public class MusicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.music_pager);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

    }

    /**
     * Fragments made by getItem are kept by the fragment manager, so each position is built once
     * and reused on later swipes.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            // Positions run alphabetically from ACCORDION at 0 to XYLOPHONE at 9, and several
            // colours as well as the drum drawable are shared with other pages.
            switch (pos) {

                case 0:
                    return FragmentViewPagerCategory.newInstance("ACCORDION", R.drawable.accordion_transparent, R.color.bg_screen2);

                case 1:
                    return FragmentViewPagerCategory.newInstance("DRUM", R.drawable.drums_music, R.color.bg_screen4);

                case 2:
                    return FragmentViewPagerCategory.newInstance("FLUTE", R.drawable.flute_music, R.color.bg_screen2);

                case 3:
                    return FragmentViewPagerCategory.newInstance("GUITAR", R.drawable.guitar_1, R.color.bg_screen3);


                case 4:
                    return FragmentViewPagerCategory.newInstance("HARMONICA", R.drawable.harmonica, R.color.bg_screen1);

                case 5:
                    return FragmentViewPagerCategory.newInstance("KEYBOARD", R.drawable.keyboard, R.color.bg_screen3);

                case 6:
                    return FragmentViewPagerCategory.newInstance("TAMBOURINE", R.drawable.tambourine_1, R.color.bg_screen3);

                case 7:
                    return FragmentViewPagerCategory.newInstance("TRUMPET", R.drawable.trumpet_1, R.color.dot_dark_screen1);


                case 8:
                    return FragmentViewPagerCategory.newInstance("VIOLIN", R.drawable.violin_music, R.color.bg_screen1);


                case 9:
                    return FragmentViewPagerCategory.newInstance("XYLOPHONE", R.drawable.xylophone, R.color.bg_screen3);


                // This branch is reached only for a position outside 0 to 9, which the count of 10
                // keeps the pager from asking for.
                default:
                    return FragmentViewPagerCategory.newInstance("Game", R.drawable.drums_music, R.color.dot_dark_screen3);

            }
        }

        /**
         * This count must equal the number of instrument cases, because a larger count would fill
         * the extra pages from the default branch.
         */
        @Override
        public int getCount() {
            return 10;
        }
    }
}
