/*
 * Hosts a ViewPager whose pages are category fragments, each built from a label, a drawable and a
 * background color. The private adapter maps page positions to those arguments and limits the
 * pager to three pages.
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

public class WeatherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        ViewPager cardmaker = (ViewPager)findViewById(R.id.weather_pager);

        cardmaker.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for a position exists yet, so each
     * page's arguments are fixed when it is first created.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            // Positions 0 to 2 give the Elephant, Ball and Cat pages. Because getCount returns 3,
            // the pager asks for no other position.
            switch(pos) {

                case 0: return  FragmentViewPagerCategory.newInstance("Elephant",R.drawable.elephant1,R.color.bg_screen1);
                case 1: return FragmentViewPagerCategory .newInstance("Ball",R.drawable.ball,R.color.bg_screen2);
                case 2: return  FragmentViewPagerCategory .newInstance("Cat",R.drawable.cat1,R.color.bg_screen3);
                default: return FragmentViewPagerCategory  .newInstance("Game",R.drawable.cat1,R.color.dot_dark_screen3);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
