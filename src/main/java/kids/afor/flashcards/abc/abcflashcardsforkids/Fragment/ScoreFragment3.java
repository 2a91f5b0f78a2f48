/*
 * Shows the result of the third ten-card quiz. It adds the static marks of LearnFragment21 through
 * LearnFragment30, prints n/10 and picks an emoji by score band, using ScoreFragment's
 * fragment_score layout. Home finishes the activity, and try again replaces more_learn with
 * LearnFragment1.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class ScoreFragment3 extends Fragment {

    public ScoreFragment3() {
        // Required empty public constructor
    }

    TextView score_txt;
    /**
     * Overwritten in onCreateView, so the initial 0 holds only until the view is built.
     */
    int totalmakes3=0;
    ImageView score_image, try_btn, home_btn_s;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_score, container, false);
        score_txt = (TextView) view.findViewById(R.id.score_txt);
        score_image = (ImageView) view.findViewById(R.id.score_image);

        try_btn = (ImageView) view.findViewById(R.id.try_btn);
        home_btn_s = (ImageView) view.findViewById(R.id.home_btn_s);

        home_btn_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().finish();
            }


        });

        // The sum is taken once, when the view is created; a mark changed later is shown only on a
        // new view.
        totalmakes3 = LearnFragment21.makes31 + LearnFragment22.makes32 + LearnFragment23.makes33
                + LearnFragment24.makes34 + LearnFragment25.makes35 + LearnFragment26.makes36 + LearnFragment27.makes37 +
                LearnFragment28.makes38 + LearnFragment29.makes39 + LearnFragment30.makes330;

        score_txt.setText(totalmakes3 + "/10");

        // Bands: 8 to 10 shows happy, 6 to 7 avrg_emoji1, 4 to 5 avrg_emiji2 and 0 to 3 sad.
        // Example: 5 fails > 7 and > 5, then matches == 5.
        if (totalmakes3 == 10 || totalmakes3 > 7) {
            score_image.setImageResource(R.drawable.happy_emoji);
        } else if (totalmakes3 == 7 || totalmakes3 > 5) {
            score_image.setImageResource(R.drawable.avrg_emoji1);
        } else if (totalmakes3 == 5 || totalmakes3 > 3) {
            score_image.setImageResource(R.drawable.avrg_emiji2);
        } else {
            score_image.setImageResource(R.drawable.sad_emiji);
        }

        try_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the local total. The static marks the sum reads are left as they
                // are.
                totalmakes3 = 0;

                Fragment fragment = new LearnFragment1();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.more_learn, fragment);
                fragmentTransaction.commit();

            }
        });


        return view;
    }
}
