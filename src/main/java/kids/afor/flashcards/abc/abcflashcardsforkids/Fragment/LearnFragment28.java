package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment29. */
public class LearnFragment28 extends LearnCardFragment {
    public static int makes38=0;

    public LearnFragment28() {
        super(R.layout.fragment_learn_fragment28, 3);
    }

    @Override
    Fragment next() {
        return new LearnFragment29();
    }

    @Override
    void mark(int makes) {
        makes38=makes;
    }
}
