package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment25. */
public class LearnFragment24 extends LearnCardFragment {
    public static int makes34=0;

    public LearnFragment24() {
        super(R.layout.fragment_learn_fragment24, 3);
    }

    @Override
    Fragment next() {
        return new LearnFragment25();
    }

    @Override
    void mark(int makes) {
        makes34=makes;
    }
}
