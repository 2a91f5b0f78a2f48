/*
 * Shows the result of the second ten-card quiz. It sums the ten static marks makes21 to makes220
 * from the cards listed below, prints n/10 and picks an emoji by score band. It reuses
 * ScoreFragment's fragment_score layout and ids. Home finishes the activity, and try again swaps
 * LearnFragment21 into more_learn.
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

public class ScoreFragment2 extends Fragment {


    public ScoreFragment2() {
        // Required empty public constructor
    }

    TextView score_txt;
    int totalmakes2;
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

        home_btn_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().finish();
            }


        });

        // Each mark is read from the card class that owns it, so the sum reaches 10 only when
        // every one of those cards has stored its point. The sum is taken once per view creation.
        totalmakes2=LearnFragment11.makes21+LearnFragment16.makes22+LearnFragment14.makes23
                +LearnFragment12.makes24+LearnFragment13.makes25+LearnFragment111.makes26+LearnFragment17.makes27+
                LearnFragment18.makes28+LearnFragment19.makes29+LearnFragment20.makes220;


        score_txt.setText(totalmakes2+"/10");

        // Example: a total of 8 passes 8 > 7 and shows happy_emoji, while 3 falls through every
        // test to sad_emiji.
        if(totalmakes2==10||totalmakes2>7)
        {
            score_image.setImageResource(R.drawable.happy_emoji);
        }
        else if(totalmakes2==7||totalmakes2>5)
        {
            score_image.setImageResource(R.drawable.avrg_emoji1);
        }
        else if (totalmakes2==5||totalmakes2>3)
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
                // Zeroes only the local total; the static marks stay as the cards left them until
                // each card is played again.
                totalmakes2=0;

                Fragment fragment = new LearnFragment21();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.more_learn, fragment);
                fragmentTransaction.commit();

            }
        });


        return view;
    }

}
