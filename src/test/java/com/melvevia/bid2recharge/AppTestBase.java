/*
 * Base for the Robolectric tests. Each test gets a fresh local ApiServer with the base URL aimed
 * at it, plus helpers to seed a login, start screens, read the intents they start and the dialogs
 * they show. Server answers arrive through Retrofit callbacks posted to the main looper. Tests
 * therefore move that looper on with waitFor or advance rather than only sleeping.
 */
package com.melvevia.bid2recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import apiserver.ApiServer;

import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.UtilMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * Starts the stand-in server on a free port, points the base URL at it, and drives the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;
    protected Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take a free port, which is then read back through port(). The
        // base URL is set before any screen starts, and UtilMethods.api() reads it on every call.
        server = ApiServer.start(0);
        ApplicationConstant.INSTANCE.baseUrl = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, while the server answers. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline. Each round runs the queued main-thread work, such as Retrofit
        // callbacks, then sleeps 20 ms so the server and network threads can progress. The final
        // idle runs anything posted after the condition turned true.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the login the way the login screen does, with the gallery it fetches. */
    protected void saveLogin() {
        UtilMethods.INSTANCE.loginPrefs(context).edit()
                .putString(ApplicationConstant.INSTANCE.UName, "Ravi Kumar")
                .putString(ApplicationConstant.INSTANCE.UMobile, "9876543210")
                .putString(ApplicationConstant.INSTANCE.UPassword, "1234")
                .apply();
        // This gallery holds one video row, two banner images and no motivational rows. That is
        // what HomeTest expects before any refresh.
        new com.melvevia.bid2recharge.usefull.Preferences(context).set(ApplicationConstant.INSTANCE.DashboardData,
                "{\"Table\":[{\"VideoUrl\":\"v1\",\"Tital\":\"First\"}],\"Table1\":[{\"ImageUrl\":\"a.png\"},{\"ImageUrl\":\"b.png\"}],\"Table2\":[]}");
    }

    protected Dashboard startDashboard() {
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        // Idling runs the work posted during setup before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns, so the next call sees only later starts. It
        // returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected void advance(long millis) {
        // Under Robolectric, SystemClock.sleep moves the simulated clock forward. The idle then
        // runs the delayed messages now due, such as a banner tick scheduled 2000 ms ahead.
        SystemClock.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
