/*
 * Drives the picture quiz in MoreLearningActivity, whose more_learn container shows one fragment
 * at a time: ten question cards, then a score card, for each of three sets. play answers each card
 * by clicking one of its four option images, having first fired the fragment's onInit so the
 * question is spoken. It then checks the spoken reply and the mark, and idles 400 ms so the card's
 * delayed step to the next fragment runs. The helpers read fragment fields by reflection, with
 * names that differ for LearnFragment9. The tests cover the score loop across the sets, the
 * single-answer rule, leaving during the delay, and the quit dialogs.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MoreLearningActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.*;

/** The picture quiz as MoreLearningActivity runs it: three sets of ten cards, each to its score. */
@RunWith(RobolectricTestRunner.class)
public class PictureQuizTest {
    /**
     * SETS[set][k] is the class expected at card k, and index 10 is that set's score fragment. The
     * fifth card of the second set is listed as LearnFragment111.
     */
    static final Class<?>[][] SETS = {
            {LearnFragment1.class, LearnFragment2.class, LearnFragment3.class, LearnFragment4.class, LearnFragment5.class,
                    LearnFragment6.class, LearnFragment7.class, LearnFragment8.class, LearnFragment9.class, LearnFragment10.class,
                    ScoreFragment.class},
            {LearnFragment11.class, LearnFragment12.class, LearnFragment13.class, LearnFragment14.class, LearnFragment111.class,
                    LearnFragment16.class, LearnFragment17.class, LearnFragment18.class, LearnFragment19.class, LearnFragment20.class,
                    ScoreFragment2.class},
            {LearnFragment21.class, LearnFragment22.class, LearnFragment23.class, LearnFragment24.class, LearnFragment25.class,
                    LearnFragment26.class, LearnFragment27.class, LearnFragment28.class, LearnFragment29.class, LearnFragment30.class,
                    ScoreFragment3.class}};
    /** The right picture (1 to 4) of each card, set by set. */
    static final String[] RIGHT = {"1234213421", "2134231423", "1423421342"};

    static MoreLearningActivity start() {
        return Robolectric.buildActivity(MoreLearningActivity.class).setup().get();
    }

