package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment28. */
public class LearnFragment27 extends LearnCardFragment {
    public static int makes37=0;

    public LearnFragment27() {
        super(R.layout.fragment_learn_fragment27, 1);
    }

    @Override
    Fragment next() {
        return new LearnFragment28();
    }

    @Override
    void mark(int makes) {
        makes37=makes;
    }
}
