package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for S; its arrows lead to R and T.
 */
public class LatterSFragment extends LatterPageFragment {

    public LatterSFragment() {
        super(R.layout.fragment_latter_s, "S");
    }

    @Override
    Fragment previous() {
        return new LatterRFragment();
    }

    @Override
    Fragment next() {
        return new LatterTFragment();
    }
}
