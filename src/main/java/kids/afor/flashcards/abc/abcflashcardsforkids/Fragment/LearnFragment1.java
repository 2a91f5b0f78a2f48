package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment2. */
public class LearnFragment1 extends LearnCardFragment {
    public static int makes11=0;

    public LearnFragment1() {
        super(R.layout.fragment_learn_fragment1, 1);
    }

    @Override
    Fragment next() {
        return new LearnFragment2();
    }

    @Override
    void mark(int makes) {
        makes11=makes;
    }
}
