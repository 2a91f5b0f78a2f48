package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for R; its arrows lead to Q and S.
 */
public class LatterRFragment extends LatterPageFragment {

    public LatterRFragment() {
        super(R.layout.fragment_latter_r, "R");
    }

    @Override
    Fragment previous() {
        return new LatterQFragment();
    }

    @Override
    Fragment next() {
        return new LatterSFragment();
    }
}
