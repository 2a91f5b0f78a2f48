/*
 * Runs once per row of decks(), driving one swipe-and-speak deck activity through Robolectric.
 * Each row gives the deck class, the id prefix of its back and home buttons, its tile on
 * CategoryMenuActivity and the ViewPager page that holds that tile.
 * tileOpensItsDeckOrToastsWhileLocked checks that the tile on a page above 0 is locked until the
 * static MainActivity.app_status is 1. leftSwipeShowsAndSpeaksEachNextCardUpToTheLast sends touch
 * pairs to the deck, then reads its ViewFlipper and its TextToSpeech shadow.
 * backFinishesAndHomeOpensMain presses the two buttons. setUp must run first because app_status is
 * static and is changed during a run.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The 18 swipe-and-speak decks, each opened from its tile on the category pages. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DecksTest {

    /**
     * The name pattern labels each parameterized run with the deck class in the first column.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> decks() {
        // The tiles on page 0 are expected to open while the app is unpaid, and those on pages 1
        // and 2 to stay locked. The prefixes must match the resource id names exactly, spelling
        // included, because getIdentifier looks them up by name. A prefix that matches no id gives
        // 0, and then no button is found.
        return Arrays.asList(new Object[][]{
                {AnimalsActivity1.class, "animal", R.id.categories_animals, 0},
                {ColorActivity1.class, "color", R.id.categories_color, 0},
                {FruitsActivitya.class, "fruits", R.id.categories_fruits, 0},
                {NumberActivity1.class, "number", R.id.categories_number, 0},
                {ShapsActivity1.class, "shape", R.id.categories_shape, 0},
                {TransportActivity1.class, "trans", R.id.categories_transport, 0},
                {MusicActivity1.class, "music", R.id.categories_music, 1},
                {ClockActivity1.class, "clock", R.id.categories_time, 1},
                {MonthActivity1.class, "month", R.id.categories_month, 1},
                {BodyPartActivity1.class, "body", R.id.categories_body, 1},
                {DayActivity1.class, "day", R.id.categories_day, 1},
                {VagitableActivity.class, "veg", R.id.categories_vag, 1},
                {BirdsActivity1.class, "brid", R.id.categories_birds1, 2},
                {VerbActivity1.class, "verb", R.id.categories_verb, 2},
                {InsectsActivity1.class, "insect", R.id.categories_insects, 2},
                {SportActivity1.class, "sport", R.id.categories_sport, 2},
                {ClouthActivity1.class, "clouth", R.id.categories_cloth, 2},
                {ParkActivity1.class, "park", R.id.categories_park, 2}});
    }

    final Class<? extends Activity> deck;
    final String prefix;
    final int tile, page;

    public DecksTest(Class<? extends Activity> deck, String prefix, int tile, int page) {
        this.deck = deck;
        this.prefix = prefix;
        this.tile = tile;
        this.page = page;
    }

    @Before
    public void setUp() {
        // The locked-tile test sets app_status to 1, and without this reset that would carry into
        // the next run and unlock every page.
        MainActivity.app_status = 0;
        // Marks Locale.US as available on the shadowed speech engine, so that selecting that
        // language counts as supported.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    /**
     * The looper is idled after the menu is built and again after the page switch, so that the
     * pager's page views exist before the tile is looked up by id.
     */
    static Activity menuAt(int page) {
        Activity menu = Robolectric.buildActivity(CategoryMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) menu.findViewById(R.id.viewPager)).setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        return menu;
    }

    @Test
    public void tileOpensItsDeckOrToastsWhileLocked() {
        // For a page above 0, the first click must start nothing and show the unlock toast, and a
        // second click after paying must open the deck. getNextStartedActivity removes the intent
        // it returns, so the second call sees only the second click.
        Activity menu = menuAt(page);
        menu.findViewById(tile).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        if (page > 0) {
            assertNull(opened);
            assertEquals("Please Pay $2.98 To Unlock", ShadowToast.getTextOfLatestToast());
            MainActivity.app_status = 1;
            menu.findViewById(tile).performClick();
            opened = shadowOf(menu).getNextStartedActivity();
        }
        assertEquals(deck.getName(), opened.getComponent().getClassName());
    }

    /**
     * Sends only a DOWN and an UP, with no MOVE, straight to the activity's onTouchEvent. A
     * positive dx ends the touch further left. For example, dx 31 goes from x 300 to x 269. The
     * test treats 30 px as too short and 31 px as a swipe, so the deck's threshold lies between
     * them.
     */
    static void swipe(Activity a, float dx) {
        a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 500, 0));
        a.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300 - dx, 500, 0));
    }

    @Test
    public void leftSwipeShowsAndSpeaksEachNextCardUpToTheLast() {
        // onInit is called by hand with SUCCESS so the deck speaks the first card's name. The
        // first assertion expects that name as the only spoken text.
        Activity a = Robolectric.buildActivity(deck, new Intent(RuntimeEnvironment.getApplication(), deck)).setup().get();
        ((TextToSpeech.OnInitListener) a).onInit(TextToSpeech.SUCCESS);
        // Every deck is expected to use the id cv_animal for the view whose first child is the
        // flipper.
        ViewFlipper flipper = (ViewFlipper) ((ViewGroup) a.findViewById(R.id.cv_animal)).getChildAt(0);
        // The spoken list grows by one entry for each utterance. Index 0 holds the first card and
        // index 1 the repeat after the short swipe, so card i is spoken at index i + 1. For
        // example, with three cards the list becomes [A, A, B, C].
        assertEquals(Arrays.asList(name(flipper)), spoken(a));

        swipe(a, 30); // too short: stays and repeats the name
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals(Arrays.asList(name(flipper), name(flipper)), spoken(a));

        int cards = flipper.getChildCount();
        for (int i = 1; i < cards; i++) {
            swipe(a, 31);
            assertEquals(i, flipper.getDisplayedChild());
            assertEquals(name(flipper), spoken(a).get(i + 1));
        }
        // The size is recorded here so that a swipe at the last card can be shown to add no
        // speech.
        int said = spoken(a).size();
        swipe(a, 200); // at the last card: no move, no speech
        assertEquals(cards - 1, flipper.getDisplayedChild());
        assertEquals(said, spoken(a).size());

        // The 30 px backward swipe adds one repeated name at index said. The 31 px swipe then
        // steps back one card and speaks its name at index said + 1.
        swipe(a, -30); // too short to go back: stays and repeats the name
        assertEquals(cards - 1, flipper.getDisplayedChild());
        swipe(a, -31);
        assertEquals(cards - 2, flipper.getDisplayedChild());
        assertEquals(name(flipper), spoken(a).get(said + 1));
    }

    /**
     * Reads the private field named tts by reflection, so every deck must keep its engine in a
     * field with that name.
     */
    static List<String> spoken(Activity a) {
        return shadowOf((TextToSpeech) ReflectionHelpers.getField(a, "tts")).getSpokenTextList();
    }

    /**
     * Assumes each card in the flipper is a TextView.
     */
    static String name(ViewFlipper flipper) {
        return ((TextView) flipper.getCurrentView()).getText().toString();
    }

    @Test
    public void backFinishesAndHomeOpensMain() {
        // A fresh activity is built for each button, because the first one is already finishing
        // after Back.
        Activity a = Robolectric.buildActivity(deck).setup().get();
        a.findViewById(a.getResources().getIdentifier(prefix + "_back", "id", a.getPackageName())).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        a = Robolectric.buildActivity(deck).setup().get();
        a.findViewById(a.getResources().getIdentifier(prefix + "_home", "id", a.getPackageName())).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
