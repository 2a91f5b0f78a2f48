package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * A quiz card shaped like LearnFragment9, for the other cards. The card's layout holds its question
 * and then its four pictures; the card names which picture (1 to 4) is right, the card that follows
 * and its own static mark, which ScoreFragment, ScoreFragment2 or ScoreFragment3 adds up.
 */
public abstract class LearnCardFragment extends Fragment implements View.OnClickListener, TextToSpeech.OnInitListener {
    private final int layout, right;
    AnimationDrawable back;
    private TextToSpeech tts;
    ImageView back_btn, home_btn;
    ImageView[] options = new ImageView[4];
    TextView qus_tv;
    /** Set by the first tap on an option; the card takes one answer. */
    boolean answered;

    LearnCardFragment(int layout, int right) {
        this.layout = layout;
        this.right = right;
    }

    /** The card shown after this one. */
    abstract Fragment next();

    /** Sets this card's static mark. */
    abstract void mark(int makes);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.learn_card, container, false);
        back = (AnimationDrawable) view.getBackground();
        back.setEnterFadeDuration(4000);
        back.setExitFadeDuration(2000);
        tts = new TextToSpeech(getActivity(), this);
        // A new showing of the card starts unmarked, so an earlier round's mark is not counted again.
        mark(0);

        ViewGroup card = (ViewGroup) inflater.inflate(layout, view, false);
        view.addView(card);
        qus_tv = (TextView) card.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            options[i] = (ImageView) card.getChildAt(i + 1);
            options[i].setOnClickListener(this);
        }
        back_btn = (ImageView) view.findViewById(R.id.learn_back);
        home_btn = (ImageView) view.findViewById(R.id.learn_home);
        back_btn.setOnClickListener(this);
        home_btn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (back != null && !back.isRunning())
            back.start();
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn || v == home_btn) {
            askQuit(v == home_btn);
            return;
        }
        if (answered)
            return;
        answered = true;
        boolean correct = v == options[right - 1];
        tts.speak(correct ? "correct" : "Incorrect", TextToSpeech.QUEUE_FLUSH, null);
        ((ImageView) v).setImageResource(correct ? R.drawable.quiz_yes : R.drawable.quiz_no);
        if (correct)
            mark(1);

        // A quiz closed within the 400 ms takes no next card; one stopped by then gets it, shown
        // when it comes back.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.more_learn, next());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }, 400);
    }

    /** Asks to quit; home also opens MainActivity before closing the quiz. */
    private void askQuit(final boolean home) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Do you want to quit this game ?");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (home)
                    getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.speak(qus_tv.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
