/*
 * Shows the result of the first ten-card quiz. It adds the static marks left by LearnFragment1
 * through LearnFragment10, prints the total as n/10 and picks an emoji by score band. Home
 * finishes the activity, and try again replaces the more_learn container with LearnFragment11.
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

public class ScoreFragment extends Fragment {


    public ScoreFragment() {
        // Required empty public constructor
    }

    TextView score_txt;
    int totalmakes11;
    ImageView score_image,try_btn,home_btn_s;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_score, container, false);
        score_txt=(TextView)view.findViewById(R.id.score_txt);
        score_image=(ImageView)view.findViewById(R.id.score_image);

        try_btn=(ImageView)view.findViewById(R.id.try_btn);
        home_btn_s=(ImageView)view.findViewById(R.id.home_btn_s);


        // The marks are read once, when the view is built, so the score shown is whatever the
        // cards last stored. LearnFragment9, for example, holds 1 only after its right answer was
        // tapped.
        totalmakes11=LearnFragment1.makes11+LearnFragment2.makes12+LearnFragment3.makes13
                +LearnFragment4.makes14+LearnFragment5.makes15+LearnFragment6.makes16+LearnFragment7.makes17+
                LearnFragment8.makes18+LearnFragment9.makes19+LearnFragment10.makes110;

        home_btn_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().finish();
            }


        });
        score_txt.setText(totalmakes11+"/10");

        // Bands: 8 to 10 shows happy, 6 to 7 avrg_emoji1, 4 to 5 avrg_emiji2 and 0 to 3 sad.
        // Example: a total of 6 fails the first test and then passes 6 > 5.
        if(totalmakes11==10||totalmakes11>7)
        {
            score_image.setImageResource(R.drawable.happy_emoji);
        }
        else if(totalmakes11==7||totalmakes11>5)
        {
            score_image.setImageResource(R.drawable.avrg_emoji1);
        }
        else if (totalmakes11==5||totalmakes11>3)
        {
            score_image.setImageResource(R.drawable.avrg_emiji2);
        }
        else
        {
            score_image.setImageResource(R.drawable.sad_emiji);
        }

        try_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only this fragment's total. The cards' static marks stay until each card
                // resets its own, as LearnFragment9 does when its view is created.
                totalmakes11=0;

                Fragment fragment = new LearnFragment11();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.more_learn, fragment);
                fragmentTransaction.commit();

            }
        });


        return view;
    }

}
