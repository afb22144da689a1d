package com.briviro.youngydd;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.briviro.youngydd.common.Const;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stub.server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in API server, which the
 * JVM's proxy settings put behind the app's own URLs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0).useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts as a guest of the seeded school (the app keeps these as statics). */
    @Before
    public void guest() {
        Const.isLogin = false;
        Const.userId = "0";
        Const.SCHOOL = "示例大学";
        Const.SchoolId = 254;
    }

    /** Taps the view and returns what it starts (null: nothing). */
    protected static Intent tapped(View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // older starts are not this tap's
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the steps with the server out of reach: the proxy points at a port that nothing serves. */
    protected static void offline(Runnable steps) {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            steps.run();
        } finally {
            server.useAsProxy();
        }
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
