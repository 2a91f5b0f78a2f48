package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment18. */
public class LearnFragment17 extends LearnCardFragment {
    public static int makes27=0;

    public LearnFragment17() {
        super(R.layout.fragment_learn_fragment17, 1);
    }

    @Override
    Fragment next() {
        return new LearnFragment18();
    }

    @Override
    void mark(int makes) {
        makes27=makes;
    }
}
