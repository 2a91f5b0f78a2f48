package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Counting quiz of ten questions: count the pictures, tap the number. After the tenth,
 * ScoreFragment1 shows counting out of 10 in counting_layout.
 */
public class CountFragment1 extends Fragment implements View.OnClickListener {

    /** Right answers in this round; ScoreFragment1 shows it and clears it. */
    public static int counting = 0;

    // Question q shows counts[q] copies of pictures[q].
    final int[] counts = {3, 5, 2, 7, 4, 9, 1, 6, 10, 8};
    final int[] pictures = {R.drawable.apple_1, R.drawable.ball, R.drawable.banana1, R.drawable.cat1,
            R.drawable.orange22, R.drawable.parrot1, R.drawable.elephant1, R.drawable.horse_1,
            R.drawable.sun, R.drawable.lion_1};
    int question = 0;
    GridLayout count_pics;
    Button[] options = new Button[4];

    public CountFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_count1, container, false);
        count_pics = (GridLayout) view.findViewById(R.id.count_pics);
        options[0] = (Button) view.findViewById(R.id.count_opt1);
        options[1] = (Button) view.findViewById(R.id.count_opt2);
        options[2] = (Button) view.findViewById(R.id.count_opt3);
        options[3] = (Button) view.findViewById(R.id.count_opt4);
        for (Button b : options) {
            b.setOnClickListener(this);
        }
        // A new round starts its count from 0, so a round left half-way is not counted again.
        counting = 0;
        showQuestion();
        return view;
    }

    private void showQuestion() {
        count_pics.removeAllViews();
        for (int i = 0; i < counts[question]; i++) {
            ImageView img = new ImageView(getActivity());
            img.setImageResource(pictures[question]);
            count_pics.addView(img, 96, 96);
        }
        // Four numbers in a row; the right one moves from slot to slot between questions.
        int first = Math.max(1, counts[question] - question % 4);
        for (int i = 0; i < 4; i++) {
            options[i].setText(String.valueOf(first + i));
        }
    }

    @Override
    public void onClick(View v) {
        if (((Button) v).getText().toString().equals(String.valueOf(counts[question]))) {
            counting++;
        }
        question++;
        if (question < counts.length) {
            showQuestion();
        } else {
            FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
            tx.replace(R.id.counting_layout, new ScoreFragment1());
            tx.commit();
        }
    }
}
