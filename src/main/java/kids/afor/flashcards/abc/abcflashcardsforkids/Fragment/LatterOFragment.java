package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for O; its arrows lead to N and P.
 */
public class LatterOFragment extends LatterPageFragment {

    public LatterOFragment() {
        super(R.layout.fragment_latter_o, "O");
    }

    @Override
    Fragment previous() {
        return new LatterNFragment();
    }

    @Override
    Fragment next() {
        return new LatterPFragment();
    }
}
