/*
 * Runs one question card of a ten-card quiz inside the more_learn container. onCreateView wires up
 * the views and starts a TextToSpeech engine, whose onInit later reads the question aloud, and
 * onClick grades the first option tapped. The grade lives in the static makes19: it is reset to 0
 * on each new view, set to 1 only by option92, and later added to the other cards' marks by
 * ScoreFragment. The back and home buttons both ask for confirmation before leaving the quiz, and
 * onResume starts the background animation.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * One quiz card with four picture options, where option92 is the right answer. The first tap
 * speaks a verdict, shows a tick or cross, and 400 ms later swaps in LearnFragment10;
 * later taps do nothing.
 */
public class LearnFragment9 extends Fragment implements View.OnClickListener,TextToSpeech.OnInitListener {
    /**
     * Animated background. onCreateView gives it a 4 s fade-in and a 2 s fade-out between frames,
     * and onResume starts it.
     */
    AnimationDrawable back;
    FrameLayout learn_frag9;
    private TextToSpeech tts;
    /**
     * Public and static so ScoreFragment can read it after this card is gone. It is 0 when the
     * card is unanswered or answered wrong, and 1 after option92 is tapped.
     */
    public static int makes19=0;
    ImageView back_btn9,home_btn9,option91,option92,option93,option94,no_img91,no_img92,no_img93,no_img94,yes_img91,yes_img92,yes_img93,yes_img94;
    TextView qus_tv9;
    MediaPlayer mediaPlayer5;
    /** Set by the first tap on an option; the card takes one answer. */
    boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learn_fragment9, container, false);
        learn_frag9=(FrameLayout)view.findViewById(R.id.learn_frag9);
        // The cast requires the layout's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        back=(AnimationDrawable)learn_frag9.getBackground();
        back.setEnterFadeDuration(4000);
        back.setExitFadeDuration(2000);

        // Engine startup is asynchronous: this returns at once and onInit runs later, so the
        // question is spoken only once initialization has succeeded.
        tts = new TextToSpeech(getActivity(), this);
        makes19=0; // a new showing starts unmarked, so an earlier round's mark is not counted again

        qus_tv9=(TextView)view.findViewById(R.id.qus_tv9);
        option91=(ImageView)view.findViewById(R.id.option91);
        option92=(ImageView)view.findViewById(R.id.option92);
        option93=(ImageView)view.findViewById(R.id.option93);
        option94=(ImageView)view.findViewById(R.id.option94);

        yes_img91=(ImageView)view.findViewById(R.id.yes_img91);
        yes_img92=(ImageView)view.findViewById(R.id.yes_img92);
        yes_img93=(ImageView)view.findViewById(R.id.yes_img93);
        yes_img94=(ImageView)view.findViewById(R.id.yes_img94);

        no_img91=(ImageView)view.findViewById(R.id.no_img91);
        no_img92=(ImageView)view.findViewById(R.id.no_img92);
        no_img93=(ImageView)view.findViewById(R.id.no_img93);
        no_img94=(ImageView)view.findViewById(R.id.no_img94);

        back_btn9 = (ImageView) view.findViewById(R.id.back_btn9);
        home_btn9 = (ImageView) view.findViewById(R.id.home_btn9);
        back_btn9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Before quitting, back asks for confirmation. YES finishes the hosting activity,
                // so the whole quiz closes instead of stepping back to the previous card.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        getActivity());

                alertDialog.setTitle(
                        "Do you want to quit this game ?");

                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                getActivity().finish();

                            }
                        });

                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }
                        });

                alertDialog.show();

            }
        });

        home_btn9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        getActivity());

                alertDialog.setTitle(
                        "Do you want to quit this game ?");

                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // Home opens MainActivity and then finishes the current activity,
                                // so the quiz is not left under it in the back stack.
                                Intent i = new Intent(getActivity(), MainActivity.class);
                                getActivity().startActivity(i);
                                getActivity().finish();

                            }
                        });

                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }
                        });

                alertDialog.show();

            }
        });

        // All four options share onClick below, which tells them apart by comparing the tapped
        // view with each option field.
        option91.setOnClickListener(this);
        option92.setOnClickListener(this);
        option93.setOnClickListener(this);
        option94.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the isRunning check keeps an animation that is already playing
        // from being restarted.
        if (back != null && !back.isRunning())
            back.start();
    }


    @Override
    public void onClick(View v) {

        if (answered)
            return;
        // Set before grading, so a second tap during the 400 ms delay returns above instead of
        // posting a second replacement.
        answered = true;
        // Only option92 is right. Each other option speaks the wrong verdict, shows its own cross
        // and leaves makes19 at 0.
        if (v == option91) {

            speakOutrong();

            no_img91.setVisibility(View.VISIBLE);


        }
        else if (v == option92) {
            speakOutcorrect();
            yes_img92.setVisibility(View.VISIBLE);
            // Example: tapping option92 sets makes19 to 1, which adds one point to ScoreFragment's
            // total out of 10.
            makes19=1;


        }
        else if (v == option93) {

            speakOutrong();
            no_img93.setVisibility(View.VISIBLE);

        }
        else if (v == option94) {

            speakOutrong();
            no_img94.setVisibility(View.VISIBLE);

        }

        // Only the first tap posts the replacement. The 400 ms delay lets the mark appear and the
        // voice start before the card leaves. A quiz closed by then takes no next card; one
        // stopped by then gets it, shown when it comes back.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;
                Fragment fragment = new LearnFragment10();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.more_learn, fragment);
                // commitAllowingStateLoss does not throw if the activity's state has already been
                // saved, which can happen when the quiz is stopped during the delay.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }, 400);
    }
    @Override
    public void onInit(int status) {

        // Selects US English. Missing data or an unsupported language is only logged, so the card
        // then works without reading the question.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    private void speakOut() {

        String text = qus_tv9.getText().toString();
        // QUEUE_FLUSH drops any speech still playing or queued. The verdict methods use the same
        // mode, so a quick answer cuts the question short.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }
    private void speakOutcorrect() {

        String text = "correct";
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Spoken for any of the three wrong options.
     */
    private void speakOutrong() {

        String text = "Incorrect";
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }
}
