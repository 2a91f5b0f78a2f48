/*
 * Pages through animal cards in a ViewPager, each page a FragmentViewPagerCategory made from a
 * name, a picture and a background color. The adapter builds a page's fragment from its position
 * when the pager asks for it. getCount fixes the pages to positions 0 to 12.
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

public class AnimalsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);

        ViewPager animalpager = (ViewPager) findViewById(R.id.animal_pager);
        // The support fragment manager makes the page fragments part of this activity's fragment
        // state.
        animalpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));


    }


    /**
     * FragmentPagerAdapter keeps each built fragment in the manager and reattaches it when its
     * page comes back, so getItem normally runs once per position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {

            // Positions follow the animals in alphabetical order, with 0 being ALLIGATOR and 12
            // being TIGER. For example, position 7 gives ELEPHANT on dot_light_screen2.
            switch (i) {
                case 0:
                    return FragmentViewPagerCategory.newInstance("ALLIGATOR", R.drawable.crocodile_1, R.color.dot_dark_screen4);
                case 1: {
                    return FragmentViewPagerCategory.newInstance("BEAR", R.drawable.bear_1, R.color.bg_screen1);
                }
                case 2: {
                    return FragmentViewPagerCategory.newInstance("CAMEL", R.drawable.camel_1, R.color.bg_screen3);
                }
                case 3: {
                    return FragmentViewPagerCategory.newInstance("CHIMPANZEE", R.drawable.chimpanze_1, R.color.dot_light_screen2);
                }
                case 4: {
                    return FragmentViewPagerCategory.newInstance("COW", R.drawable.cow_1, R.color.dot_dark_screen4);
                }
                case 5: {
                    return FragmentViewPagerCategory.newInstance("DEER", R.drawable.deer_1, R.color.dot_dark_screen1);
                }
                case 6: {
                    return FragmentViewPagerCategory.newInstance("DONKEY", R.drawable.donkey_1, R.color.dot_dark_screen1);
                }
                case 7: {
                    return FragmentViewPagerCategory.newInstance("ELEPHANT", R.drawable.elephant1, R.color.dot_light_screen2);
                }
                case 8: {
                    return FragmentViewPagerCategory.newInstance("HORSE", R.drawable.horse_1, R.color.dot_light_screen2);
                }
                case 9: {
                    return FragmentViewPagerCategory.newInstance("LION", R.drawable.lion_1, R.color.bg_screen3);
                }
                case 10: 
                { return FragmentViewPagerCategory.newInstance("PENGUIN", R.drawable.madagascar_penguins, R.color.dot_dark_screen4); }
                case 11: {
                    return FragmentViewPagerCategory.newInstance("RHINOCEROS", R.drawable.rhinoceros, R.color.bg_screen3);
                }
                case 12: {
                    return FragmentViewPagerCategory.newInstance("TIGER", R.drawable.tiger_1, R.color.dot_light_screen2);
                }
                default:
                    return FragmentViewPagerCategory.newInstance("Cheetah", R.drawable.cheetah, R.color.dot_dark_screen3);

            }


        }

        @Override
        public int getCount() {
            // Must equal the number of explicit cases: a larger count pages into the default card,
            // and a smaller one hides the last animals.
            return 13;
        }

    }
}
