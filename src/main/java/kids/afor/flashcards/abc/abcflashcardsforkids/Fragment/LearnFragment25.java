package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment26. */
public class LearnFragment25 extends LearnCardFragment {
    public static int makes35=0;

    public LearnFragment25() {
        super(R.layout.fragment_learn_fragment25, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment26();
    }

    @Override
    void mark(int makes) {
        makes35=makes;
    }
}
