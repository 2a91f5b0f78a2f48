/*
 * Hosts the counting screen: onCreate commits one transaction that puts a new CountFragment1 into
 * counting_layout, and that fragment supplies the screen's content.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import kids.afor.flashcards.abc.abcflashcardsforkids.Fragment.CountFragment1;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class CountingActivity extends AppCompatActivity {

    ImageView home_btn_c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counting);

        CountFragment1 fragment = new CountFragment1();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        fragmentTransaction.replace(R.id.counting_layout,fragment);
        fragmentTransaction.commit();
    }
}
