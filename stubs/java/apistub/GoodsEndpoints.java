// Part of the stand-in for the app's API server, which can't be had: the /goods/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static apistub.ApiServer.REFUSED;

/**
 * A vendor's goods, their classes and styles. Goods are created and edited on the shop's web
 * pages, which the app only opens, so they come from the seed's "goods" (GoodsListEntity.GoodsEntity's
 * shape plus "cls", a ClsId, and "style", a style id); the classes from "goodsCls" ([{ClsId, Name}])
 * and the styles from "goodsStyles" ([{id, name}]). The requests carry no userId: the vendor is
 * the user of the token.
 */
class GoodsEndpoints {

    private final State st;

    GoodsEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
        routes.put("/goods/list", c -> signedIn(c, this::list));
        routes.put("/goods/getStyle", c -> signedIn(c, x -> Reply.ok("获取成功", st.list("goodsStyles"))));
        routes.put("/goods/getCls", c -> signedIn(c, x -> Reply.ok("获取成功", st.list("goodsCls"))));
        routes.put("/goods/delete", c -> signedIn(c, this::delete));
    }

    private static Reply signedIn(Call c, Function<Call, Reply> action) {
        return c.user == null ? UserEndpoints.tokenInvalid() : action.apply(c);
    }

    /**
     * One page (page from 1, rows a page) of the vendor's goods of class cls (0 = all) and style
     * (all = all), by update time: updataTime 0 oldest first, 1 newest first. total counts them all.
     */
    private Reply list(Call c) {
        int page = c.num("page");
        int rows = c.num("rows");
        int order = c.num("updataTime");
        if (page < 1 || rows < 1 || order != 0 && order != 1) {
            return Reply.fail(REFUSED, "参数错误");
        }
        int cls = c.num("cls");
        String style = c.str("style");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : st.of("goods", c.user.userId)) {
            if ((cls == 0 || g.get("cls").getAsInt() == cls)
                    && (style == null || style.equals("all") || style.equals(g.get("style").getAsString()))) {
                found.add(g);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing(g -> g.get("updateTime").getAsString());
        found.sort(order == 1 ? byTime.reversed() : byTime);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", found.size());
        data.put("goods", State.page(found, page, rows));
        return Reply.ok("获取成功", data);
    }

    private Reply delete(Call c) {
        JsonObject goods = st.find("goods", "id", c.num("goodsId"));
        if (goods == null || goods.get("userId").getAsInt() != c.user.userId) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        st.list("goods").remove(goods);
        return Reply.ok("删除成功", null);
    }
}
