package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment4. */
public class LearnFragment3 extends LearnCardFragment {
    public static int makes13=0;

    public LearnFragment3() {
        super(R.layout.fragment_learn_fragment3, 3);
    }

    @Override
    Fragment next() {
        return new LearnFragment4();
    }

    @Override
    void mark(int makes) {
        makes13=makes;
    }
}
