package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment17. */
public class LearnFragment16 extends LearnCardFragment {
    public static int makes22=0;

    public LearnFragment16() {
        super(R.layout.fragment_learn_fragment16, 3);
    }

    @Override
    Fragment next() {
        return new LearnFragment17();
    }

    @Override
    void mark(int makes) {
        makes22=makes;
    }
}
