/*
 * Runs the app from its launcher entry and reports where it ends up, asserting nothing. It starts
 * a KidsServer on port 8089 and fixes the device's ANDROID_ID. It then builds the activity the
 * launch intent names and idles 10 s so timed screens move on. It keeps following the next intent
 * each activity started, and stops at the first activity that starts nothing. That last activity's
 * shown texts, its class, MainActivity.app_status and a rendered PNG are written out before the
 * server stops.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kidsserver.KidsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command, not a test of the suite: starts the server stand-in, opens the manifest's
 * LAUNCHER activity as Android's launcher would, runs its timers out, follows the screens it opens,
 * then prints the screen reached and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        KidsServer server = new KidsServer(8089);
        // Gives Settings.Secure.ANDROID_ID a fixed value so code reading it sees the same id on
        // every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-device");
        // Asks the package manager for the manifest's launcher activity, as a home screen would.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            // Each activity is built with the intent that started it, so its extras arrive as in a
            // real start.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Ten seconds of main-looper time let delayed posts, such as a timed hand-off to the
            // next screen, run.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        Thread.sleep(2000);  // the status call runs on OkHttp's thread
        // Runs the callbacks posted to the main thread while the test slept.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        System.out.println("app_status: " + MainActivity.app_status);
        // The bitmap takes the laid-out root's size; drawing real pixels into it relies on the
        // class's native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }

    /**
     * Walks the view tree depth first and records the text of every shown TextView, in layout
     * order; Buttons are included because they extend TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
