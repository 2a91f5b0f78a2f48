/*
 * Shows the alphabet as a cover-flow carousel of 26 letter cards and puts the name of the centred
 * card into an animated title. onCreate first fills letterList through init, then sets up the
 * title switcher, then hands the filled list to LetterAdapter for the FeatureCoverFlow. When the
 * carousel settles on a position, the scroll listener reads that index from the same list to
 * update both the title text and letter1.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

import java.util.ArrayList;
import java.util.List;

import kids.afor.flashcards.abc.abcflashcardsforkids.Adapter.LetterAdapter;
import kids.afor.flashcards.abc.abcflashcardsforkids.Model.Letter;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

public class SimpleWordActivity extends AppCompatActivity {

    FeatureCoverFlow coverFlow;
    TextSwitcher mTitle;

    /**
     * Shared by the adapter and the scroll listener, so an index reported by the carousel maps
     * straight to an entry here; it must be filled before the adapter is built.
     */
    List<Letter> letterList = new ArrayList<>();
    LetterAdapter adapter;
    /**
     * Holds the label of the card last scrolled to, such as "C c", and stays empty until the first
     * scroll callback.
     */
    String letter1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_word);

        // Runs before LetterAdapter is created below, so the carousel has all 26 entries from the
        // start.
        init();


        mTitle = (TextSwitcher) findViewById(R.id.title);
        // A TextSwitcher swaps between two views that it builds through this factory, and the
        // factory has to be set before any setText call.
        mTitle.setFactory(new ViewSwitcher.ViewFactory() {

            public View makeView() {
                return (TextView) LayoutInflater.from(SimpleWordActivity.this).inflate(R.layout.layout_title, null);
            }
        });

        Animation in = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_out_top);
        mTitle.setInAnimation(in);
        mTitle.setOutAnimation(out);


        adapter = new LetterAdapter(letterList, SimpleWordActivity.this);

        coverFlow = (FeatureCoverFlow) findViewById(R.id.letter_list);
        coverFlow.setAdapter(adapter);


        // position indexes letterList directly; for example position 2 sets the title and letter1
        // to "C c".
        coverFlow.setOnScrollPositionListener(new FeatureCoverFlow.OnScrollPositionListener() {
            @Override
            public void onScrolledToPosition(int position) {
                mTitle.setText(letterList.get(position).getLName());
                letter1 = letterList.get(position).getLName();


            }

            @Override
            public void onScrolling() {

            }
        });
    }


    /**
     * Appends the 26 cards in alphabet order, each with an "upper lower" label and its drawable,
     * so list index 0 is A and index 25 is Z.
     */
    private void init() {
        letterList.add(new Letter("A a", R.drawable.a1));
        letterList.add(new Letter("B b", R.drawable.b1));
        letterList.add(new Letter("C c", R.drawable.c1));
        letterList.add(new Letter("D d", R.drawable.d1));
        letterList.add(new Letter("E e", R.drawable.e1));
        letterList.add(new Letter("F f", R.drawable.f1));
        letterList.add(new Letter("G g", R.drawable.g1));
        letterList.add(new Letter("H h", R.drawable.h1));
        letterList.add(new Letter("I i", R.drawable.i1));
        letterList.add(new Letter("J j", R.drawable.j1));
        letterList.add(new Letter("K k", R.drawable.k1));
        letterList.add(new Letter("L l", R.drawable.l1));
        letterList.add(new Letter("M m", R.drawable.m1));
        letterList.add(new Letter("N n", R.drawable.n1));
        letterList.add(new Letter("O o", R.drawable.o1));
        letterList.add(new Letter("P p", R.drawable.p1));
        letterList.add(new Letter("Q q", R.drawable.q1));
        letterList.add(new Letter("R r", R.drawable.r1));
        letterList.add(new Letter("S s", R.drawable.s1));
        letterList.add(new Letter("T t", R.drawable.t1));
        letterList.add(new Letter("U u", R.drawable.u1));
        letterList.add(new Letter("V v", R.drawable.v1));
        letterList.add(new Letter("W w", R.drawable.w1));
        letterList.add(new Letter("X x", R.drawable.x1));
        letterList.add(new Letter("Y y", R.drawable.y1));
        letterList.add(new Letter("Z z", R.drawable.z1));
    }


}
