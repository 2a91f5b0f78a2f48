package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment111. */
public class LearnFragment14 extends LearnCardFragment {
    public static int makes23=0;

    public LearnFragment14() {
        super(R.layout.fragment_learn_fragment14, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment111();
    }

    @Override
    void mark(int makes) {
        makes23=makes;
    }
}
