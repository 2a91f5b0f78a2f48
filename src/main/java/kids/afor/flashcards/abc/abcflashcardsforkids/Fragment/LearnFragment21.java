package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment22. */
public class LearnFragment21 extends LearnCardFragment {
    public static int makes31=0;

    public LearnFragment21() {
        super(R.layout.fragment_learn_fragment21, 1);
    }

    @Override
    Fragment next() {
        return new LearnFragment22();
    }

    @Override
    void mark(int makes) {
        makes31=makes;
    }
}
