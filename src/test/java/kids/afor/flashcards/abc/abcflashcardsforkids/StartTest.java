/*
 * Covers the app's start. The splash is checked to open MainActivity once seven seconds have been
 * idled. MainActivity's device status lookup is checked against a local KidsServer on PORT,
 * including the case with no server at all. The lookup's outcome is known only by polling the
 * "MainActivity" log tag for a line prefix, so startMain waits in real time. setUp resets the
 * static app_status and clears the log before each test, so that earlier runs cannot satisfy the
 * poll. tearDown stops any server a test started.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.content.Intent;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.MainActivity;
import kids.afor.flashcards.abc.abcflashcardsforkids.Activity.SplashScreenActivity;
import kidsserver.KidsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash opens MainActivity, which asks the server stand-in for the device's status. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * register posts to this port, and the status tests expect MainActivity's lookup to reach the
     * same server.
     */
    static final int PORT = 8089;
    KidsServer server;

    @Before
    public void setUp() {
        MainActivity.app_status = 0;
        // Without clearing, a line logged in an earlier test could end the poll at once.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // server stays null in serverDownLeavesStatusZero, which starts none.
        if (server != null) server.stop();
    }

    @Test
    public void splashOpensMainActivityAfterSevenSeconds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs every task scheduled within seven seconds of looper time, which must include the
        // splash's step to MainActivity.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newDeviceIsRegisteredUnpaid() throws Exception {
        server = new KidsServer(PORT);
        startMain("new-device", "app_status");
        assertEquals(0, MainActivity.app_status);
        // An unknown device stays at status 0 in the app and is recorded on the server with status
        // "0".
        assertEquals("0", server.status("new-device"));
    }

    @Test
    public void paidDeviceGetsStatusOne() throws Exception {
        server = new KidsServer(PORT);
        // The device must be registered as paid before MainActivity asks about it.
        register("paid-device", "1");
        startMain("paid-device", "app_status");
        assertEquals(1, MainActivity.app_status);
    }

    @Test
    public void serverDownLeavesStatusZero() throws Exception {
        // With nothing listening, the lookup must log a line starting with "status check failed"
        // and leave the status at 0.
        startMain("any-device", "status check failed");
        assertEquals(0, MainActivity.app_status);
    }

    /** Starts MainActivity as the splash does and waits for its server call to end in a log line. */
    static void startMain(String deviceId, String logged) throws InterruptedException {
        // Sets ANDROID_ID to the device id that the tests then look up on the server.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls up to 100 times at 100 ms, about ten seconds, and returns at the first log line
        // with the prefix. Otherwise it fails with an AssertionError.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
                if (item.msg.startsWith(logged)) return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("MainActivity logged no '" + logged + "'");
    }

    /** Registers a device as paid, as only a test may. */
    static void register(String deviceId, String status) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/registration.php").openConnection();
        // setDoOutput makes the request a POST. The body is not URL-encoded, so a deviceId or
        // status containing & or = would break the form fields.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("deviceid=" + deviceId + "&status=" + status).getBytes("UTF-8"));
        }
        // Reading the response code sends the request, and anything but 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }
}
