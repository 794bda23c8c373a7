// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat); the real library is
// not served by any registry and WeChat sign-in can't be had here. Its account comes from system
// properties: sharesdk.wechat.unionid (default "wx-unionid-1"), sharesdk.wechat.nickname and
// sharesdk.wechat.icon (defaults derived from the unionid).
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

public class Wechat extends Platform {

    public Wechat(Context context) {
        super(context);
    }

    @Override
    protected HashMap<String, Object> loadUser(PlatformDb db) {
        String unionid = System.getProperty("sharesdk.wechat.unionid", "wx-unionid-1");
        String nickname = System.getProperty("sharesdk.wechat.nickname", "WeChat " + unionid);
        String icon = System.getProperty("sharesdk.wechat.icon", "http://127.0.0.1/wx-icon/" + unionid + ".png");
        db.put("unionid", unionid);
        db.put("nickname", nickname);
        db.put("icon", icon);

        HashMap<String, Object> res = new HashMap<>();
        res.put("unionid", unionid);
        res.put("nickname", nickname);
        res.put("headimgurl", icon);
        return res;
    }
}
