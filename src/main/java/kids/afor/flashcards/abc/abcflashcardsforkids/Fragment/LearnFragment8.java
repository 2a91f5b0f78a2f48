package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment9. */
public class LearnFragment8 extends LearnCardFragment {
    public static int makes18=0;

    public LearnFragment8() {
        super(R.layout.fragment_learn_fragment8, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment9();
    }

    @Override
    void mark(int makes) {
        makes18=makes;
    }
}
