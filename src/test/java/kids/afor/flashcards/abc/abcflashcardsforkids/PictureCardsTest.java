/*
 * Runs once per row of pagers(), building one picture-card activity and inspecting its ViewPager.
 * The pages are fetched as fragments by the tag that FragmentPagerAdapter gives them, after the
 * looper has settled the pager on the wanted position. The first test checks the first card's text
 * and picture, the second card, the last card, and that the pager lies on top, opaque and full
 * size within its parent. The second test opens CategoryActivity and clicks the grid tile whose
 * index equals the row's index. For that reason the row order must follow the grid's child order.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each picture-card pager pages its cards, and its tile in CategoryFragment1 opens it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PictureCardsTest {

    // In the order of CategoryFragment1's tiles: pager, its ViewPager, first card, second card, last card.
    @Parameters(name = "{0}")
    public static List<Object[]> pagers() {
        // The row index is the tile index in category_grid, so reordering or inserting rows
        // changes which tile is clicked. There are 21 rows, matching the 21 grid children asserted
        // below. ClockActivity shares the animal_pager id, and the card texts are the ones the
        // layouts show, whatever the class names suggest.
        return Arrays.asList(new Object[][]{
                {AnimalsActivity.class, R.id.animal_pager, "ALLIGATOR", R.drawable.crocodile_1, "BEAR", "TIGER"},
                {BirdsActivity.class, R.id.birds_pager, "EAGLE", R.drawable.eagle_1, "FLAMINGO", "SWALLOW"},
                {BodyPartActivity.class, R.id.bodypart_pager, "EYES", R.drawable.eyes, "NOSE", "FEET"},
                {ClockActivity.class, R.id.animal_pager, "1 O'CLOCK", R.drawable.clock1, "2 O'CLOCK", "12 O'CLOCK"},
                {ClouthActivity.class, R.id.clouth_pager, "DRESS", R.drawable.dress_clouth, "JACKET", "SOCKS"},
                {ColorActivity.class, R.id.color_pager, "BLUE", R.drawable.blue_color, "GREEN", "VIOLET"},
                {DayActivity.class, R.id.day_pager, "MONDAY", R.drawable.monday, "TUESDAY", "SUNDAY"},
                {EducationActivity.class, R.id.education_pager, "Trophy", R.drawable.trophy_edu, "Winner Ribbon", "Court Hammer"},
                {ElectronicActivity.class, R.id.electronics_pager, "WALK", R.drawable.walk_verb, "RUN", "SING"},
                {FlagActivity.class, R.id.flag_pager, "Brazil", R.drawable.brazil_flag, "Canada", "United Kingdom"},
                {FlowersActivity.class, R.id.flower_pager, "SWING", R.drawable.swing, "SEESAW", "WALL CLIMBER"},
                {FruitsActivity.class, R.id.fruits_pager, "APPLE", R.drawable.apple_1, "BANANA", "WATERMELON"},
                {InsectsActivity.class, R.id.insects_pager, "ANT", R.drawable.ant, "BEE", "MOSQUITO"},
                {MonthActivity.class, R.id.month_pager, "JANUARY", R.drawable.january, "FEBRUARY", "DECEMBER"},
                {MusicActivity.class, R.id.music_pager, "ACCORDION", R.drawable.accordion_transparent, "DRUM", "XYLOPHONE"},
                {NumberActivity.class, R.id.number_pager, "ONE", R.drawable.one_number, "TWO", "TEN"},
                {ProfasionsActivity.class, R.id.profasion_pager, "ASPARAGUS", R.drawable.asparagus_1, "BROCCOLI", "TOMATO"},
                {Shape_Activity.class, R.id.shape_pager, "CIRCLE", R.drawable.circle1, "SQUARE", "PYRAMID"},
                {SportActivity.class, R.id.sport_pager, "BASKETBALL", R.drawable.basketbal_sport, "AMERICAN FOOTBALL", "TENNIS BALL"},
                {TransportActivity.class, R.id.transport_pager, "AEROPLANE", R.drawable.aeroplane_1, "AMBULANCE", "TRACTOR"},
                {WeatherActivity.class, R.id.weather_pager, "Elephant", R.drawable.elephant1, "Ball", "Cat"},
        });
    }

    private final Class<? extends AppCompatActivity> pager;
    private final int pagerId, firstPicture;
    private final String first, second, last;

    public PictureCardsTest(Class<? extends AppCompatActivity> pager, int pagerId, String first, int firstPicture, String second, String last) {
        this.pager = pager;
        this.pagerId = pagerId;
        this.first = first;
        this.firstPicture = firstPicture;
        this.second = second;
        this.last = last;
    }

    @Test
    public void pagerShowsFirstCardThenPagesToTheSecondAndLast() {
        AppCompatActivity activity = Robolectric.buildActivity(pager).setup().get();
        ViewPager viewPager = (ViewPager) activity.findViewById(pagerId);
        View page = page(activity, viewPager, 0);
        assertEquals(first, ((TextView) page.findViewById(R.id.category_name)).getText().toString());
        ImageView picture = (ImageView) page.findViewById(R.id.category_image);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the picture
        // is compared by resource and not by pixels.
        assertEquals(firstPicture, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Nothing else of the layout is drawn above the pages, which are opaque and fill it.
        ViewGroup parent = (ViewGroup) viewPager.getParent();
        // Every sibling must be the pager, have a lower z, or have an equal z and an earlier
        // index, which means it is drawn first and lies beneath. For example, a sibling at a later
        // index with the same z would draw over the pages and fail the check.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View other = parent.getChildAt(i);
            assertTrue(other == viewPager || other.getZ() < viewPager.getZ()
                    || other.getZ() == viewPager.getZ() && i < parent.indexOfChild(viewPager));
        }
        // An opaque background together with the parent's width and height means nothing behind
        // the page can show through.
        assertEquals(PixelFormat.OPAQUE, page.getBackground().getOpacity());
        assertEquals(parent.getWidth(), page.getWidth());
        assertEquals(parent.getHeight(), page.getHeight());

        // The page helper idles the looper, so the switch settles before the second card is read.
        viewPager.setCurrentItem(1);
        assertEquals(second, ((TextView) page(activity, viewPager, 1).findViewById(R.id.category_name)).getText().toString());

        // The pager ends at the last card: no page past the cases of getItem.
        int end = viewPager.getAdapter().getCount() - 1;
        viewPager.setCurrentItem(end);
        assertEquals(last, ((TextView) page(activity, viewPager, end).findViewById(R.id.category_name)).getText().toString());
    }

    @Test
    public void categoryTileOpensItsPager() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The looper is idled so that the tiles of the grid are present before they are counted.
        ShadowLooper.idleMainLooper();
        GridLayout grid = (GridLayout) activity.findViewById(R.id.category_grid);
        // Finds this run's row by class identity. Each class appears once, so the search stops at
        // its own row.
        int tile = 0;
        while (pagers().get(tile)[0] != pager) tile++;
        assertEquals(21, grid.getChildCount());
        grid.getChildAt(tile).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(pager.getName(), next.getComponent().getClassName());
    }

    /** The view of the page at pos, shown as the current page once the pager has settled. */
    private static View page(AppCompatActivity activity, ViewPager viewPager, int pos) {
        // Idles the looper first and checks that the pager really reports pos as current before
        // the fragment is fetched.
        ShadowLooper.idleMainLooper();
        assertEquals(pos, viewPager.getCurrentItem());
        // The tag format is the one FragmentPagerAdapter uses, so this lookup relies on the
        // pager's adapter being of that kind.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + pos).getView();
    }
}
