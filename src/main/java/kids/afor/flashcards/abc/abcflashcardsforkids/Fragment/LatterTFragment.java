package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for T; its arrows lead to S and U.
 */
public class LatterTFragment extends LatterPageFragment {

    public LatterTFragment() {
        super(R.layout.fragment_latter_t, "T");
    }

    @Override
    Fragment previous() {
        return new LatterSFragment();
    }

    @Override
    Fragment next() {
        return new LatterUFragment();
    }
}
