/*
 * Builds a page of category tiles whose behaviour depends on the static flag
 * MainActivity.app_status. onCreateView inflates fragment_secound and looks up six category tiles
 * and their lock icons. When the flag is 1 it hides every lock; otherwise it shows a payment
 * toast. It then wires each tile to start its own activity, but only while the flag is 1. The home
 * icon leaves the page by starting MainActivity and finishing the host activity. The flag is read
 * again inside each click handler, so a change after inflation takes effect on the next tap.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.BodyPartActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.ClockActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.DayActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MonthActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MusicActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.VagitableActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Views are kept in fields so the anonymous click handlers created in onCreateView can reach the
 * lock icons they hide.
 */
public class SecoundFragment extends Fragment {
    LinearLayout categories_vag,categories_body,categories_music,categories_time,categories_day,categories_month,categories_education,categories_transport,categories_weather;
    RelativeLayout categori_color;
    ImageView categori_home,left_cat2,right_cat2,music_lock,veg_lock,body_lock,time_lock,day_lock,month_lock;
    AnimationDrawable back;
    /**
     * Bundle key under which newInstance stores its string argument.
     */
    private static final String ARG_PARAM1 = "msg";

    /**
     * Android recreates fragments through this no-argument constructor, so any input has to travel
     * in the arguments Bundle, not in constructor parameters.
     */
    public SecoundFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches param1 under ARG_PARAM1 with setArguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static SecoundFragment newInstance(String param1) {
        SecoundFragment fragment = new SecoundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself. Each cast assumes the layout defines that id with that view type; a
     * mismatch throws ClassCastException, and a missing id gives null and fails later on first
     * use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_secound, container, false);
        categories_vag = (LinearLayout)inflate.findViewById(R.id.categories_vag);
        categories_body = (LinearLayout)inflate.findViewById(R.id.categories_body);
        categories_music = (LinearLayout)inflate.findViewById(R.id.categories_music);
        categories_time = (LinearLayout)inflate.findViewById(R.id.categories_time);
        categories_day = (LinearLayout)inflate.findViewById(R.id.categories_day);
        categories_month = (LinearLayout)inflate.findViewById(R.id.categories_month);
        music_lock = (ImageView)inflate.findViewById(R.id.music_lock);
        veg_lock= (ImageView)inflate.findViewById(R.id.veg_lock);
        body_lock= (ImageView)inflate.findViewById(R.id.body_lock);
        time_lock= (ImageView)inflate.findViewById(R.id.time_lock);
        day_lock= (ImageView)inflate.findViewById(R.id.day_lock);
        month_lock= (ImageView)inflate.findViewById(R.id.month_lock);
        // Lock state is set once per view creation. With app_status at 1, all six locks become
        // GONE, so they take no space in the layout. Any other value, such as 0, leaves them as
        // laid out and shows the toast every time this view is rebuilt.
        if(MainActivity.app_status==1){
            music_lock.setVisibility(View.GONE);
            time_lock.setVisibility(View.GONE);
            month_lock.setVisibility(View.GONE);
            body_lock.setVisibility(View.GONE);
            day_lock.setVisibility(View.GONE);
            veg_lock.setVisibility(View.GONE);
        }
        else {
            Toast.makeText(getActivity(), "Please Pay $2.98", Toast.LENGTH_SHORT).show();
        }
        left_cat2=(ImageView)inflate.findViewById(R.id.left_cat2);
        right_cat2=(ImageView)inflate.findViewById(R.id.right_cat2);
        categori_home = (ImageView)inflate.findViewById(R.id.categori_home);
        // Finishing the host after starting MainActivity means Back does not return to this
        // category screen.
        categori_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // With app_status at 1, this hides its own lock and starts the activity on top of the host
        // without finishing it. Hiding the lock matters only if the flag became 1 after this view
        // was built. Any other value shows the unlock toast and launches nothing.
        categories_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    music_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),MusicActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same gate as the music tile; clears time_lock and opens ClockActivity1.
        categories_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    time_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),ClockActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same gate; clears month_lock and opens MonthActivity1.
        categories_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    month_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),MonthActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same gate; clears body_lock and opens BodyPartActivity1.
        categories_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    body_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),BodyPartActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same gate; clears day_lock and opens DayActivity1.
        categories_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    day_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),DayActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same gate; clears veg_lock and opens VagitableActivity.
        categories_vag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    veg_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),VagitableActivity.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The returned view becomes this fragment's UI, and the fields keep references to its
        // children until the view is inflated again.
        return inflate;
    }


}
