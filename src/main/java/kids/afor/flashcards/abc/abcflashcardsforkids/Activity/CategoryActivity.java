/*
 * Sets the category layout and places CategoryFragment1 in its catagory_contener view. It does
 * nothing else.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.CategoryFragment1;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        CategoryFragment1 categoryFragment1 = new CategoryFragment1();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container, so each onCreate, including one
        // after recreation, ends with a fresh CategoryFragment1. commit schedules the change
        // rather than applying it at once.
        fragmentTransaction.replace(R.id.catagory_contener, categoryFragment1);
        fragmentTransaction.commit();
    }
}
