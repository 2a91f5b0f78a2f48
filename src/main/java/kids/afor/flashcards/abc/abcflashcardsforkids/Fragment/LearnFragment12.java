package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment13. */
public class LearnFragment12 extends LearnCardFragment {
    public static int makes24=0;

    public LearnFragment12() {
        super(R.layout.fragment_learn_fragment12, 1);
    }

    @Override
    Fragment next() {
        return new LearnFragment13();
    }

    @Override
    void mark(int makes) {
        makes24=makes;
    }
}
