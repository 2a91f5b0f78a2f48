package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment24. */
public class LearnFragment23 extends LearnCardFragment {
    public static int makes33=0;

    public LearnFragment23() {
        super(R.layout.fragment_learn_fragment23, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment24();
    }

    @Override
    void mark(int makes) {
        makes33=makes;
    }
}
