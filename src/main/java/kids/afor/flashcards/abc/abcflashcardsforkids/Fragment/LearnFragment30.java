package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to ScoreFragment3. */
public class LearnFragment30 extends LearnCardFragment {
    public static int makes330=0;

    public LearnFragment30() {
        super(R.layout.fragment_learn_fragment30, 2);
    }

    @Override
    Fragment next() {
        return new ScoreFragment3();
    }

    @Override
    void mark(int makes) {
        makes330=makes;
    }
}
