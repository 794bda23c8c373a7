// Part of the stand-in for the app's API server, which can't be had: the /trade/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static apistub.ApiServer.REFUSED;

/**
 * A vendor's orders. Orders come from buyers, so they are only read from the seed's "orders"
 * (each in OrdersDetailsEntity's and TradeAllEntity.TradeArrayBean's shape, plus "userId" = the
 * vendor, "deliverName", "expressno" and "deliverTime"); the company names from "logistics".
 * Status: 1 waiting for delivery, 2 waiting for payment, 3 waiting for receipt, 5 complete,
 * 6 cancelled. goodsAmount and sellamount are the same figure.
 */
class TradeEndpoints {

    private final State st;

    TradeEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
        routes.put("/trade/tradeManageAll", this::tradeManageAll);
        routes.put("/trade/ordersDetails", c -> withOrder(c, (o, x) -> Reply.ok("获取成功", o)));
        routes.put("/trade/ordersDeliverMsg", c -> withOrder(c, this::deliverMsg));
        routes.put("/trade/deleteOrders", c -> withOrder(c, this::delete));
        routes.put("/trade/changeOrdersPrice", c -> withOrder(c, this::changePrice));
        routes.put("/trade/simpleOrdersMessage", c -> withOrder(c, (o, x) -> Reply.ok("获取成功", pick(o, "objectid", "name", "sellamount", "address"))));
        routes.put("/trade/deliveryList", this::deliveryList);
        routes.put("/trade/deliverGoods", c -> withOrder(c, this::deliver));
        routes.put("/trade/shutOrders", c -> withOrder(c, this::shut));
        routes.put("/trade/buyerMaterial", c -> withOrder(c, (o, x) -> Reply.ok("获取成功", pick(o, "name", "phonenumber", "address"))));
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static Map<String, JsonElement> pick(JsonObject o, String... keys) {
        Map<String, JsonElement> data = new LinkedHashMap<>();
        for (String key : keys) {
            data.put(key, o.get(key));
        }
        return data;
    }

    /** Runs the action on the call's order (objectid) if it is the token user's, else refuses. */
    private Reply withOrder(Call c, BiFunction<JsonObject, Call, Reply> action) {
        if (c.user == null) {
            return UserEndpoints.tokenInvalid();
        }
        JsonObject order = st.find("orders", "objectid", c.num("objectid"));
        if (order == null) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        if (order.get("userId").getAsInt() != c.user.userId) {
            return Reply.fail(REFUSED, "无权操作该订单");
        }
        return action.apply(order, c);
    }

    /** The vendor's orders of tradeStatus (0 = all), page (1-based) of rows; total before paging. */
    private Reply tradeManageAll(Call c) {
        if (c.user == null || c.user.userId != c.num("userId")) {
            return UserEndpoints.tokenInvalid();
        }
        int tradeStatus = c.num("tradeStatus");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : st.of("orders", c.user.userId)) {
            if (tradeStatus == 0 || status(o) == tradeStatus) {
                matching.add(o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", matching.size());
        data.put("shopStatus", c.user.applyStatus);
        data.put("tradeArray", State.page(matching, c.num("page"), c.num("rows")));
        return Reply.ok("获取成功", data);
    }

    private Reply deliverMsg(JsonObject o, Call c) {
        if (State.blank(o.get("expressno").getAsString())) {
            return Reply.fail(REFUSED, "该订单尚未发货");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expressno", o.get("expressno").getAsString());
        data.put("logisticscompany", o.get("deliverName").getAsString());
        data.put("Success", "true");
        data.put("logisticsTime", o.has("deliverTime") ? o.get("deliverTime").getAsString() : "");
        return Reply.ok("获取成功", data);
    }

    private Reply delete(JsonObject o, Call c) {
        if (status(o) != 6) {
            return Reply.fail(REFUSED, "只能删除已取消的订单");
        }
        st.list("orders").remove(o);
        return Reply.ok("删除成功", null);
    }

    private Reply changePrice(JsonObject o, Call c) {
        String price = c.str("price");
        if (price == null || !price.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return Reply.fail(REFUSED, "请输入正确的价格");
        }
        if (status(o) != 2) {
            return Reply.fail(REFUSED, "只有待付款的订单可以修改价格");
        }
        double amount = Double.parseDouble(price.trim());
        o.addProperty("sellamount", amount);
        o.addProperty("goodsAmount", amount);
        return Reply.ok("修改成功", null);
    }

    private Reply deliveryList(Call c) {
        if (c.user == null) {
            return UserEndpoints.tokenInvalid();
        }
        return Reply.ok("获取成功", Collections.singletonMap("deliveryArray", st.list("logistics")));
    }

    private Reply deliver(JsonObject o, Call c) {
        String company = c.str("deliverName");
        String number = c.str("expressno");
        if (State.blank(company) || !st.list("logistics").contains(new JsonPrimitive(company))) {
            return Reply.fail(REFUSED, "请选择物流公司");
        }
        if (State.blank(number)) {
            return Reply.fail(REFUSED, "请输入物流单号");
        }
        if (status(o) != 1) {
            return Reply.fail(REFUSED, "只有待发货的订单可以发货");
        }
        o.addProperty("status", 3);
        o.addProperty("deliverName", company);
        o.addProperty("expressno", number.trim());
        o.addProperty("deliverTime", new SimpleDateFormat("MM月dd日 HH:mm").format(new Date()));
        return Reply.ok("发货成功", null);
    }

    private Reply shut(JsonObject o, Call c) {
        if (status(o) != 2) {
            return Reply.fail(REFUSED, "只有待付款的订单可以关闭");
        }
        o.addProperty("status", 6);
        return Reply.ok("订单已关闭", null);
    }
}
