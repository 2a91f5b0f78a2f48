package kids.afor.flashcards.abc.abcflashcardsforkids.Game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Pairs game: ImageAdapter's cells handle their own taps and write the pairs left to number_pair.
 */
public class MemoryGame extends AppCompatActivity {

    public static TextView number_pair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_game);

        number_pair = (TextView) findViewById(R.id.number_pair);
        // pair_no is static and the adapter never clears it, so each new game starts it from 0.
        ImageAdapter.pair_no = 0;
        GridView grid = (GridView) findViewById(R.id.memory_grid);
        grid.setAdapter(new ImageAdapter(this));
    }
}
