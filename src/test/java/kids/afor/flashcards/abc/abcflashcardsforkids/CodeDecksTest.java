/*
 * Runs the same three tests on each of twelve deck activities, each given with its home and sound
 * button ids. Before each test the deck is opened with an empty intent and told its speech engine
 * is ready. Its ViewFlipper and shadow speech engine are then looked up. The tests swipe with
 * synthetic touches and compare what was said, and how often, with the name on the shown card.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The twelve decks whose cards are built in code, opened as the host opens them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CodeDecksTest {

    /**
     * Each row is deck class, home button id, sound button id, in the constructor's order; {0}
     * names each run after its class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> decks() {
        return Arrays.asList(new Object[][]{
                {AnimalsActivity2.class, R.id.animal_home, R.id.animal_sound},
                {BirdsActivity2.class, R.id.bird_home1, R.id.bird_sound1},
                {BodyPartActivity2.class, R.id.part_home1, R.id.part_sound1},
                {ClockActivity2.class, R.id.clock_home1, R.id.clock_sound1},
                {ClouthActivity2.class, R.id.clouth_home1, R.id.clouth_sound1},
                {ColorActivity2.class, R.id.color_home1, R.id.color_sound1},
                {DayActivity2.class, R.id.day_home1, R.id.day_sound1},
                {FruitsActivity2.class, R.id.fruits_home1, R.id.fruits_sound1},
                {InsectsActivity2.class, R.id.insect_home1, R.id.insect_sound1},
                {NumberActivity2.class, R.id.number_home1, R.id.number_sound1},
                {ShapeActivity2.class, R.id.shape_home1, R.id.shape_sound1},
                {TransportActivity2.class, R.id.trans_home1, R.id.trans_sound1},
        });
    }

    private final Class<? extends Activity> deck;
    private final int home, sound;
    private Activity activity;
    private ViewFlipper flipper;
    private ShadowTextToSpeech tts;

    public CodeDecksTest(Class<? extends Activity> deck, int home, int sound) {
        this.deck = deck;
        this.home = home;
        this.sound = sound;
    }

    @Before
    public void open() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        activity = Robolectric.buildActivity(deck, new Intent()).setup().get();
        ((TextToSpeech.OnInitListener) activity).onInit(TextToSpeech.SUCCESS);
        // The flipper is the first child of the view with id cv_animal, which all twelve decks
        // use.
        flipper = (ViewFlipper) ((ViewGroup) activity.findViewById(R.id.cv_animal)).getChildAt(0);
        tts = shadowOf((TextToSpeech) ReflectionHelpers.getField(activity, "tts"));
    }

    /**
     * A down then an up at y = 100 with the given x values, which the deck reads as one swipe or
     * one tap.
     */
    private void swipe(float from, float to) {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 100, 0));
    }

    private String shownName() {
        // Each card's second child is the TextView holding its name.
        return ((TextView) ((ViewGroup) flipper.getCurrentView()).getChildAt(1)).getText().toString();
    }

    private int spoken() {
        // Counts every utterance so far, which shows when a gesture spoke nothing.
        return tts.getSpokenTextList().size();
    }

    @Test
    public void swipesSpeakEachCardAndStopAtTheEnds() {
        // Opening speaks the first card's name.
        assertEquals(shownName(), tts.getLastSpokenText());
        int last = flipper.getChildCount() - 1;
        for (int i = 1; i <= last; i++) {
            // A 31 px right-to-left move, 200 to 169, turns the card; the next test shows that 30
            // px, 200 to 170, does not.
            swipe(200, 169);
            assertEquals(i, flipper.getDisplayedChild());
            assertEquals(shownName(), tts.getLastSpokenText());
        }
        // Past the last card a swipe changes nothing, and the count taken here shows it spoke
        // nothing either.
        int said = spoken();
        swipe(300, 100);
        assertEquals(last, flipper.getDisplayedChild());
        for (int i = last - 1; i >= 0; i--) {
            swipe(169, 200);
            assertEquals(i, flipper.getDisplayedChild());
            assertEquals(shownName(), tts.getLastSpokenText());
        }
        // The walk back spoke once per card, last times in all, so the final count proves both end
        // swipes were silent.
        said += last;
        swipe(100, 300);
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals(said, spoken());
    }

    @Test
    public void shortSwipeTapAndSoundRepeatTheName() {
        // Moves to card 1; then a 30 px move each way, a tap and the sound button each repeat its
        // name without turning the card, four more utterances.
        swipe(200, 100);
        String name = shownName();
        int said = spoken();
        swipe(200, 170);
        swipe(170, 200);
        swipe(150, 150);
        activity.findViewById(sound).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(said + 4, spoken());
        assertEquals(name, tts.getLastSpokenText());
    }

    @Test
    public void homeAndBackGoToMainActivity() {
        // Home starts MainActivity and finishes the deck.
        activity.findViewById(home).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Back is consumed, with onKeyDown returning true, and starts MainActivity again.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
