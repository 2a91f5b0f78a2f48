/*
 * Shows a three-page swipeable menu. onCreate inflates the layout and attaches a pager adapter
 * backed by the support fragment manager. The adapter builds a different fragment class for each
 * page position, passing each a fixed label string through its newInstance factory.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.FirstFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.SecoundFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.ThreadFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class CategoryMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_menu);


        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }
    /**
     * Maps page positions to fragments. getCount caps the positions at 3, so the pager only asks
     * for positions 0 to 2. Position 0 gives the first fragment type, 1 the second and 2 the
     * third.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int pos) {
            switch (pos) {
                case 0:
                    return FirstFragment.newInstance("FirstFragment, Instance 1");
                case 1:
                    return SecoundFragment.newInstance("SecondFragment, Instance 1");
                case 2:
                    return ThreadFragment.newInstance("ThirdFragment, Instance 1");

                default:
                    return FirstFragment.newInstance("FirstFragment, Instance 1");
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
