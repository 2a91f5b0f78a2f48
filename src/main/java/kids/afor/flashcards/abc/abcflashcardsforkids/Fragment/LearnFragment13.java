package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment14. */
public class LearnFragment13 extends LearnCardFragment {
    public static int makes25=0;

    public LearnFragment13() {
        super(R.layout.fragment_learn_fragment13, 3);
    }

    @Override
    Fragment next() {
        return new LearnFragment14();
    }

    @Override
    void mark(int makes) {
        makes25=makes;
    }
}
