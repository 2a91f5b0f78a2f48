package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment5. */
public class LearnFragment4 extends LearnCardFragment {
    public static int makes14=0;

    public LearnFragment4() {
        super(R.layout.fragment_learn_fragment4, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment5();
    }

    @Override
    void mark(int makes) {
        makes14=makes;
    }
}
