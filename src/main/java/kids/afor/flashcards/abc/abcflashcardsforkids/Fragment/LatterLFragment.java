package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for L; its arrows lead to K and M.
 */
public class LatterLFragment extends LatterPageFragment {

    public LatterLFragment() {
        super(R.layout.fragment_latter_l, "L");
    }

    @Override
    Fragment previous() {
        return new LatterKFragment();
    }

    @Override
    Fragment next() {
        return new LatterMFragment();
    }
}
