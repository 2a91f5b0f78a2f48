package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.LatterAFragment;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Hosts LatterAFragment in the latter_layout container once the activity's own layout is set.
 */
public class LatterActivity1 extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latter1);


        // A re-created screen keeps the letter it had.
        if (savedInstanceState == null) {
            LatterAFragment fragment = new LatterAFragment();
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.latter_layout, fragment);
            fragmentTransaction.commit();
        }

    }
}
