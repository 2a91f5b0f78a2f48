package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.support.v4.app.Fragment;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/** A quiz card whose question and pictures are in its layout; leads to LearnFragment19. */
public class LearnFragment18 extends LearnCardFragment {
    public static int makes28=0;

    public LearnFragment18() {
        super(R.layout.fragment_learn_fragment18, 4);
    }

    @Override
    Fragment next() {
        return new LearnFragment19();
    }

    @Override
    void mark(int makes) {
        makes28=makes;
    }
}
