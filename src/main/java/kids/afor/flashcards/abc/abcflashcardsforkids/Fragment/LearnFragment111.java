package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment16. */
public class LearnFragment111 extends LearnCardFragment {
    public static int makes26=0;

    public LearnFragment111() {
        super(R.layout.fragment_learn_fragment111, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment16();
    }

    @Override
    void mark(int makes) {
        makes26=makes;
    }
}
