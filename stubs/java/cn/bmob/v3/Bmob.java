// Stand-in for the Bmob SDK (cloud backend), which no registry serves: App only initializes it.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    public static void initialize(Context context, String appId) {
    }
}
