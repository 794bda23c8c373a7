// Stand-in for ShareSDK's cn.sharesdk.framework.Platform; the real library is not served by any
// registry, and the sign-in it performs can't be had here. showUser answers on the main thread
// with the account that the subclass supplies.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    /** The action reported to the listener for showUser, as in ShareSDK. */
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();

    private PlatformActionListener listener;

    protected Platform(Context context) {
    }

    /**
     * Fills the db with the signed-in account's data and returns the user info map.
     */
    protected abstract HashMap<String, Object> loadUser(PlatformDb db);

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * true: sign in through the web page rather than the client app. Both are out of reach here,
     * so the setting changes nothing.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Asks for the user's info (null: the signed-in account). The listener's onComplete runs on
     * the main thread, after the db holds the account.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> res = loadUser(db);
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }
}
