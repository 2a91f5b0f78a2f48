/*
 * Fills the first page of category tiles. The home icon starts MainActivity and finishes the host
 * activity, while each of the six tiles starts its deck activity above the host. newInstance
 * stores a string under "msg" in the arguments, which onCreateView does not read.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.AnimalsActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.ColorActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.FruitsActivitya;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.NumberActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.ShapsActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.TransportActivity1;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * First page of category tiles. Animals, colours, fruits, numbers, shapes and transport are free,
 * so each tile opens its flashcard activity directly.
 */
public class FirstFragment extends Fragment {
    ImageView categori_home;
    /**
     * Argument key used only by newInstance in this class.
     */
    private static final String ARG_PARAM1 = "msg";

    public FirstFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are restored when the fragment is recreated, unlike fields set after construction.
     */
    public static FirstFragment newInstance(String param1) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_first, container, false);
        categori_home = (ImageView)inflate.findViewById(R.id.categori_home);
        categori_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainActivity is started, which runs its server status check again;
                // finishing the host keeps the category screen from staying beneath it.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // Each tile id must exist in fragment_first, or findViewById returns null and open throws.
        open(inflate.findViewById(R.id.categories_animals), AnimalsActivity1.class);
        open(inflate.findViewById(R.id.categories_color), ColorActivity1.class);
        open(inflate.findViewById(R.id.categories_fruits), FruitsActivitya.class);
        open(inflate.findViewById(R.id.categories_number), NumberActivity1.class);
        open(inflate.findViewById(R.id.categories_shape), ShapsActivity1.class);
        open(inflate.findViewById(R.id.categories_transport), TransportActivity1.class);
        return inflate;
    }

    /**
     * deck is final so the anonymous listener can capture it.
     */
    private void open(View tile, final Class<?> deck) {
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deck is started above the host, so Back returns to these tiles.
                Intent intent = new Intent(getActivity(), deck);
                startActivity(intent);
            }
        });
    }
}
