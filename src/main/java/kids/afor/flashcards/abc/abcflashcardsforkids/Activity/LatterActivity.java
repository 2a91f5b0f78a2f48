/*
 * An alphabet pager of 27 pages: a start page, then one page per letter from A to Z. onCreate
 * attaches an adapter whose getItem builds the start page and A to E through newInstance with a
 * label, a drawable, a letter and a word. F to Z come from fragments created with no arguments.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.FragmentViewPager;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterAFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterBFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterCFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterDFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterEFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.*;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class LatterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latter);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter keeps each fragment it creates and calls getItem again only for a
     * position that has none yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            // Positions 0 to 5 are built with arguments; for example, position 2 gives
            // LatterBFragment with "B b", the ball picture, "B" and "Ball".
            switch (pos) {

                case 0:
                    return (FragmentViewPager.newInstance("Start",R.drawable.logo,"Start Alphabet",""));

                case 1:
                    return (LatterAFragment.newInstance("A a",R.drawable.apple_1,"A","Apple"));

                case 2:
                    return (LatterBFragment.newInstance("B b",R.drawable.ball,"B","Ball"));

                case 3:
                    return (LatterCFragment.newInstance("C c",R.drawable.cat1,"C","Cat"));


                case 4:
                    return (LatterDFragment.newInstance("D d",R.drawable.dog1,"D","Dog"));

                case 5:
                    return (LatterEFragment.newInstance("E e",R.drawable.elephant1,"E","Elephant"));

            }
            // Pages 6 to 26 are F to Z, the fragments that hold their own letter and picture.
            Fragment[] letters = {new LatterFFragment(), new LatterGFragment(), new LatterHFragment(),
                    new LatterIFragment(), new LatterJFragment(), new LatterKFragment(), new LatterLFragment(),
                    new LatterMFragment(), new LatterNFragment(), new LatterOFragment(), new LatterPFragment(),
                    new LatterQFragment(), new LatterRFragment(), new LatterSFragment(), new LatterTFragment(),
                    new LatterUFragment(), new LatterVFragment(), new LatterWFragment(), new LatterXFragment(),
                    new LatterYFragment(), new LatterZFragment()};
            // Offset by the six cases above: position 6 gives letters[0], which is F, and position
            // 26 gives letters[20], which is Z.
            return letters[pos - 6];
        }

        @Override
        public int getCount() {
            // The 6 switch pages plus the 21 array entries make 27, so positions run from 0 to 26
            // and pos - 6 stays within the array.
            return 27;
        }
    }
}
