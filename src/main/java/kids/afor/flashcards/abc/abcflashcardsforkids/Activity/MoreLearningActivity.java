/*
 * Hosts a single learning fragment, placing a new LearnFragment1 into the more_learn container
 * when the activity is created.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LearnFragment1;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class MoreLearningActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_learning);

        LearnFragment1 learnFragment1 = new LearnFragment1(); //created a fragment instance
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction(); //created a fragment transaction
        // put the fragment into the more_learn container
        tx.replace(R.id.more_learn, learnFragment1);
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after onCreate returns.
        tx.commit();

    }
}
