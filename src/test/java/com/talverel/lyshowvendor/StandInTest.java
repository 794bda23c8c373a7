package com.talverel.lyshowvendor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.SaveUserInfoInteractor;
import com.talverel.lyshowvendor.interactor.user.UserLoginInteractor;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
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

    /** api.url stays on loopback, so a request a test left behind fails at once. */
    @After
    public void stopServer() {
        server.stop();
    }

    /** The seed data file the stand-in loads. */
    protected String seedFile() {
        return "stubs/seed.json";
    }

    /** Signs in through the app's login and save interactors, as the login screen does. */
    public static UserEntity signIn(String mobile, String password) throws Exception {
        Result<ApiResponseEntity<UserEntity>> login = new Result<>();
        new UserLoginInteractor(mobile, password, new File("."), login).execute();
        UserEntity user = login.await().getData();
        new SaveUserInfoInteractor(user).execute();
        idleUntil(() -> SharedUtil.getInt("userId", -1) == user.getUserId());
        return user;
    }

    /** Taps the view as a user does, then lets what it posted run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity to start the next screen, and returns its intent. */
    public static Intent awaitStarted(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The latest Toast's text. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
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
