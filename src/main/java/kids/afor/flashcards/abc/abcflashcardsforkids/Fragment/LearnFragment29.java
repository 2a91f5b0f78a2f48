package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment30. */
public class LearnFragment29 extends LearnCardFragment {
    public static int makes39=0;

    public LearnFragment29() {
        super(R.layout.fragment_learn_fragment29, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment30();
    }

    @Override
    void mark(int makes) {
        makes39=makes;
    }
}
