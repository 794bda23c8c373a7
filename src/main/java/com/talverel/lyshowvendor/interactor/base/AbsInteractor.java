/*
 * Base for the customer interactors. A subclass stores its request arguments in fields, its run()
 * makes a blocking ApiManager call on the worker thread, and it posts the response to the main
 * looper for the callback. The ApiManager is created once and shared by every subclass.
 */
package com.talverel.lyshowvendor.interactor.base;

import android.os.Handler;
import android.os.Looper;

import com.talverel.lyshowvendor.data.net.api.ApiManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs run() on one worker thread, in the order the interactors were executed; subclasses post
 * the callback to mMainThread.
 */
public abstract class AbsInteractor implements Intetactor, Runnable {

    /**
     * This is static, so one slow request delays every later interactor of any subclass.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static ApiManager apiManager;

    protected Intetactor.Callback callback;

    protected Handler mMainThread = new Handler(Looper.getMainLooper());

    public AbsInteractor(Intetactor.Callback callback) {
        this.callback = callback;
    }

    /**
     * Builds the ApiManager on first use. It is static, so it lives as long as the process.
     */
    protected synchronized ApiManager getApiManager() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    @Override
    public void execute() {
        // Only queues the request: the call returns at once, and the result arrives later through
        // the callback.
        executor.execute(this);
    }
}
