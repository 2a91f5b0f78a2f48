package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for Q; its arrows lead to P and R.
 */
public class LatterQFragment extends LatterPageFragment {

    public LatterQFragment() {
        super(R.layout.fragment_latter_q, "Q");
    }

    @Override
    Fragment previous() {
        return new LatterPFragment();
    }

    @Override
    Fragment next() {
        return new LatterRFragment();
    }
}
