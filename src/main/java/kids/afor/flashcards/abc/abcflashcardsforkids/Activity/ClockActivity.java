/*
 * Shows twelve clock faces, from 1 o'clock to 12 o'clock, as swipeable pager pages. onCreate
 * attaches the adapter to the pager. The adapter then builds one FragmentViewPagerCategory per
 * page position, giving each a caption, a clock drawable and a colour resource.
 * FragmentPagerAdapter keeps each created fragment in the fragment manager, so getItem runs only
 * the first time a position is needed. It is not called again on later swipes back to that page.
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

public class ClockActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);

        ViewPager viewPager = findViewById(R.id.animal_pager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int pos) {
            // Each position p maps to the caption "(p+1) O'CLOCK" and drawable clock(p+1). For
            // example, position 3 gives "4 O'CLOCK" with clock4. Colours are reused across pages,
            // such as dot_dark_screen4 for hours 1, 5 and 11.
            switch (pos) {
                case 0:
                    return FragmentViewPagerCategory.newInstance("1 O'CLOCK", R.drawable.clock1, R.color.dot_dark_screen4);

                case 1:
                    return FragmentViewPagerCategory.newInstance("2 O'CLOCK", R.drawable.clock2, R.color.bg_screen1);
                case 2:
                    return FragmentViewPagerCategory.newInstance("3 O'CLOCK", R.drawable.clock3, R.color.bg_screen3);

                case 3:
                    return FragmentViewPagerCategory.newInstance("4 O'CLOCK", R.drawable.clock4, R.color.dot_light_screen2);


                case 4:
                    return FragmentViewPagerCategory.newInstance("5 O'CLOCK", R.drawable.clock5, R.color.dot_dark_screen4);

                case 5:
                    return FragmentViewPagerCategory.newInstance("6 O'CLOCK", R.drawable.clock6, R.color.dot_dark_screen1);

                case 6:
                    return FragmentViewPagerCategory.newInstance("7 O'CLOCK", R.drawable.clock7, R.color.dot_dark_screen1);

                case 7:
                    return FragmentViewPagerCategory.newInstance("8 O'CLOCK", R.drawable.clock8, R.color.dot_light_screen2);
                case 8:
                    return FragmentViewPagerCategory.newInstance("9 O'CLOCK", R.drawable.clock9, R.color.dot_light_screen2);

                case 9:
                    return FragmentViewPagerCategory.newInstance("10 O'CLOCK", R.drawable.clock10, R.color.bg_screen3);

                case 10:
                    return FragmentViewPagerCategory.newInstance("11 O'CLOCK", R.drawable.clock11, R.color.dot_dark_screen4);

                case 11:
                    return FragmentViewPagerCategory.newInstance("12 O'CLOCK", R.drawable.clock12, R.color.bg_screen3);
                default:
                    return FragmentViewPagerCategory.newInstance("Cheetah", R.drawable.cheetah, R.color.dot_dark_screen3);
            }
        }


        @Override
        public int getCount() {
            // Must match the number of hour cases in getItem. Raising it without adding cases
            // makes the extra pages fall through to the default fragment. Lowering it hides the
            // last hours.
            return 12;
        }
    }
}
