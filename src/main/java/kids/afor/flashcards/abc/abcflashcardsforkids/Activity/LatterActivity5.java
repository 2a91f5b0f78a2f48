/*
 * Shows swipeable alphabet flashcards, one pager page per letter from A to Z plus a closing page,
 * and speaks each letter or picture word through a text-to-speech engine. The adapter's getItem
 * builds a page through newInstance, which writes the page's section to the static number. That
 * page's onCreateView then writes number1 and number2, points the static views at its own views
 * and calls speakOut. speakOut and speakOutname read only these statics, so what they say depends
 * on which page was built or tapped last. Once the engine is ready, onInit speaks again; the
 * closing page's dialog restarts the activity or returns home.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import kids.afor.flashcards.abc.abcflashcardsforkids.MyBounceInterpolator;
import kids.afor.flashcards.abc.abcflashcardsforkids.R;

/**
 * Hosts the toolbar, tabs and pager, creates one text-to-speech engine per instance and serves as
 * that engine's init listener, so onInit below runs for the engine made in onCreate.
 */
public class LatterActivity5 extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The engine used by the static speak methods. Each onCreate points it at the newest
     * instance's engine, so after a retry it may belong to a different activity object than the
     * one reading it.
     */
    private static TextToSpeech tts;
    /** The engine this instance made, which its onDestroy shuts down. */
    private TextToSpeech own;
    /**
     * Holds the section number last passed to newInstance, which is the page the adapter built
     * most recently. The click handlers change it only for the length of one speak call and then
     * put it back.
     */
    public static int number=1;
    /**
     * Holds the section of the page whose onCreateView ran last, or section + 1 after a button
     * tap. speakOut and speakOutname compare it with number to choose their branch.
     */
    public static int number1=1;
    /**
     * Holds the last letter handed to the engine by speakOut.
     */
    public static String latter_name="";
    /**
     * Holds the last word handed to the engine by speakOutname.
     */
    public static String latter_name1="";
    /**
     * Set by getItem to position + 1 and by onCreateView to the page's section. speakOut uses it
     * to pick the letter only when number and number1 differ.
     */
    public static int number2;
    /**
     * Created along with the activity object, before onCreate runs, from the activity's support
     * fragment manager; onCreate then attaches it to the pager.
     */
    public PlaceholderFragment.SectionsPagerAdapter mSectionsPagerAdapter = new PlaceholderFragment.SectionsPagerAdapter(getSupportFragmentManager());
    /**
     * Every page's onCreateView overwrites this and the other static views, so they hold the views
     * of the page built last. Because the pager builds neighbours ahead of time, that need not be
     * the page on screen.
     */
    public static TextView txt_a;
    static TextView txt_name_1;
    private ViewPager mViewPager;
    /**
     * Also overwritten by each page. onInit enables this pair, and AlartDialog animates sound_a.
     */
    static ImageView sound_a,image_a;
    public static int sum;
    public static String latter_name_1="";
    public static String latter_name_2="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latter5);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Passing this as the listener makes onInit run once the engine has started. tts is static
        // and shared across instances, while own stays with this instance so onDestroy can release
        // exactly this engine.
        tts = own = new TextToSpeech(this, this);
// Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Once attached, the adapter builds pages on demand through getItem, and each build runs
        // newInstance and so rewrites number.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The two listeners keep tabs and pager in step in both directions: a swipe selects the
        // matching tab, and a tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * Runs once the engine from onCreate has finished starting, whether it succeeded or failed. It
     * speaks and enables the picture and sound views only when the start succeeded and US English
     * is available; otherwise it just logs.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // Locale.US is applied to the static tts. That is this instance's engine unless a
            // newer onCreate has already replaced it.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // The letter comes from whatever statics the pages built so far have left. For
                // example, with section 2 built last, number and number1 are both 2, so speakOut
                // takes case 1 and says A.
                speakOut();
                // These are the views of the page whose onCreateView ran last. They are enabled
                // only on this branch, so after a failure they keep whatever state the layout
                // gives them.
                image_a.setEnabled(true);
                sound_a.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown!
        if (own != null) {
            // stop ends any current utterance before shutdown releases the engine. A shut-down
            // engine cannot speak again, so speakOut needs the new engine that the next onCreate
            // creates; a retry's new instance may already hold tts, so only this one's is shut.
            own.stop();
            own.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Speaks one letter, flushing anything still queued, and records it in latter_name. When
     * number equals number1, the letter comes from number - 1: numbers 1 and 2 both give A and 27
     * gives Z. So section s is voiced by passing s + 1; for example, s = 3 gives case 3, C.
     * Numbers above 27 match no case and nothing is spoken. When number and number1 differ,
     * number2 is read starting from zero instead.
     */
    public static void speakOut(){
        if (number==number1){

            // section numbers start at 1
            switch (number - 1) {
                case 0:
                    latter_name= "A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 2 number1 ",",,,"+number1);
                    break;
                case 1:
                    latter_name= "A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 2 number1 ",",,,"+number1);
                    break;
                case 2:
                    latter_name= "B";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 3 number1 ",",,,"+number1);
                    break;
                case 3:
                    latter_name= "C";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 4 number1 ",",,,"+number1);
                    break;
                case 4:
                    latter_name= "D";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 5 number1 ",",,,"+number1);
                    break;
                case 5:
                    latter_name= "E";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 6 number1 ",",,,"+number1);
                    break;
                case 6:
                    latter_name= "F";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 7 number1 ",",,,"+number1);
                    break;
                case 7:
                    latter_name= "G";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number1 ",",,,"+number1);
                    break;
                case 8:
                    latter_name= "H";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name= "I";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name= "J";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name= "K";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name= "L";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name= "M";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name= "N";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 15:
                    latter_name= "O";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name= "P";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name= "Q";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name= "R";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name= "S";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 20:
                    latter_name= "T";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 21:
                    latter_name= "U";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name= "V";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name= "W";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 24:
                    latter_name= "X";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 25:
                    latter_name= "Y";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 26:
                    latter_name= "Z";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        } else
            {
            Log.e("number2 ", "## " + number2);
            Log.e("number1 ", "## " + number1);
            Log.e("number ","## "+number);

            // number2 is the section of the page whose onCreateView ran last, unless getItem has
            // since overwritten it with a newer position + 1. Counting starts at zero, so number2
            // = 4 speaks E.
            switch (number2) {
                case 0:
                    latter_name= "A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 0 number ",",,,"+number);
                    break;
                case 1:
                    latter_name= "B";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 1 number ",",,,"+number);
                    break;
                case 2:
                    latter_name= "C";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 2 number ",",,,"+number);
                    break;
                case 3:
                    latter_name= "D";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 3 number ",",,,"+number);
                    break;
                case 4:
                    latter_name= "E";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 4 number ",",,,"+number);
                    break;
                case 5:
                    latter_name= "F";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 5 number ",",,,"+number);
                    break;
                case 6:
                    latter_name= "G";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 6 number ",",,,"+number);
                    break;
                case 7:
                    latter_name= "H";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 7 number ",",,,"+number);
                    break;
                case 8:
                    latter_name= "I";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    Log.e("Case 8 number ",",,,"+number);
                    break;
                case 9:
                    latter_name= "J";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name= "K";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name= "L";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name= "M";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name= "N";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name= "O";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 15:
                    latter_name= "P";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name= "Q";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name= "R";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name= "S";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name= "T";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 20:
                    latter_name= "U";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 21:
                    latter_name= "V";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name= "W";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name= "X";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 24:
                    latter_name= "Y";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 25:
                    latter_name= "Z";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                // Handles every value outside 0 to 25, including 26, 27 and negatives, by saying
                // A.
                default:
                    latter_name= "A";
                    tts.speak(latter_name, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }}
    }

    /**
     * Speaks the picture word for a section and records it in latter_name1, but only when number
     * equals number1; otherwise it does nothing. It reads number directly, one higher than the
     * page's section: number 3 says Ball, which section 2 shows, and number 27 says Zebra, section
     * 26's word. Numbers 0 to 2 all say Apple, and 28 or more say nothing.
     */
    private static void speakOutname(){

        if (number==number1){
            Log.e("number ## "+number,"number1 ## "+number1);
            switch (number) {
                case 0:
                    latter_name1= "Apple";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 1:
                    latter_name1= "Apple";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 2:
                    latter_name1= "Apple";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 3:
                    latter_name1= "Ball";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 4:
                    latter_name1= "Cat";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 5:
                    latter_name1= "Dog";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 6:
                    latter_name1= "Elephant";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 7:
                    latter_name1= "Fish";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 8:
                    latter_name1= "Goat";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 9:
                    latter_name1= "Horse";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 10:
                    latter_name1= "Ice Cream";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 11:
                    latter_name1= "Jam";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 12:
                    latter_name1= "Kite";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 13:
                    latter_name1= "Lion";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 14:
                    latter_name1= "Mango";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 15:
                    latter_name1= "Nest";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 16:
                    latter_name1= "Orange";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 17:
                    latter_name1= "Parrot";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 18:
                    latter_name1= "Queen";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 19:
                    latter_name1= "Rabbit";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 20:
                    latter_name1= "Sun";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 21:
                    latter_name1= "Tree";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 22:
                    latter_name1= "Umbrella";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 23:
                    latter_name1= "Van";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 24:
                    latter_name1= "Watch";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 25:
                    latter_name1= "Xylophone";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 26:
                    latter_name1= "Yak";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case 27:
                    latter_name1= "Zebra";
                    tts.speak(latter_name1, TextToSpeech.QUEUE_FLUSH, null);
                    break;
            }
        }
    }

    /**
     * One flashcard page. Its section number travels in the arguments bundle, so it survives the
     * fragment manager recreating the fragment. The letter, word and picture are chosen again from
     * that number in every onCreateView.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * This is an instance field, so it can only be read through a fragment object.
         * onCreateView also reads the same key by its literal text.
         */
        protected final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The empty public constructor lets the fragment manager recreate the page after a
         * restore; the section then comes back from the saved arguments.
         */
        public PlaceholderFragment() {
        }

        /**
         * getItem calls this on a throwaway instance, and it returns a separate new fragment.
         * Besides storing sectionNumber in that fragment's arguments, it writes the number to the
         * static number, which is how the pager's build order reaches speakOut.
         */
        public PlaceholderFragment newInstance(int sectionNumber) {
            Log.e("number ","..."+sectionNumber);
            number = sectionNumber;
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Shows a short completion message, then finishes the activity hosting this page.
         */
        public void exit1() {
            Toast.makeText(getActivity(), "Simple words are Complete", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }

        /**
         * Builds one page's view, points the shared static views at it, records the page's section
         * in number1 and number2, and asks for speech before filling in the page. While number
         * still holds a section built after this page, number and number1 differ, and speakOut
         * takes its letter from number2.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Each page inflates its own view; the static fields below are then pointed at that
            // view, replacing the previous page's.
            View rootView = inflater.inflate(R.layout.fragment_latter_activity5, container, false);
            txt_a = (TextView) rootView.findViewById(R.id.txt_a);
            txt_name_1 = (TextView) rootView.findViewById(R.id.txt_name_1);
            sound_a = (ImageView) rootView.findViewById(R.id.sound_a);
            image_a = (ImageView)rootView.findViewById(R.id.image_a);
            ImageView home = (ImageView)rootView.findViewById(R.id.homeA_btn);
            Log.e("number1","####"+getArguments().getInt(ARG_SECTION_NUMBER));
            // number1 and number2 both take this page's section, while number keeps the section
            // last built by getItem. So the values differ whenever a neighbour was built after
            // this page.
            number1=getArguments().getInt(ARG_SECTION_NUMBER);
            number2=getArguments().getInt(ARG_SECTION_NUMBER);
            // speakOut runs before the texts and picture are set. It reads only statics, so this
            // order doesn't change what is said.
            speakOut();

            // Sections 1 to 26 show the letters A to Z, each with its word and picture. This
            // literal key is the same text as ARG_SECTION_NUMBER.
            switch (getArguments().getInt("section_number")) {
                case 0:
                    txt_a.setText("A a");
                    txt_name_1.setText("Apple");
                    image_a.setImageResource(R.drawable.apple);
                    break;
                case 1:
                    txt_a.setText("A a");
                    txt_name_1.setText("Apple");
                    image_a.setImageResource(R.drawable.apple);
                    break;
                case 2:
                    txt_a.setText("B b");
                    txt_name_1.setText("Ball");
                    image_a.setImageResource(R.drawable.ball);
                    break;
                case 3:
                    txt_a.setText("C c");
                    txt_name_1.setText("Cat");
                    image_a.setImageResource(R.drawable.cat1);
                    break;
                case 4:
                    txt_a.setText("D d");
                    txt_name_1.setText("Dog");
                    image_a.setImageResource(R.drawable.dog1);
                    break;
                case 5:
                    txt_a.setText("E e");
                    txt_name_1.setText("Elephant");
                    image_a.setImageResource(R.drawable.elephant1);
                    break;
                case 6:
                    txt_a.setText("F f");
                    txt_name_1.setText("Fish");
                    image_a.setImageResource(R.drawable.fish1);
                    break;
                case 7:
                    txt_a.setText("G g");
                    txt_name_1.setText("Goat");
                    image_a.setImageResource(R.drawable.goat_latter);
                    break;
                case 8:
                    txt_a.setText("H h");
                    txt_name_1.setText("Horse");
                    image_a.setImageResource(R.drawable.horse_1);
                    break;
                case 9:
                    txt_a.setText("I i");
                    txt_name_1.setText("Ice Cream");
                    image_a.setImageResource(R.drawable.ice_cream1);
                    break;
                case 10:
                    txt_a.setText("J j");
                    txt_name_1.setText("Jam");
                    image_a.setImageResource(R.drawable.jam);
                    break;
                case 11:
                    txt_a.setText("K k");
                    txt_name_1.setText("Kite");
                    image_a.setImageResource(R.drawable.kite1);
                    break;
                case 12:
                    txt_a.setText("L l");
                    txt_name_1.setText("Lion");
                    image_a.setImageResource(R.drawable.lion_1);
                    break;
                case 13:
                    txt_a.setText("M m");
                    txt_name_1.setText("Mango");
                    image_a.setImageResource(R.drawable.mango1);
                    break;
                case 14:
                    txt_a.setText("N n");
                    txt_name_1.setText("Nest");
                    image_a.setImageResource(R.drawable.nest1);
                    break;
                case 15:
                    txt_a.setText("O o");
                    txt_name_1.setText("Orange");
                    image_a.setImageResource(R.drawable.orange22);
                    break;
                case 16:
                    txt_a.setText("P p");
                    txt_name_1.setText("Parrot");
                    image_a.setImageResource(R.drawable.parrot1);
                    break;
                case 17:
                    txt_a.setText("Q q");
                    txt_name_1.setText("Queen");
                    image_a.setImageResource(R.drawable.quan);
                    break;
                case 18:
                    txt_a.setText("R r");
                    txt_name_1.setText("Rabbit");
                    image_a.setImageResource(R.drawable.rabbit1);
                    break;
                case 19:
                    txt_a.setText("S s");
                    txt_name_1.setText("Sun");
                    image_a.setImageResource(R.drawable.sun1);
                    break;
                case 20:
                    txt_a.setText("T t");
                    txt_name_1.setText("Tree");
                    image_a.setImageResource(R.drawable.tree_latter);
                    break;
                case 21:
                    txt_a.setText("U u");
                    txt_name_1.setText("Umbrella");
                    image_a.setImageResource(R.drawable.umbrella1);
                    break;
                case 22:
                    txt_a.setText("V v");
                    txt_name_1.setText("Van");
                    image_a.setImageResource(R.drawable.van1);
                    break;
                case 23:
                    txt_a.setText("W w");
                    txt_name_1.setText("Watch");
                    image_a.setImageResource(R.drawable.watch1);
                    break;
                case 24:
                    txt_a.setText("X x");
                    txt_name_1.setText("Xylophone");
                    image_a.setImageResource(R.drawable.xylophone1);
                    break;
                case 25:
                    txt_a.setText("Y y");
                    txt_name_1.setText("Yak");
                    image_a.setImageResource(R.drawable.yak1);
                    break;
                case 26:
                    txt_a.setText("Z z");
                    txt_name_1.setText("Zebra");
                    image_a.setImageResource(R.drawable.zebra1);
                    break;
                // Section 27 is the page after Z. It sets no letter or picture and shows the
                // completion dialog after 1500 ms, posted on the thread that built the view. The
                // pager builds it beside Z while Z is shown, so the dialog waits, looking again
                // every 1500 ms, until this page is shown, and is dropped once the page is gone.
                case 27:new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null)
                            return;
                        if (!getUserVisibleHint()) {
                            // Reposts this same runnable, so the visibility check repeats every
                            // 1500 ms until the page is shown or its view is gone.
                            new Handler().postDelayed(this, 1500);
                            return;
                        }
                        // The dialog is built on the hosting activity, and this line is reached
                        // only while the page's view still exists and the page is visible.
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Because it is not cancelable, back presses and outside taps leave it
                        // open; only the two buttons set up below move on.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_dialog_abc);


                        ImageView retry = (ImageView)dialog.findViewById(R.id.retry_btn_abc);
                        retry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Starts a fresh copy of this activity and finishes this one.
                                // Statics such as number, number1 and number2 keep their values in
                                // the new instance, which makes its own engine in its onCreate.
                                Intent intent = new Intent(getActivity(), LatterActivity5.class);

                                startActivity(intent);
                                getActivity().finish();
                            }
                        });

                        ImageView home = (ImageView)dialog.findViewById(R.id.home_btn_abc);
                        home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens MainActivity, then finishes this activity.
                                Intent intent = new Intent(getActivity(), MainActivity.class);

                                startActivity(intent);
                                getActivity().finish();
                            }
                        });
                        dialog.show();

                    }
                }, 1500);
                    break;
            }

            sound_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This speaks from the shared statics, set to this page's section as if its
                    // right-hand neighbour were the page built last; number is then put back.
                    int built = number;
                    // Setting both statics to section + 1 makes speakOut take its first branch.
                    // For example, section 5 gives number 6, case 5, which says E.
                    number = number1 = getArguments().getInt(ARG_SECTION_NUMBER) + 1;
                    speakOut();
                    // Restoring number keeps the record of the last built page for the next
                    // onCreateView. number1 is left at section + 1 until another page is built or
                    // tapped.
                    number = built;

                    final Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
                    // This uses the same bounce setup as AlartDialog, and the animation plays only
                    // on this page's sound button.
                    MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                    myAnim.setInterpolator(interpolator);
                    view.startAnimation(myAnim);

                }
            });
            image_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As the sound button: this page's word, from the shared statics.
                    int built = number;
                    // For example, section 5 gives number 6, which speakOutname voices as
                    // Elephant, the word section 5 shows.
                    number = number1 = getArguments().getInt(ARG_SECTION_NUMBER) + 1;
                    speakOutname();
                    number = built;
                }
            });

            home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The home icon only finishes this activity, which returns to whatever screen
                    // is beneath it in the task.
                    getActivity().finish();
                }
            });

            return rootView;
        }

        /**
         * Plays the bounce on the static sound_a, which is the sound button of the page built last
         * and may belong to a neighbour of the page on screen.
         */
        public void AlartDialog() {
            final Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
            // Uses the same interpolator arguments as the sound button's click handler.
            MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
            myAnim.setInterpolator(interpolator);
            sound_a.startAnimation(myAnim);
        }

        /**
         * Builds pages for the pager from their position alone. Being a static class, it reaches
         * the activity's state only through the static fields.
         */
        public static class SectionsPagerAdapter extends FragmentPagerAdapter {

            Context context;

            /**
             * Takes the fragment manager that will hold the built pages.
             */
            public SectionsPagerAdapter(FragmentManager fm) {
                super(fm);
            }

            /**
             * FragmentPagerAdapter calls this only when its fragment manager holds no page for the
             * position. A page it detached and later reattaches rebuilds its view without passing
             * through here, so number then still holds an older section.
             */
            @Override
            public Fragment getItem(int position) {

                PlaceholderFragment fragment = new PlaceholderFragment();
                Log.e("position","####"+position);
                // Position p becomes section p + 1, which is also written to number2; for example,
                // position 0 gives section 1, the A page.
                return fragment.newInstance(number2=position + 1);
            }
            @Override
            public int getCount() {
                // There are 27 positions: 0 to 25 are A to Z as sections 1 to 26, and position 26
                // is the closing section 27, which shows the dialog.
                return 27;
            }
        }
    }
}
