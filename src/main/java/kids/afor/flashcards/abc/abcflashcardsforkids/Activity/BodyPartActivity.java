/*
 * Pages through twelve body-part flashcards in a ViewPager. onCreate attaches a
 * FragmentPagerAdapter whose getItem builds each page with FragmentViewPagerCategory.newInstance
 * from a name, a drawable and a colour resource, while getCount fixes the number of pages.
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

public class BodyPartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part);

        ViewPager pager = (ViewPager) findViewById(R.id.bodypart_pager);
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter calls getItem only for a page it has not made yet and keeps made pages
     * in the fragment manager, so getItem must return a new fragment on each call.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem: positions run 0 to 11, so adding a page means
            // raising this count and adding a case.
            return 12;
        }

        @Override
        public Fragment getItem(int position) {
            // Each case supplies the label, picture and colour resource for one position; several
            // positions share the same colour.
            switch (position) {
                case 0:
                    return FragmentViewPagerCategory.newInstance("EYES", R.drawable.eyes,R.color.dot_dark_screen1);
                case 1:
                    return FragmentViewPagerCategory.newInstance("NOSE", R.drawable.nose_body,R.color.dot_light_screen2);
                case 2:
                    return FragmentViewPagerCategory.newInstance("CHEEKS", R.drawable.cheeks_body,R.color.bg_screen3);
                case 3:
                    return FragmentViewPagerCategory.newInstance("EARS", R.drawable.ear_body,R.color.bg_screen3);
                case 4:
                    return FragmentViewPagerCategory.newInstance("MOUTH", R.drawable.mouth_body,R.color.dot_dark_screen1);
                case 5:
                    return FragmentViewPagerCategory.newInstance("CHIN", R.drawable.chin_body,R.color.dot_dark_screen4);
                case 6:
                    return FragmentViewPagerCategory.newInstance("NECK", R.drawable.neck_body,R.color.dot_light_screen2);
                case 7:
                    return FragmentViewPagerCategory.newInstance("SHOULDERS", R.drawable.shoulders,R.color.dot_dark_screen1);
                case 8:
                    return FragmentViewPagerCategory.newInstance("ARM", R.drawable.arm_body,R.color.bg_screen1);
                case 9:
                    return FragmentViewPagerCategory.newInstance("HAND", R.drawable.hands_body,R.color.dot_light_screen2);
                case 10:
                    return FragmentViewPagerCategory.newInstance("LEG", R.drawable.legs_body,R.color.dot_dark_screen4);
                case 11:
                    return FragmentViewPagerCategory.newInstance("FEET", R.drawable.feet_body,R.color.dot_dark_screen1);
                default:
                    // Reached only for a position outside 0 to 11, which the pager does not ask
                    // for while getCount returns 12.
                    return FragmentViewPagerCategory.newInstance("Cheetah", R.drawable.cheetah,R.color.dot_dark_screen3);
            }
        }
    }
}
