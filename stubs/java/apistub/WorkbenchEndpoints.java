// Part of the stand-in for the app's API server, which can't be had: the /workbench/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;
import apistub.State.User;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The shop's dashboard counts from the real state (orders, followers, visits, shop profile), its
 * followers page by page, and its visits of the last 30 days. Followers and visits come from
 * buyers, so they are only read from the seed: "followers" {userId (the vendor), name, headimgurl}
 * and "visits" {userId, daysAgo (0 = today), visitorNum}.
 */
class WorkbenchEndpoints {

    private static final int DAYS = 30;

    private final State st;

    WorkbenchEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
        routes.put("/workbench/index", this::index);
        routes.put("/workbench/followMe", this::followMe);
        routes.put("/workbench/myVisitor", this::myVisitor);
    }

    /** The token's user if the call's userId is that user, else null. */
    private static User owner(Call c) {
        return c.user != null && c.user.userId == c.num("userId") ? c.user : null;
    }

    /** The visitor count of each of the last 30 days, oldest first (index 29 = today). */
    private int[] visits(int userId) {
        int[] perDay = new int[DAYS];
        for (JsonObject v : st.of("visits", userId)) {
            int daysAgo = v.get("daysAgo").getAsInt();
            if (daysAgo >= 0 && daysAgo < DAYS) {
                perDay[DAYS - 1 - daysAgo] += v.get("visitorNum").getAsInt();
            }
        }
        return perDay;
    }

    private Reply index(Call c) {
        User u = owner(c);
        if (u == null) {
            return UserEndpoints.tokenInvalid();
        }
        int[] counts = new int[7];
        double sales = 0;
        for (JsonObject o : st.of("orders", u.userId)) {
            int status = o.get("status").getAsInt();
            if (status > 0 && status < counts.length) {
                counts[status]++;
            }
            if (status == 1 || status == 3 || status == 5) {
                sales += o.get("sellamount").getAsDouble();
            }
        }
        int visitors = 0;
        for (int n : visits(u.userId)) {
            visitors += n;
        }
        State.Shop shop = u.shop != null ? u.shop : new State.Shop();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notReadmessagesTotal", 0);
        data.put("logo", shop.logo);
        data.put("name", shop.name);
        data.put("mobile", u.mobile);
        data.put("type", u.type);
        data.put("province", shop.province);
        data.put("city", shop.city);
        data.put("deliverCount", counts[1]);
        data.put("paysCount", counts[2]);
        data.put("receiptConut", counts[3]);
        data.put("subscribeCount", st.of("followers", u.userId).size());
        data.put("visitorCount", visitors);
        data.put("salesamount", Math.round(sales * 100) / 100.0);
        data.put("shopName", shop.shopname);
        data.put("shopIntroduce", shop.branddesc);
        data.put("brandId", u.userId);
        return Reply.ok("获取成功", data);
    }

    private Reply followMe(Call c) {
        User u = owner(c);
        if (u == null) {
            return UserEndpoints.tokenInvalid();
        }
        List<JsonObject> all = st.of("followers", u.userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("followMeArray", State.page(all, c.num("page"), c.num("rows")));
        return Reply.ok("获取成功", data);
    }

    private Reply myVisitor(Call c) {
        if (c.user == null) {
            return UserEndpoints.tokenInvalid();
        }
        int[] perDay = visits(c.user.userId);
        List<Map<String, Object>> array = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -(DAYS - 1));
        int total = 0;
        for (int n : perDay) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("daily", new SimpleDateFormat("MM-dd").format(day.getTime()));
            entry.put("visitorNum", n);
            array.add(entry);
            total += n;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        data.put("visitorArray", array);
        return Reply.ok("获取成功", data);
    }
}
