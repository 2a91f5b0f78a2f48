package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment20. */
public class LearnFragment19 extends LearnCardFragment {
    public static int makes29=0;

    public LearnFragment19() {
        super(R.layout.fragment_learn_fragment19, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment20();
    }

    @Override
    void mark(int makes) {
        makes29=makes;
    }
}
