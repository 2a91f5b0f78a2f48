package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment12. */
public class LearnFragment11 extends LearnCardFragment {
    public static int makes21=0;

    public LearnFragment11() {
        super(R.layout.fragment_learn_fragment11, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment12();
    }

    @Override
    void mark(int makes) {
        makes21=makes;
    }
}
