package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment27. */
public class LearnFragment26 extends LearnCardFragment {
    public static int makes36=0;

    public LearnFragment26() {
        super(R.layout.fragment_learn_fragment26, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment27();
    }

    @Override
    void mark(int makes) {
        makes36=makes;
    }
}
