// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), the social sign-in and share SDK, whose
// real library no registry serves. There is nothing to set up, so initSDK does nothing.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
