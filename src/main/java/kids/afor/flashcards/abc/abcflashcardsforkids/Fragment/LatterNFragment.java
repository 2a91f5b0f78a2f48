package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for N; its arrows lead to M and O.
 */
public class LatterNFragment extends LatterPageFragment {

    public LatterNFragment() {
        super(R.layout.fragment_latter_n, "N");
    }

    @Override
    Fragment previous() {
        return new LatterMFragment();
    }

    @Override
    Fragment next() {
        return new LatterOFragment();
    }
}
