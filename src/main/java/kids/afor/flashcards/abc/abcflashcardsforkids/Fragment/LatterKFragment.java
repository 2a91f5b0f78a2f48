package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for K; its arrows lead to J and L.
 */
public class LatterKFragment extends LatterPageFragment {

    public LatterKFragment() {
        super(R.layout.fragment_latter_k, "K");
    }

    @Override
    Fragment previous() {
        return new LatterJFragment();
    }

    @Override
    Fragment next() {
        return new LatterLFragment();
    }
}
