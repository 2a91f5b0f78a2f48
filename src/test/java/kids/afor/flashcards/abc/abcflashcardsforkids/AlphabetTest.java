/*
 * Drives the app's alphabet screens under Robolectric. It covers the tabbed pager reached from
 * MainActivity, the swipe flipper, the start-page pager, the fragment chain, the five-row list,
 * the A–B–C ring of activities and the full-size letter screen. Speech is checked by reading each
 * screen's tts field and asking its shadow for the last spoken text. Screens are changed by
 * clicks, pager moves or synthetic touches, each followed by idling the main looper so posted work
 * runs before the next check. setUp resets the static app_status and makes US English available
 * before any screen starts.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.*;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.FragmentViewPager;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterAFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterPageFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterZFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The alphabet screens, opened as the host opens them. */
@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {

    /**
     * The letters in order, so AZ.substring(p, p + 1) is the letter on page or card p; for
     * example, p = 25 gives Z.
     */
    static final String AZ = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Before
    public void setUp() {
        // app_status is static and carries over from one test to the next, so each test starts it
        // from 0.
        MainActivity.app_status = 0;
        // Makes the shadow engine report US English as available, so a screen that asks for it
        // finds it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    /**
     * Reads the private tts field of an activity or fragment by reflection and returns what its
     * shadow last spoke; the owner must hold a field of exactly that name.
     */
    static String said(Object owner) {
        TextToSpeech tts = ReflectionHelpers.getField(owner, "tts");
        return shadowOf(tts).getLastSpokenText();
    }

    /**
     * Finds a view by its id's resource name, so a test can build names such as "sound_" + letter
     * for each page instead of naming every R.id constant.
     */
    static View find(Activity a, View root, String name) {
        return root.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /**
     * Takes the next started intent off the shadow's queue and returns its class name relative to
     * the package, e.g. ".Activity.MainActivity"; each call consumes one intent, so two calls read
     * two starts in order.
     */
    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * Runs 20 ms of main-looper time so posted work, such as a pager's page change or a fragment
     * transaction, takes effect before the next check.
     */
    static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    @Test
    public void tabsSpeakEachLetterThenTheDialogStartsOverOrGoesHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_alphabet).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The alphabet screen is built from the intent MainActivity actually started, so whatever
        // that intent carries reaches LatterActivity5.
        ActivityController<LatterActivity5> c = Robolectric.buildActivity(LatterActivity5.class, open).setup();
        LatterActivity5 a = c.get();
        // The test calls onInit itself, as the engine would when ready; the screen then speaks its
        // first letter.
        a.onInit(TextToSpeech.SUCCESS);
        assertEquals("A", said(a));

        ViewPager pager = a.findViewById(R.id.container);
        pager.setCurrentItem(1);
        frame();
        pager.setCurrentItem(0);
        frame();
        // Back on A, with B's neighbour built last, the page still says its own letter and word.
        View first = page(a, R.id.container, 0).getView();
        first.findViewById(R.id.sound_a).performClick();
        assertEquals("A", said(a));
        first.findViewById(R.id.image_a).performClick();
        assertEquals("Apple", said(a));
        // Every page change speaks its letter: at p = 1 the screen says B, and at p = 25 it says
        // Z.
        for (int p = 1; p < 26; p++) {
            pager.setCurrentItem(p);
            frame();
            assertEquals(AZ.substring(p, p + 1), said(a));
        }
        // The tab row follows the pager, so after the last move tab 25 is selected.
        assertEquals(25, ((TabLayout) a.findViewById(R.id.tabs)).getSelectedTabPosition());
        page(a, R.id.container, 25).getView().findViewById(R.id.image_a).performClick();
        assertEquals("Zebra", said(a));

        // Idles well past the 1.5 s used below, to show that lingering on Z alone brings up no
        // dialog.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog()); // the end page is built beside Z, not yet shown
        // Index 26 is one past Z; moving there and idling 1.5 s shows the end dialog.
        pager.setCurrentItem(26);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry restarts this same screen and finishes the current one; Home then starts
        // MainActivity, read next from the same queue.
        dialog.findViewById(R.id.retry_btn_abc).performClick();
        assertEquals(".Activity.LatterActivity5", started(a));
        assertTrue(a.isFinishing());
        dialog.findViewById(R.id.home_btn_abc).performClick();
        assertEquals(".Activity.MainActivity", started(a));
        // The retry's screen is made before this one is destroyed, and keeps its voice.
        LatterActivity5 again = Robolectric.buildActivity(LatterActivity5.class).setup().get();
        // Destroying the old screen must leave the static engine running, because the new screen
        // already shares that one field.
        c.pause().stop().destroy();
        assertFalse(shadowOf((TextToSpeech) ReflectionHelpers.getStaticField(LatterActivity5.class, "tts")).isShutdown());
        again.onInit(TextToSpeech.SUCCESS);
        assertEquals("A", said(again));
    }

    @Test
    public void leavingFromZBeforeTheEndPageIsShownClosesQuietly() {
        // Going home from Z and destroying the screen before the end page shows must leave no
        // dialog to appear later, even after 3 s of idling.
        ActivityController<LatterActivity5> c = Robolectric.buildActivity(LatterActivity5.class).setup();
        ((ViewPager) c.get().findViewById(R.id.container)).setCurrentItem(25);
        frame();
        page(c.get(), R.id.container, 25).getView().findViewById(R.id.homeA_btn).performClick();
        c.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Sends a down at x = from and an up at x = to, both at y = 100 and time 0, as one horizontal
     * gesture; with from greater than to the move is right to left, which shows the next card.
     */
    static void swipe(LatterActivity6 a, float from, float to) {
        a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
        a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 100, 0));
    }

    @Test
    public void flipperSwipesAndSpeaksAtoZ() {
        LatterActivity6 a = Robolectric.buildActivity(LatterActivity6.class).setup().get();
        ViewFlipper flipper = a.findViewById(R.id.view_flipper);
        a.onInit(TextToSpeech.SUCCESS);
        assertEquals("A", said(a));
        swipe(a, 100, 300);                      // no card before A
        assertEquals(0, flipper.getDisplayedChild());
        // Each right-to-left swipe of 200 px shows the next card and says its letter.
        for (int i = 1; i < 26; i++) {
            swipe(a, 300, 100);
            assertEquals(i, flipper.getDisplayedChild());
            assertEquals(AZ.substring(i, i + 1), said(a));
        }
        swipe(a, 300, 100);                      // no card after Z
        assertEquals(25, flipper.getDisplayedChild());
        swipe(a, 100, 100);                      // a tap says the word
        assertEquals("Zebra", said(a));
        // A left-to-right swipe goes back one card, to Y, and says it.
        swipe(a, 100, 300);
        assertEquals(24, flipper.getDisplayedChild());
        assertEquals("Y", said(a));
        swipe(a, 110, 100);                      // a short move is a tap too
        assertEquals("Yak", said(a));
        // Home starts MainActivity and closes the flipper.
        a.findViewById(R.id.home_icon).performClick();
        assertEquals(".Activity.MainActivity", started(a));
        assertTrue(a.isFinishing());
    }

    /**
     * FragmentPagerAdapter tags each page it makes "android:switcher:<container id>:<position>",
     * so this returns the page's fragment, or null if the pager has not built that position.
     */
    static Fragment page(FragmentActivity a, int id, int p) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + id + ":" + p);
    }

    @Test
    public void pagerHasAStartPageThenALetterOnEachOfItsPages() {
        LatterActivity a = Robolectric.buildActivity(LatterActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        Fragment start = page(a, R.id.pager, 0);
        assertTrue(start instanceof FragmentViewPager);
        assertEquals("Start Alphabet", ((TextView) start.getView().findViewById(R.id.start_latter_name)).getText());
        // The start page sits at index 0, so letters run from 1 (A) to 26 (Z), 27 pages in all.
        assertEquals(27, pager.getAdapter().getCount());
        for (int p = 1; p < 27; p++) {
            // Visiting each page makes the pager build it, so each must then have a view.
            pager.setCurrentItem(p);
            frame();
            assertNotNull("page " + p, page(a, R.id.pager, p).getView());
        }
        assertTrue(page(a, R.id.pager, 26) instanceof LatterZFragment);
        a.findViewById(R.id.right_latter).performClick();      // the arrows open the chain over the pager
        frame();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.latter_layout) instanceof LatterAFragment);
    }

    @Test
    public void letterChainWalksAtoZAndBackToAByItsArrows() {
        LatterActivity1 a = Robolectric.buildActivity(LatterActivity1.class).setup().get();
        // Walks 27 steps through the chain: i = 0 to 25 give A to Z, and i = 26 wraps to A through
        // i % 26, showing that Z's right arrow returns to A.
        for (int i = 0; i <= 26; i++) {
            frame();
            String letter = AZ.substring(i % 26, i % 26 + 1), l = letter.toLowerCase();
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.latter_layout);
            assertEquals("Latter" + letter + "Fragment", f.getClass().getSimpleName());
            View v = f.getView();
            if (f instanceof LatterPageFragment) l = "latter";  // the pages that share one shape
            // Ids end in the lower-case letter, e.g. sound_b, except on LatterPageFragment pages.
            find(a, v, "sound_" + l).performClick();
            assertEquals(letter, said(f));
            find(a, v, "image_" + l).performClick();
            // Tapping the image speaks the word in the page's name text; on A that text's id is
            // txt_name_1.
            assertEquals(((TextView) find(a, v, "txt_name_" + (i % 26 == 0 ? "1" : l))).getText(), said(f));
            // Right moves on, so after the last step the chain stands on B.
            find(a, v, "right_" + l).performClick();
        }
        frame();
        Fragment b = a.getSupportFragmentManager().findFragmentById(R.id.latter_layout);
        // From B, left goes to A, and A's left wraps back to Z; A's arrow is looked up through the
        // container because B's fragment has been replaced.
        find(a, b.getView(), "left_b").performClick();
        frame();
        find(a, a.findViewById(R.id.latter_layout), "left_a").performClick();
        frame();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.latter_layout) instanceof LatterZFragment);
        a.findViewById(R.id.home_latter).performClick();
        assertTrue(a.isFinishing());

        // The first Back leaves the chain, wherever it stands.
        a = Robolectric.buildActivity(LatterActivity1.class).setup().get();
        // A fresh chain moved one step to B: a single Back then finishes the activity rather than
        // stepping back to A.
        find(a, a.findViewById(R.id.latter_layout), "right_a").performClick();
        frame();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void recyclerShowsItsFiveLetters() {
        LatterActivity4 a = Robolectric.buildActivity(LatterActivity4.class).setup().get();
        frame();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The list holds five cards, A to E.
        assertEquals(5, adapter.getItemCount());
        String[] words = {"Apple", "Ball", "Cat", "Dog", "Elephant"};
        // Holders are made and bound by hand so that every position is checked, whether or not the
        // list laid it out; each shows "X x" and its word, e.g. position 2 gives "C c" and Cat.
        for (int i = 0; i < 5; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            String letter = AZ.substring(i, i + 1);
            assertEquals(letter + " " + letter.toLowerCase(), ((TextView) holder.itemView.findViewById(R.id.item_latter)).getText());
            assertEquals(words[i], ((TextView) holder.itemView.findViewById(R.id.item_latter_name)).getText());
        }
        // Position 0 is laid out after frame(), so its real row shows A's text and the apple
        // picture.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("A a", ((TextView) first.findViewById(R.id.item_latter)).getText());
        assertEquals(R.drawable.apple_1, shadowOf(((ImageView) first.findViewById(R.id.item_latter_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void letterScreensABCLinkInARingAndSpeak() {
        // Three activities linked in a ring: right goes to (i + 1) % 3 and left to (i + 2) % 3,
        // the one before, so A's left opens C and C's right opens A.
        Class<?>[] ring = {A_Activity.class, B_Activity.class, C_Activity.class};
        String[] words = {"Apple", "Ball", "Cat"};
        for (int i = 0; i < 3; i++) {
            Activity a = Robolectric.buildActivity(ring[i].asSubclass(Activity.class)).setup().get();
            String letter = AZ.substring(i, i + 1), l = letter.toLowerCase();
            View root = a.getWindow().getDecorView();
            ((TextToSpeech.OnInitListener) a).onInit(TextToSpeech.SUCCESS);
            assertEquals(letter, said(a));
            find(a, root, "image_" + l).performClick();
            assertEquals(words[i], said(a));
            find(a, root, "sound_" + l).performClick();
            assertEquals(letter, said(a));
            find(a, root, "right_" + l).performClick();
            assertEquals(ring[(i + 1) % 3].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // The right and left starts are read off the queue in click order, and the screen is
            // finishing after them.
            find(a, root, "left_" + l).performClick();
            assertEquals(ring[(i + 2) % 3].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    /**
     * Builds the full-letter intent with the image and sound ids passed as decimal strings; the
     * tests vary only the image string.
     */
    static Intent full(String image) {
        return new Intent(RuntimeEnvironment.getApplication(), Full_latter_Activity.class)
                .putExtra("name", "Apple").putExtra("letter_image", image)
                .putExtra("letter_sound", String.valueOf(R.raw.latter_tone));
    }

    @Test
    public void fullLetterShowsNameAndPictureAndPlaysTheSound() {
        Uri tone = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.latter_tone);
        // Registers the tone's resource Uri with the shadow player, giving it 300 ms of media and
        // no preparation delay, so the screen's player can load and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), tone),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        ActivityController<Full_latter_Activity> c = Robolectric.buildActivity(Full_latter_Activity.class, full(String.valueOf(R.drawable.apple_1))).setup();
        Full_latter_Activity a = c.get();
        assertEquals("Apple", ((TextView) a.findViewById(R.id.img_name)).getText());
        assertEquals(R.drawable.apple_1, shadowOf(((ImageView) a.findViewById(R.id.latter_img)).getDrawable()).getCreatedFromResId());
        // The first tap makes a player from the raw tone and starts it.
        a.findViewById(R.id.speaker_btn).performClick();
        MediaPlayer player = ReflectionHelpers.getField(a, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertEquals(R.raw.latter_tone, shadowOf(player).getSourceResId());
        a.findViewById(R.id.speaker_btn).performClick(); // plays afresh and lets the first player go
        // END is the released state, so the first player is done with.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        player = ReflectionHelpers.getField(a, "mediaPlayer");
        assertTrue(player.isPlaying());
        // Cancel finishes the screen, and destroying it then releases the current player too.
        a.findViewById(R.id.cancle_btn).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void fullLetterNeedsItsExtrasAsDecimalIds() {
        // With no image extra the screen fails with NullPointerException, and with a non-numeric
        // one like "apple" it fails with NumberFormatException, so both extras must be decimal id
        // strings.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(Full_latter_Activity.class, full(null)).setup());
        assertThrows(NumberFormatException.class, () -> Robolectric.buildActivity(Full_latter_Activity.class, full("apple")).setup());
    }
}
