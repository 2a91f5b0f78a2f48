/*
 * Makes the start page of a letter pager: newInstance packs four values into the arguments, and
 * onCreateView reads three of them back into the latter_start views. latter_sound is stored but
 * not read here.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * The start page of LatterActivity's pager: a title, a picture and a caption from its arguments.
 */
public class FragmentViewPager extends Fragment {

    public FragmentViewPager() {
    }

    /**
     * Pages should come from here; with the empty constructor getArguments() returns null and
     * onCreateView throws.
     */
    public static FragmentViewPager newInstance(String latter, int latter_img, String latter_name, String latter_sound) {
        FragmentViewPager fragmentViewPager = new FragmentViewPager();
        Bundle arguments = new Bundle();

        arguments.putString("latter", latter);
        arguments.putInt("latter_img", latter_img);
        arguments.putString("latter_name", latter_name);
        arguments.putString("latter_sound", latter_sound);
        fragmentViewPager.setArguments(arguments);

        return fragmentViewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.latter_start, container, false);

        TextView latter = (TextView) view.findViewById(R.id.start_latter);
        ImageView latter_img = (ImageView) view.findViewById(R.id.start_latter_img);
        TextView latter_name = (TextView) view.findViewById(R.id.start_latter_name);

        latter.setText(getArguments().getString("latter"));
        // latter_img must be a drawable resource id.
        latter_img.setImageResource(getArguments().getInt("latter_img"));
        latter_name.setText(getArguments().getString("latter_name"));

        return view;
    }
}