    static Fragment card(MoreLearningActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.more_learn);
    }

    /** A view of the card: LearnFragment9 names its own views with a 9. */
    static <T> T view(Fragment f, String name) {
        // For LearnFragment9 the field name gets a 9 appended, so "back_btn" becomes "back_btn9".
        // Every other card uses the plain name.
        return ReflectionHelpers.getField(f, f instanceof LearnFragment9 ? name + "9" : name);
    }

    /**
     * The index i is 1-based. LearnFragment9 is read from the fields option91 to option94, and the
     * other cards from options[i - 1].
     */
    static ImageView option(Fragment f, int i) {
        return f instanceof LearnFragment9 ? (ImageView) ReflectionHelpers.getField(f, "option9" + i)
                : ((ImageView[]) ReflectionHelpers.getField(f, "options"))[i - 1];
    }

    /** Plays one set, the first {@code right} cards rightly and the rest wrongly, and checks the score. */
    static void play(MoreLearningActivity a, int set, int right, String score, int emoji) {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        for (int k = 0; k < 10; k++) {
            Fragment f = card(a);
            assertSame(SETS[set][k], f.getClass());
            TextToSpeech tts = ReflectionHelpers.getField(f, "tts");
            ((TextToSpeech.OnInitListener) f).onInit(TextToSpeech.SUCCESS);
            String question = shadowOf(tts).getLastSpokenText();
            assertTrue(question, question.startsWith("Which one"));

            boolean ok = k < right;
            // The wrong tap is the next option in a cycle: 1 gives 2, 2 gives 3, 3 gives 4 and 4
            // gives 1, so it never equals the right one.
            int answer = RIGHT[set].charAt(k) - '0', tap = ok ? answer : answer % 4 + 1;
            option(f, tap).performClick();
            assertEquals(ok ? "correct" : "Incorrect", shadowOf(tts).getLastSpokenText());
            // LearnFragment9 shows a separate yes or no image per option, while the other cards
            // swap the tapped option's drawable to quiz_yes or quiz_no.
            if (f instanceof LearnFragment9)
                assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(f, (ok ? "yes_img9" : "no_img9") + tap)).getVisibility());
            else
                assertEquals(ok ? R.drawable.quiz_yes : R.drawable.quiz_no,
                        shadowOf(option(f, tap).getDrawable()).getCreatedFromResId());
            // The test relies on the card's step to the next fragment being scheduled within 400
            // ms.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
        Fragment s = card(a);
        assertSame(SETS[set][10], s.getClass());
        View v = s.getView();
        // The score text is the count of right answers over 10. For example, play(a, 1, 6, ...)
        // answers cards 0 to 5 rightly and expects "6/10".
        assertEquals(score, ((TextView) v.findViewById(R.id.score_txt)).getText().toString());
        assertEquals(emoji, shadowOf(((ImageView) v.findViewById(R.id.score_image)).getDrawable()).getCreatedFromResId());
    }

    static void tryNext(MoreLearningActivity a) {
        card(a).getView().findViewById(R.id.try_btn).performClick();
        // The looper is idled so the fragment switch started by the try button has happened before
        // the next set is played.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playsTheThreeSetsInALoopEachToItsScore() {
        MoreLearningActivity a = start();
        play(a, 0, 10, "10/10", R.drawable.happy_emoji);
        tryNext(a);
        play(a, 1, 6, "6/10", R.drawable.avrg_emoji1);
        tryNext(a);
        play(a, 2, 4, "4/10", R.drawable.avrg_emiji2);
        tryNext(a);
        // The third score leads back to the first set; a wrong answer gives no mark, and the
        // first round's marks are not counted again.
        play(a, 0, 3, "3/10", R.drawable.sad_emiji);
    }

    /** Answers the first set's cards from {@code from} up to {@code to} rightly. */
    static void answerRight(MoreLearningActivity a, int from, int to) {
        for (int k = from; k < to; k++) {
            option(card(a), RIGHT[0].charAt(k) - '0').performClick();
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Returns a fresh quiz whose current card is index cards in the first set. For example, 0
     * gives LearnFragment1 and 8 gives LearnFragment9.
     */
    static MoreLearningActivity openAt(int cards) {
        MoreLearningActivity a = start();
        answerRight(a, 0, cards);
        return a;
    }

    @Test
    public void aCardTakesOnlyItsFirstAnswer() {
        for (int cards : new int[]{0, 8}) { // LearnFragment1, then LearnFragment9
            MoreLearningActivity a = openAt(cards);
            Fragment f = card(a);
            int answer = RIGHT[0].charAt(cards) - '0';
            // A wrong tap comes first and the right tap 100 ms later. Only the first tap counts,
            // so the total is 9/10. With cards 0, card 0 is wrong and cards 1 to 9 are right. With
            // cards 8, cards 0 to 7 and 9 are right.
            option(f, answer % 4 + 1).performClick();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            option(f, answer).performClick(); // too late: the wrong answer stands
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A single fragment in the manager shows that the late tap did not start a second
            // step.
            assertEquals(1, a.getSupportFragmentManager().getFragments().size());
            assertSame(SETS[0][cards + 1], card(a).getClass());
            answerRight(a, cards + 1, 10);
            assertEquals("9/10", ((TextView) card(a).getView().findViewById(R.id.score_txt)).getText().toString());
        }
    }

    @Test
    public void aCardLeftWithinItsDelayMovesOnWhenBackOrStopsWhenClosed() {
        for (int cards : new int[]{0, 8}) { // LearnFragment1, then LearnFragment9
            ActivityController<MoreLearningActivity> c = Robolectric.buildActivity(MoreLearningActivity.class).setup();
            answerRight(c.get(), 0, cards);
            option(card(c.get()), RIGHT[0].charAt(cards) - '0').performClick();
            // Pause, stop and save state stand for pressing Home while the step is pending. After
            // the delay and a resume, the next card must be showing.
            c.pause().stop().saveInstanceState(new Bundle()); // Home
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            c.restart().resume();
            assertSame(SETS[0][cards + 1], card(c.get()).getClass());
            option(card(c.get()), RIGHT[0].charAt(cards + 1) - '0').performClick();
            // Here the activity is destroyed while a step is pending. The test then requires only
            // that idling past the delay raises nothing.
            c.pause().stop().destroy(); // closed
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
    }

    static void answer(String title, int button) {
        // Checks the title of the latest dialog, clicks the button given, and idles so the click's
        // effects have run.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle().toString());
        d.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backAndHomeAskBeforeQuitting() {
        String title = "Do you want to quit this game ?";
        for (int cards : new int[]{0, 8}) { // LearnFragment1, then LearnFragment9
            MoreLearningActivity a = openAt(cards);
            ImageView back = view(card(a), "back_btn");
            back.performClick();
            // The negative button leaves the quiz running. The positive one finishes it and starts
            // nothing.
            answer(title, AlertDialog.BUTTON_NEGATIVE);
            assertFalse(a.isFinishing());
            back.performClick();
            answer(title, AlertDialog.BUTTON_POSITIVE);
            assertTrue(a.isFinishing());
            assertNull(shadowOf(a).getNextStartedActivity());

            a = openAt(cards);
            ((View) view(card(a), "home_btn")).performClick();
            answer(title, AlertDialog.BUTTON_POSITIVE);
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
        // After all ten cards the score fragment is current. Its home_btn_s finishes the activity
        // with no dialog, so answer is not called.
        MoreLearningActivity a = openAt(10);
        card(a).getView().findViewById(R.id.home_btn_s).performClick();
        assertTrue(a.isFinishing());
    }
}
