package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment8. */
public class LearnFragment7 extends LearnCardFragment {
    public static int makes17=0;

    public LearnFragment7() {
        super(R.layout.fragment_learn_fragment7, 3);
    }

    @Override
    Fragment next() {
        return new LearnFragment8();
    }

    @Override
    void mark(int makes) {
        makes17=makes;
    }
}
