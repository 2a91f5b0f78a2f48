/*
 * Shows sixteen vehicle cards in a ViewPager, one swipeable page each. The inner adapter turns a
 * page position into a FragmentViewPagerCategory built from a name, a picture and a background
 * colour. getCount tells the pager how many positions exist.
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

public class TransportActivity extends AppCompatActivity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);

        // The adapter is given the support fragment manager, which holds the page fragments that
        // the adapter creates.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.transport_pager);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

    }
    /**
     * FragmentPagerAdapter keeps each fragment it creates, so getItem is called once per position
     * and not each time a page comes back into view.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
          // Positions 0 to 15 follow a fixed order: 0 is AEROPLANE, 9 is SHIP and 15 is TRACTOR;
          // background colours repeat across pages.
          switch (position) {
              case 0:
                 return FragmentViewPagerCategory.newInstance("AEROPLANE", R.drawable.aeroplane_1, R.color.bg_screen2);
              case 1:
                  return FragmentViewPagerCategory.newInstance("AMBULANCE", R.drawable.ambulance_1, R.color.bg_screen1);
              case 2:
                  return FragmentViewPagerCategory.newInstance("BICYCLE", R.drawable.bicycle_1, R.color.bg_screen3);
              case 3:
                  return FragmentViewPagerCategory.newInstance("BULLDOZER", R.drawable.bulldozer_1, R.color.bg_screen4);
              case 4:
                  return FragmentViewPagerCategory.newInstance("BUS", R.drawable.bus_1, R.color.bg_screen1);
              case 5:
                  return FragmentViewPagerCategory.newInstance("CAR", R.drawable.car_1, R.color.bg_screen2);
              case 6:
                  return FragmentViewPagerCategory.newInstance("HELICOPTER", R.drawable.helicopter_1, R.color.bg_screen3);
              case 7:
                  return FragmentViewPagerCategory.newInstance("JEEP", R.drawable.jeep_1, R.color.bg_screen3);
              case 8:
                  return FragmentViewPagerCategory.newInstance("MOTORCYCLE", R.drawable.motorcycle_1, R.color.bg_screen4);
              case 9:
                  return FragmentViewPagerCategory.newInstance("SHIP", R.drawable.ship_1, R.color.bg_screen2);
              case 10:
                  return FragmentViewPagerCategory.newInstance("SCOOTER", R.drawable.scooter_1, R.color.bg_screen1);
              case 11:
                  return FragmentViewPagerCategory.newInstance("TRAIN", R.drawable.train_1, R.color.bg_screen3);
              case 12:
                  return FragmentViewPagerCategory.newInstance("TRUCK", R.drawable.truck_1, R.color.bg_screen4);
              case 13:
                  return FragmentViewPagerCategory.newInstance("VAN", R.drawable.van_1, R.color.bg_screen1);
              case 14:
                  return FragmentViewPagerCategory.newInstance("YATCH", R.drawable.yacht_1, R.color.bg_screen3);
              case 15:
                  return FragmentViewPagerCategory.newInstance("TRACTOR", R.drawable.tractor_1, R.color.bg_screen2);
          }
            // Returned only for a position outside 0 to 15, which the pager does not request while
            // getCount returns 16.
            return FragmentViewPagerCategory.newInstance("Game", R.drawable.yacht_1, R.color.dot_dark_screen3);
        }
        @Override
        public int getCount() {
            // Must match the number of cases; for example, a value of 17 would make the last page
            // the fallback card titled "Game".
            return 16;
        }
    }

}
