package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to ScoreFragment. */
public class LearnFragment10 extends LearnCardFragment {
    public static int makes110=0;

    public LearnFragment10() {
        super(R.layout.fragment_learn_fragment10, 1);
    }

    @Override
    Fragment next() {
        return new ScoreFragment();
    }

    @Override
    void mark(int makes) {
        makes110=makes;
    }
}
