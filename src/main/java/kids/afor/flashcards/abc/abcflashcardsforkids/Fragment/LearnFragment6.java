package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment7. */
public class LearnFragment6 extends LearnCardFragment {
    public static int makes16=0;

    public LearnFragment6() {
        super(R.layout.fragment_learn_fragment6, 1);
    }

    @Override
    Fragment next() {
        return new LearnFragment7();
    }

    @Override
    void mark(int makes) {
        makes16=makes;
    }
}
