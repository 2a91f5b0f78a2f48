package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment6. */
public class LearnFragment5 extends LearnCardFragment {
    public static int makes15=0;

    public LearnFragment5() {
        super(R.layout.fragment_learn_fragment5, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment6();
    }

    @Override
    void mark(int makes) {
        makes15=makes;
    }
}
