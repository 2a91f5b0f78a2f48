package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment3. */
public class LearnFragment2 extends LearnCardFragment {
    public static int makes12=0;

    public LearnFragment2() {
        super(R.layout.fragment_learn_fragment2, 2);
    }

    @Override
    Fragment next() {
        return new LearnFragment3();
    }

    @Override
    void mark(int makes) {
        makes12=makes;
    }
}
