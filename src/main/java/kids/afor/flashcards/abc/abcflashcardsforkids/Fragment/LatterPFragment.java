package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Flashcard page for P; its arrows lead to O and Q.
 */
public class LatterPFragment extends LatterPageFragment {

    public LatterPFragment() {
        super(R.layout.fragment_latter_p, "P");
    }

    @Override
    Fragment previous() {
        return new LatterOFragment();
    }

    @Override
    Fragment next() {
        return new LatterQFragment();
    }
}
