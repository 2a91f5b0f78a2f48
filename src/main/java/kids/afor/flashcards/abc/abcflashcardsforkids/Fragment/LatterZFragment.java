package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for Z; its arrows lead to Y and A.
 */
public class LatterZFragment extends LatterPageFragment {

    public LatterZFragment() {
        super(R.layout.fragment_latter_z, "Z");
    }

    @Override
    Fragment previous() {
        return new LatterYFragment();
    }

    @Override
    Fragment next() {
        return new LatterAFragment();
    }
}
