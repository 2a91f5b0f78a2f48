/*
 * Follows the picture-card button from MainActivity to CategoryActivity, then starts the
 * categories from the captured intent and checks that a single Back finishes them.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.CategoryActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's picture-card button leads to the picture-card categories, which Back leaves. */
@RunWith(RobolectricTestRunner.class)
public class PictureMainTest {

    @Test
    public void pictureCardsButtonOpensCategoryActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_picture_cards).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // The first Back leaves the categories.
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        // onBackPressed is called once directly, and finishing must already follow from that one
        // call.
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
    }
}
