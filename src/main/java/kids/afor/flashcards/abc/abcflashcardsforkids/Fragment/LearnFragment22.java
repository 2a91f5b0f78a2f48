package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment23. */
public class LearnFragment22 extends LearnCardFragment {
    public static int makes32=0;

    public LearnFragment22() {
        super(R.layout.fragment_learn_fragment22, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment23();
    }

    @Override
    void mark(int makes) {
        makes32=makes;
    }
}
