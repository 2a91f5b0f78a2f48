/*
 * Robolectric tests that build the home screen, the advanced menu and the screens it opens, then
 * drive them with clicks, touch events and looper time. setUp zeroes two static counters before
 * each test, since statics outlive the activities that set them. The next, click and res helpers
 * are shared by every test. The count helper plays a counting round that the two counting tests
 * then check.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.AdvMenuActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.CountingActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MatchingActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MemoryActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MoreLearningActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.SimpleWordActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.CountFragment1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.ScoreFragment1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Game.ImageAdapter;
import kids.afor.flashcards.abc.abcflashcardsforkids.Game.MemoryGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advanced menu and the screens it and the host open. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedMenuTest {

    @Before
    public void setUp() {
        // The menu tests show 0 as the locked state: cards 3 and 4 only toast. Setting 1 unlocks
        // them.
        MainActivity.app_status = 0;
        CountFragment1.counting = 0;
    }

    /**
     * Returns the class name of the latest recorded start. It would throw if nothing was started,
     * so tests that expect no start use assertNull on the shadow instead.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Gives the drawable resource an ImageView was set from, so a face can be compared with
     * R.drawable ids.
     */
    static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeOpensMenuWhichOpensWordsAndQuizAndLocksTheGames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_advanced);
        assertEquals(AdvMenuActivity.class.getName(), next(main));

        AdvMenuActivity menu = Robolectric.buildActivity(AdvMenuActivity.class).setup().get();
        // Cards 1 and 2 open their screens even with app_status 0.
        click(menu, R.id.adv_card1);
        assertEquals(SimpleWordActivity.class.getName(), next(menu));
        click(menu, R.id.adv_card2);
        assertEquals(MoreLearningActivity.class.getName(), next(menu));
        for (int card : new int[]{R.id.adv_card3, R.id.adv_card4}) {
            // Clearing first ties the latest toast to this card's click alone.
            ShadowToast.reset();
            click(menu, card);
            assertNull(shadowOf(menu).getNextStartedActivity());
            assertEquals("Please Pay $2.98 To Unlock", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.VISIBLE, menu.findViewById(R.id.test_lock).getVisibility());
    }

    @Test
    public void paidStatusUnlocksMemoryGameAndCounting() {
        // Set before the menu is built, so the lock views checked right after setup reflect the
        // paid status.
        MainActivity.app_status = 1;
        AdvMenuActivity menu = Robolectric.buildActivity(AdvMenuActivity.class).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.test_lock).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.test4_lock).getVisibility());
        click(menu, R.id.adv_card3);
        assertEquals(MemoryGame.class.getName(), next(menu));
        click(menu, R.id.adv_card4);
        assertEquals(CountingActivity.class.getName(), next(menu));
    }

    @Test
    public void coverFlowTitleFollowsCentredLetter() {
        SimpleWordActivity a = Robolectric.buildActivity(SimpleWordActivity.class).setup().get();
        // Runs work posted during setup, so the title holds its first letter before it is read.
        ShadowLooper.idleMainLooper();
        // Robolectric's ViewAnimator shadow keeps its own index, so TextSwitcher.setText always
        // writes its second child there.
        TextView title = (TextView) ((TextSwitcher) a.findViewById(R.id.title)).getChildAt(1);
        assertEquals("A a", title.getText().toString());

        View flow = a.findViewById(R.id.letter_list);
        int w = ((android.view.ViewGroup) flow).getChildAt(0).getWidth();
        float x = flow.getWidth() / 2f;
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The drag moves 2w + w/3 left of centre; with w = 90 that is 210 px. The flow then
        // settles on a whole card: scrollX 2w = 180, the third card, so the title and the letter1
        // field read "C c".
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, x - 2 * w - w / 3f, 10, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, x - 2 * w - w / 3f, 10, 0));
        assertEquals("C c", title.getText().toString());
        assertEquals("C c", ReflectionHelpers.getField(a, "letter1"));
        assertEquals(2 * w, flow.getScrollX());
    }

    /** Opens the counting quiz and answers {@code questions}, the first {@code right} rightly. */
    static CountingActivity count(int questions, int right) {
        CountingActivity a = Robolectric.buildActivity(CountingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        int[] opts = {R.id.count_opt1, R.id.count_opt2, R.id.count_opt3, R.id.count_opt4};
        for (int q = 0; q < questions; q++) {
            // The right answer is the number of pictures currently in the count_pics grid.
            String shown = String.valueOf(((GridLayout) a.findViewById(R.id.count_pics)).getChildCount());
            for (int id : opts) {
                Button b = (Button) a.findViewById(id);
                // For the first right questions this picks the button whose text equals that
                // count; after that, the first button whose text differs. In count(10, 7),
                // questions 0 to 6 are answered rightly and 7 to 9 wrongly.
                if (b.getText().toString().equals(shown) == q < right) {
                    b.performClick();
                    break;
                }
            }
        }
        // Lets the last answer's posted work run, so the round's final screen is in place before
        // it is returned.
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void countingRoundEndsInScoreOutOfTen() {
        CountingActivity a = count(10, 7); // seven right answers, then three wrong ones
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.counting_layout) instanceof ScoreFragment1);
        assertEquals(7, CountFragment1.counting);
        assertEquals("7/10", ((TextView) a.findViewById(R.id.score_txt1)).getText().toString());
        // The test expects avrg_emoji1 for a score of 7 out of 10.
        assertEquals(R.drawable.avrg_emoji1, res((ImageView) a.findViewById(R.id.score_image1)));
    }

    @Test
    public void backLeavesACountingRoundAndTheNextRoundCountsFromZero() {
        CountingActivity a = count(1, 1);
        // Back in the middle of a round finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // setUp ran only before the first round. The 10/10 here therefore shows that the one right
        // answer given earlier was not carried into this round.
        a = count(10, 10);
        assertEquals("10/10", ((TextView) a.findViewById(R.id.score_txt1)).getText().toString());
    }

    @Test
    public void memoryGameTurnsMismatchBackAfterTwoSecondsAndEndsAfterEightPairs() {
        MemoryGame a = Robolectric.buildActivity(MemoryGame.class).setup().get();
        ImageAdapter adapter = (ImageAdapter) ((GridView) a.findViewById(R.id.memory_grid)).getAdapter();
        // getItemId gives each cell's pair id, from 0 to 7. first uses -1 to mean not seen yet.
        // The test expects each id on exactly two of the 16 cells, and records both positions.
        int[] first = new int[8], second = new int[8];
        java.util.Arrays.fill(first, -1);
        for (int i = 0; i < 16; i++) {
            int p = (int) adapter.getItemId(i);
            if (first[p] < 0) first[p] = i; else second[p] = i;
        }
        // x and y come from different pairs, so turning both is a mismatch.
        ImageView x = (ImageView) adapter.getItem(first[0]), y = (ImageView) adapter.getItem(first[1]);
        x.performClick();
        y.performClick();
        assertTrue(res(x) != R.drawable.hidden && res(y) != R.drawable.hidden);
        // Still face up at 1999 ms and face down 1 ms later: the mismatch is hidden at 2000 ms.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertTrue(res(x) != R.drawable.hidden);
        x.performClick(); // a turned card takes no tap until it is back down
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.hidden, res(x));
        assertEquals(R.drawable.hidden, res(y));
        ((ImageView) adapter.getItem(second[0])).performClick();

        for (int p = 0; p < 8; p++) {
            ((ImageView) adapter.getItem(first[p])).performClick();
            ((ImageView) adapter.getItem(second[p])).performClick();
            // After pair 0 the counter reads 7 and x, matched before, stays face up. No dialog is
            // shown until all eight pairs are found.
            if (p == 0) {
                assertEquals("good!", ShadowToast.getTextOfLatestToast());
                assertEquals("Match Left : 7", MemoryGame.number_pair.getText().toString());
                assertTrue(res(x) != R.drawable.hidden);
                assertNull(ShadowDialog.getLatestDialog());
            }
        }
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        // The finish button opens the advanced menu and closes the game.
        end.findViewById(R.id.finish_btn).performClick();
        assertEquals(AdvMenuActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void memoryActivityCountsTurnsMatchesAndMismatches() {
        MemoryActivity a = Robolectric.buildActivity(MemoryActivity.class).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.gridView);
        TextView turns = (TextView) a.findViewById(R.id.tarn_tv), left = (TextView) a.findViewById(R.id.match_tv);
        // Cells i and i + 8 hold the same picture; the found cell 0 is picked again at i = 4.
        int[] picks = {0, 1, 0, 8, 0, 1, 9, 2, 10, 3, 11, 4, 12, 5, 13, 6, 14, 7, 15};
        ImageView cell0 = (ImageView) grid.getAdapter().getItem(0), cell1 = (ImageView) grid.getAdapter().getItem(1);
        for (int i = 0; i < picks.length; i++) {
            // Each pick passes a view built for that position, with the position as both position
            // and id.
            grid.performItemClick(grid.getAdapter().getView(picks[i], null, grid), picks[i], picks[i]);
            if (i == 1) {
                assertEquals("Not Match!", ShadowToast.getTextOfLatestToast());
                assertEquals(R.drawable.baseball, res(cell1));
                // A mismatch leaves the matches-left counter at 8. Two seconds later both cells
                // are face down again.
                assertEquals("Match Left = 8 ", left.getText().toString());
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                assertEquals(R.drawable.hidden, res(cell0));
                assertEquals(R.drawable.hidden, res(cell1));
            }
            // Picks 0 and 8 form a pair, so the counter drops to 7.
            if (i == 3) assertEquals("Match Left = 7 ", left.getText().toString());
            if (i == 5) {
                assertEquals(R.drawable.apple_1, res(cell0));
                // Only two turns by i = 5: the pick of the found cell 0 at i = 4 started no turn,
                // and the pick of cell 1 has not yet completed one.
                assertEquals("Turn = 2", turns.getText().toString());
            }
        }
        // Two turns before the found-cell pick, plus seven pairs (1,9) to (7,15) after it, make 9
        // turns.
        assertEquals("Turn = 9", turns.getText().toString());
        assertEquals("Match Left = 0 ", left.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.finish_btn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void matchingActivityShowsItsLayout() {
        MatchingActivity a = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        // Only checks that a content view was set.
        assertTrue(shadowOf(a).getContentView() != null);
    }
}
