/*
 * Checks the category menu reached from MainActivity. Its ViewPager holds three tile fragments,
 * and the home button on each page opens MainActivity and closes the menu. The lock views and the
 * pay toast depend on MainActivity.app_status. Two tests take their menu from DecksTest.menuAt,
 * and setUp puts the static status back to 0 before each test.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.CategoryMenuActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.FirstFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.SecoundFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.ThreadFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's category entry, the three tile pages, their home buttons and locks. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPagesTest {

    @Before
    public void setUp() {
        // With 0 the locks and the pay toast show; without this reset, a value set by another test
        // would carry over.
        MainActivity.app_status = 0;
    }

    @Test
    public void categoryEntryOpensTheThreeTilePages() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_category).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The category entry starts CategoryMenuActivity, which is then built from that same
        // intent.
        assertEquals(CategoryMenuActivity.class.getName(), intent.getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(CategoryMenuActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) menu.findViewById(R.id.viewPager);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(3, adapter.getCount());
        Class<?>[] pages = {FirstFragment.class, SecoundFragment.class, ThreadFragment.class};
        // instantiateItem returns the page object for each position, so its class shows which
        // fragment sits at 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            assertEquals(pages[i], adapter.instantiateItem(pager, i).getClass());
        }
    }

    @Test
    public void homeOnEachPageOpensMainAndClosesTheMenu() {
        Class<?>[] pages = {FirstFragment.class, SecoundFragment.class, ThreadFragment.class};
        for (int page = 0; page < 3; page++) {
            // For each page index, clicks the home button of the fragment whose class matches that
            // page; fragments of other pages built beside it are skipped.
            CategoryMenuActivity menu = (CategoryMenuActivity) DecksTest.menuAt(page);
            for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
                if (pages[page].isInstance(f)) f.getView().findViewById(R.id.categori_home).performClick();
            }
            assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void locksShowAndToastWhileUnpaidAndHideOncePaid() {
        // With status 0, the third page shows its locks and the pay toast.
        Activity menu = DecksTest.menuAt(2);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.music_lock).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bird_lock).getVisibility());
        assertEquals("Please Pay $2.98 To Unlock", ShadowToast.getTextOfLatestToast());

        // Status 1 hides the locks; toasts are cleared first so the zero count covers only the new
        // menu.
        MainActivity.app_status = 1;
        ShadowToast.reset();
        menu = DecksTest.menuAt(2);
        assertEquals(View.GONE, menu.findViewById(R.id.music_lock).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.park_lock).getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
