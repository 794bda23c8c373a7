package com.talverel.lyshowvendor;

import android.os.Looper;

import com.talverel.lyshowvendor.interactor.base.Intetactor;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API stand-in on a free port and points the app at it with the api.url setting.
 */
public abstract class StandInTest {

    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0, seedFile());
        System.setProperty("api.url", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.url");
    }

    /** The seed data file the stand-in loads, or null. */
    protected String seedFile() {
        return null;
    }

    /** Runs the main looper until the condition holds (interactors post their callbacks there). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
        }
    }

    /** A callback whose answer a test waits for. */
    public static class Result<T> implements Intetactor.Callback<T> {
        private boolean done;
        private T value;

        @Override
        public void onComplete(Intetactor intetactor, T t) {
            value = t;
            done = true;
        }

        public T await() throws Exception {
            idleUntil(() -> done);
            return value;
        }
    }
}
