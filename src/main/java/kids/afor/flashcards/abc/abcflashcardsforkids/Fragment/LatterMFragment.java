package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for M; its arrows lead to L and N.
 */
public class LatterMFragment extends LatterPageFragment {

    public LatterMFragment() {
        super(R.layout.fragment_latter_m, "M");
    }

    @Override
    Fragment previous() {
        return new LatterLFragment();
    }

    @Override
    Fragment next() {
        return new LatterNFragment();
    }
}
