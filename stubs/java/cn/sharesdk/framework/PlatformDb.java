// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (a platform's stored account data);
// the real library is not served by any registry.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
