/*
 * Shows the result of the counting quiz held in the static CountFragment1.counting. It prints the
 * count as n/10 and picks an emoji by score band. Both buttons reset the count to 0 before
 * leaving: try again opens AdvMenuActivity, home opens MainActivity, and each finishes the current
 * activity.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.AdvMenuActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class ScoreFragment1 extends Fragment {


    public ScoreFragment1() {
        // Required empty public constructor
    }

    TextView score_txt;
    ImageView score_image,try_btn,home_icon;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_score1, container, false);
        score_txt=(TextView)view.findViewById(R.id.score_txt1);
        score_image=(ImageView)view.findViewById(R.id.score_image1);

        try_btn=(ImageView)view.findViewById(R.id.try_btn1);
        home_icon=(ImageView)view.findViewById(R.id.home_btn1);
        // The count is read once, when the view is built, so a later change is not shown on
        // screen.
        score_txt.setText(CountFragment1.counting+"/10");
        // 8 to 10 shows happy, 6 to 7 avrg_emoji1, 4 to 5 avrg_emiji2, and anything lower sad. For
        // example, 4 fails the first two tests and then passes 4 > 3.
        if(CountFragment1.counting==10||CountFragment1.counting>7)
        {
            score_image.setImageResource(R.drawable.happy_emoji);
        }
        else if(CountFragment1.counting==7||CountFragment1.counting>5)
        {
            score_image.setImageResource(R.drawable.avrg_emoji1);
        }
        else if (CountFragment1.counting==5||CountFragment1.counting>3)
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
                // The static count outlives this fragment, so resetting it here keeps the old
                // score from adding to the next round's.
                CountFragment1.counting=0;
                Intent i=new Intent(getActivity(),AdvMenuActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });

        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CountFragment1.counting=0;
                Intent i=new Intent(getActivity(),MainActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });



        return view;


    }
}
