/*
 * Shows five letter cards, A to E, in a horizontal RecyclerView; each card pairs a letter pair, a
 * word and a drawable. onCreate builds the LatterModel list in display order, hands it to a
 * LatterAdapter, and then attaches the layout manager, item animator and adapter to the view.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kids.afor.flashcards.abc.abcflashcardsforkids.Adapter.LatterAdapter;
import kids.afor.flashcards.abc.abcflashcardsforkids.Model.LatterModel;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class LatterActivity4 extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LatterAdapter mAdapter;

    /**
     * Filled only in onCreate, one model per letter in the order they are added. The adapter is
     * handed this same list object, so the list's order is the cards' order.
     */
    private List<LatterModel> list = new ArrayList<LatterModel>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latter4);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        LatterModel latter = new LatterModel();
        latter.setLatter("A a");
        latter.setLatter_name("Apple");
        latter.setLatter_img(R.drawable.apple_1);
        list.add(latter);

        LatterModel latter1 = new LatterModel();
        latter1.setLatter("B b");
        latter1.setLatter_name("Ball");
        latter1.setLatter_img(R.drawable.ball);
        list.add(latter1);

        LatterModel latter2 = new LatterModel();
        latter2.setLatter("C c");
        latter2.setLatter_name("Cat");
        latter2.setLatter_img(R.drawable.cat1);
        list.add(latter2);


        LatterModel latter3 = new LatterModel();
        latter3.setLatter("D d");
        latter3.setLatter_name("Dog");
        latter3.setLatter_img(R.drawable.dog1);
        list.add(latter3);


        LatterModel latter4 = new LatterModel();
        latter4.setLatter("E e");
        latter4.setLatter_name("Elephant");
        latter4.setLatter_img(R.drawable.elephant1);
        list.add(latter4);

        // The adapter is built only after all five models are added, so it starts with the
        // complete set.
        mAdapter = new LatterAdapter(list);

        // With reverseLayout set to true, items are laid out from the end toward the start. In a
        // left-to-right layout, "A a" sits at the right edge and later letters extend leftward.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, true));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);

    }
}
