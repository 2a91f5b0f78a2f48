package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to ScoreFragment2. */
public class LearnFragment20 extends LearnCardFragment {
    public static int makes220=0;

    public LearnFragment20() {
        super(R.layout.fragment_learn_fragment20, 3);
    }

    @Override
    Fragment next() {
        return new ScoreFragment2();
    }

    @Override
    void mark(int makes) {
        makes220=makes;
    }
}
