/*
 * Builds a second page of category tiles gated by the static flag MainActivity.app_status.
 * onCreateView inflates fragment_thread and binds six tiles and their lock icons. When the flag is
 * 1 it hides all locks; otherwise it shows an unlock toast. Each tile handler checks the flag
 * again on every tap and either starts its activity or repeats the toast. The home icon starts
 * MainActivity and finishes the host activity.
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

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.BirdsActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.ClouthActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.InsectsActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.ParkActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.SportActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.VerbActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Views live in fields because the anonymous listeners in onCreateView use them after that method
 * has returned.
 */
public class ThreadFragment extends Fragment {
    LinearLayout categories_birds,categories_verb,categories_park,categories_animats,categories_wild,categories_cloth,categories_sport,categories_flowers,categories_insects;
    RelativeLayout categori_color;
    ImageView categori_home,left_cat3,right_cat3,bird_lock,verb_lock,sport_lock,clouth_lock,park_lock,insect_lock;
    AnimationDrawable back;
    /**
     * Bundle key used by newInstance for its string argument.
     */
    private static final String ARG_PARAM1 = "msg";

    /**
     * The framework calls this no-argument constructor when it restores the fragment, so inputs
     * must come through the arguments Bundle.
     */
    public ThreadFragment() {
        // Required empty public constructor
    }
    /**
     * Stores param1 under ARG_PARAM1 via setArguments, so the value is kept when the fragment is
     * recreated.
     */
    public static ThreadFragment newInstance(String param1) {
        ThreadFragment fragment = new ThreadFragment();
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
     * Inflates without attaching to container because the fragment manager attaches the returned
     * view. Every cast below depends on the layout holding that id with that widget type;
     * otherwise it throws ClassCastException or gives a null that fails when first used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_thread, container, false);
        categori_color = (RelativeLayout)inflate.findViewById(R.id.categori_color);
        categories_verb = (LinearLayout)inflate.findViewById(R.id.categories_verb);
        // The bird tile is bound to the id categories_birds1, so renaming that id in the layout
        // breaks this lookup.
        categories_birds = (LinearLayout)inflate.findViewById(R.id.categories_birds1);
        categories_park = (LinearLayout)inflate.findViewById(R.id.categories_park);
        categories_cloth = (LinearLayout)inflate.findViewById(R.id.categories_cloth);
        categories_sport = (LinearLayout)inflate.findViewById(R.id.categories_sport);
        categories_insects = (LinearLayout)inflate.findViewById(R.id.categories_insects);
        left_cat3=(ImageView)inflate.findViewById(R.id.left_cat3);
        right_cat3=(ImageView)inflate.findViewById(R.id.right_cat3);
        bird_lock=(ImageView)inflate.findViewById(R.id.bird_lock);
        verb_lock=(ImageView)inflate.findViewById(R.id.verb_lock);
        sport_lock=(ImageView)inflate.findViewById(R.id.sport_lock);
        clouth_lock=(ImageView)inflate.findViewById(R.id.clouth_lock);
        park_lock=(ImageView)inflate.findViewById(R.id.park_lock);
        insect_lock=(ImageView)inflate.findViewById(R.id.insect_lock);
        // Decided once per view creation. With app_status at 1, all six locks are GONE. Any other
        // value keeps them and shows the toast, here with the full "To Unlock" wording, every time
        // the view is rebuilt.
        if(MainActivity.app_status==1){
            sport_lock.setVisibility(View.GONE);
            bird_lock.setVisibility(View.GONE);
            verb_lock.setVisibility(View.GONE);
            insect_lock.setVisibility(View.GONE);
            clouth_lock.setVisibility(View.GONE);
            park_lock.setVisibility(View.GONE);
        }
        else {
            Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
        }
        // Reads the flag at tap time. At 1 it hides bird_lock, which matters only if the flag
        // changed after inflation, and starts BirdsActivity1 over the host. Otherwise it only
        // shows the toast.
        categories_birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    bird_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),BirdsActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Looked up after the bird listener is set; the order does not matter because all wiring
        // finishes before the view is returned.
        categori_home = (ImageView)inflate.findViewById(R.id.categori_home);
        // Finishing the host keeps Back from returning to this category page after going home.
        categori_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // Same gate as the bird tile; clears verb_lock and opens VerbActivity1.
        categories_verb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    verb_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),VerbActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same gate; clears insect_lock and opens InsectsActivity1.
        categories_insects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    insect_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),InsectsActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same gate; clears sport_lock and opens SportActivity1.
        categories_sport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    sport_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),SportActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same gate; the cloth tile clears clouth_lock and opens ClouthActivity1.
        categories_cloth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    clouth_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),ClouthActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same gate; clears park_lock and opens ParkActivity1.
        categories_park.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.app_status==1){
                    park_lock.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(),ParkActivity1.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getActivity(), "Please Pay $2.98 To Unlock", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Handed back to the fragment manager as this page's UI; the fields keep references to its
        // children.
        return inflate;
    }



}
