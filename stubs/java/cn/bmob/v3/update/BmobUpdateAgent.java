// Stand-in for the Bmob SDK's update agent, which no registry serves: there is no update service
// here, so a check finds nothing to update.
package cn.bmob.v3.update;

import android.content.Context;

public class BmobUpdateAgent {

    public static void update(Context context) {
    }
}
