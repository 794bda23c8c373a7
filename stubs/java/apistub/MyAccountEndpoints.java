// Part of the stand-in for the app's API server, which can't be had: the /myAccount/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import static apistub.ApiServer.REFUSED;

/**
 * The vendor's account: shop profile (State.User.shop), money (seed "accounts": balance and bank
 * card; seed "funds": income records, plus the expenditures that withdrawals add), received
 * payments (the paid orders of seed "orders") and the bank list (seed "bankNames").
 */
class MyAccountEndpoints {

    /** BankMaterial's result while no card is bound. */
    static final int NO_CARD = 3;
    /** Order statuses whose money the vendor has received: waiting for delivery, for receipt, complete. */
    private static final List<Integer> PAID = Arrays.asList(1, 3, 5);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final State st;

    MyAccountEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
        String base = "/myAccount/";
        routes.put(base + "account", c -> as(c, this::account));
        routes.put(base + "shopManage", c -> as(c, this::shopManage));
        routes.put(base + "shopManage/modifyShopName", c -> as(c, (u, s) -> modify(c, u, s, "shopName", v -> s.shopname = v)));
        routes.put(base + "shopManage/modifyName", c -> as(c, (u, s) -> modify(c, u, s, "name", v -> s.brandname = v)));
        routes.put(base + "shopManage/modifyIntroduction", c -> as(c, (u, s) -> modify(c, u, s, "introduction", v -> s.branddesc = v)));
        routes.put(base + "shopManage/modifyAddr", c -> as(c, (u, s) -> modifyAddr(c, u, s)));
        routes.put(base + "shopManage/fileUpload", c -> as(c, (u, s) -> fileUpload(c, u, s)));
        routes.put(base + "fundManagement", c -> as(c, (u, s) -> fundManagement(u)));
        routes.put(base + "fundOrderAmount", c -> as(c, (u, s) -> fundOrderAmount(c, u)));
        routes.put(base + "withdrawMoney", c -> as(c, (u, s) -> card(u, false)));
        routes.put(base + "BankMaterial", c -> as(c, (u, s) -> card(u, true)));
        routes.put(base + "BankNames", c -> as(c, (u, s) -> bankNames()));
        routes.put(base + "bindBank", c -> as(c, (u, s) -> bindBank(c, u)));
        routes.put(base + "withdrawMoneyApply", c -> as(c, (u, s) -> withdrawMoneyApply(c, u)));
        routes.put(base + "fundsReceived", c -> as(c, (u, s) -> fundsReceived(c, u)));
        routes.put(base + "financialDetails", c -> as(c, (u, s) -> financialDetails(c, u)));
        routes.put(base + "myIncomeDetail", c -> as(c, (u, s) -> detail(c, u, 1)));
        routes.put(base + "expenditureDetail", c -> as(c, (u, s) -> detail(c, u, 2)));
    }

    /**
     * Runs the endpoint for the request's vendor (its userId if it sends one, else its token's user)
     * and shop profile (a blank one, kept only once changed, if the vendor has none).
     */
    private Reply as(Call c, BiFunction<User, State.Shop, Reply> endpoint) {
        User u = c.json.has("userId") ? st.users.get(c.num("userId")) : c.user;
        if (u == null) {
            return UserEndpoints.tokenInvalid();
        }
        return endpoint.apply(u, u.shop != null ? u.shop : new State.Shop());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private Reply account(User u, State.Shop s) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logo", text(s.logo));
        data.put("brandName", text(s.brandname));
        data.put("province", text(s.province));
        data.put("city", text(s.city));
        return Reply.ok("获取成功", data);
    }

    private Reply shopManage(User u, State.Shop s) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logo", text(s.logo));
        data.put("shopName", text(s.shopname));
        data.put("name", text(s.brandname));
        data.put("introduction", text(s.branddesc));
        data.put("province", text(s.province));
        data.put("city", text(s.city));
        data.put("area", text(s.area));
        data.put("addr", text(s.address));
        data.put("wxBandStatus", u.openid != null ? 1 : 2);
        return Reply.ok("获取成功", data);
    }

    /** Sets the shop's field (by set) to the request's value under key. */
    private Reply modify(Call c, User u, State.Shop s, String key, Consumer<String> set) {
        String value = c.str(key);
        if (State.blank(value)) {
            return Reply.fail(REFUSED, "内容不能为空");
        }
        set.accept(value.trim());
        u.shop = s;
        return Reply.ok("修改成功", null);
    }

    private Reply modifyAddr(Call c, User u, State.Shop s) {
        for (String key : new String[]{"province", "city", "area", "address"}) {
            if (State.blank(c.str(key))) {
                return Reply.fail(REFUSED, "请填写完整的省市区和详细地址");
            }
        }
        s.province = c.str("province").trim();
        s.city = c.str("city").trim();
        s.area = c.str("area").trim();
        s.address = c.str("address").trim();
        u.shop = s;
        return Reply.ok("修改成功", null);
    }

    private Reply fileUpload(Call c, User u, State.Shop s) {
        if (c.file == null || c.file.length == 0) {
            return Reply.fail(REFUSED, "请选择图片");
        }
        s.logo = st.keepFile(c);
        u.shop = s;
        return Reply.ok("上传成功", Collections.singletonMap("logo", s.logo));
    }

    /** The vendor's record in "accounts" ({userId, balance, card}), made when it has none. */
    private JsonObject accountOf(User u) {
        JsonObject a = st.find("accounts", "userId", u.userId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", u.userId);
            a.addProperty("balance", 0.0);
            st.list("accounts").add(a);
        }
        return a;
    }

    private List<JsonObject> paidOrders(User u) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject o : st.of("orders", u.userId)) {
            if (PAID.contains(o.get("status").getAsInt())) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparing((JsonObject o) -> o.get("createtime").getAsString()).reversed());
        return paid;
    }

    private static LocalDate day(String time) {
        return LocalDate.parse(time.trim().split(" ")[0], DAY);
    }

    private Reply fundManagement(User u) {
        double income = 0, today = 0, collected = 0;
        for (JsonObject f : st.of("funds", u.userId)) {
            if (f.get("fundType").getAsInt() == 1) {
                double money = Double.parseDouble(f.get("money").getAsString());
                income += money;
                if (day(f.get("time").getAsString()).equals(LocalDate.now())) {
                    today += money;
                }
            }
        }
        for (JsonObject o : paidOrders(u)) {
            collected += o.get("sellamount").getAsDouble();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", cents(accountOf(u).get("balance").getAsDouble()));
        data.put("amountIncome", cents(income));
        data.put("collectMoney", cents(collected));
        data.put("incomeToday", cents(today));
        return Reply.ok("获取成功", data);
    }

    /** The paid orders' amounts of each of the last `day` days (today last), labelled "M-d". */
    private Reply fundOrderAmount(Call c, User u) {
        int days = c.num("day");
        if (days < 1 || days > 366) {
            return Reply.fail(REFUSED, "天数应为1到366");
        }
        Map<LocalDate, Double> amounts = new LinkedHashMap<>();
        for (int i = days - 1; i >= 0; i--) {
            amounts.put(LocalDate.now().minusDays(i), 0.0);
        }
        for (JsonObject o : paidOrders(u)) {
            amounts.computeIfPresent(day(o.get("createtime").getAsString()), (d, sum) -> sum + o.get("sellamount").getAsDouble());
        }
        List<Map<String, Object>> points = new ArrayList<>();
        for (Map.Entry<LocalDate, Double> e : amounts.entrySet()) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("time", e.getKey().getMonthValue() + "-" + e.getKey().getDayOfMonth());
            point.put("amount", cents(e.getValue()));
            points.add(point);
        }
        return Reply.ok("获取成功", Collections.singletonMap("orderAmountArray", points));
    }

    /** The bank of the list with that name, or null. */
    private JsonObject bank(String name) {
        for (JsonElement e : st.list("bankNames")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bank's code the app shows a logo for, else its name. */
    private String bankCode(String name) {
        JsonObject bank = bank(name);
        return bank != null && bank.has("code") ? bank.get("code").getAsString() : name;
    }

    private static String masked(String bankNum) {
        return bankNum.length() <= 8 ? bankNum
                : bankNum.substring(0, 4) + " **** **** " + bankNum.substring(bankNum.length() - 4);
    }

    /** BankMaterial (material: no balance, result 3 without a card) and withdrawMoney. */
    private Reply card(User u, boolean material) {
        JsonObject a = accountOf(u);
        if (!a.has("card")) {
            return Reply.fail(material ? NO_CARD : REFUSED, "您还没有绑定银行卡");
        }
        JsonObject card = a.getAsJsonObject("card");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bankName", bankCode(card.get("bankName").getAsString()));
        data.put("bankNum", masked(card.get("bankNum").getAsString()));
        if (!material) {
            data.put("balance", cents(a.get("balance").getAsDouble()));
        }
        return Reply.ok("获取成功", data);
    }

    private Reply bankNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : st.list("bankNames")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        return Reply.ok("获取成功", Collections.singletonMap("bankNameArray", names));
    }

    private Reply bindBank(Call c, User u) {
        for (String key : new String[]{"name", "nameNum", "bankNum", "bankName", "branchName"}) {
            if (State.blank(c.str(key))) {
                return Reply.fail(REFUSED, "请填写完整的银行卡信息");
            }
        }
        if (c.str("nameNum").trim().length() != 18) {
            return Reply.fail(REFUSED, "身份证号码应该为18位！");
        }
        if (!c.str("bankNum").trim().matches("\\d{12,19}")) {
            return Reply.fail(REFUSED, "银行卡号应为12到19位数字");
        }
        if (bank(c.str("bankName").trim()) == null) {
            return Reply.fail(REFUSED, "不支持该银行");
        }
        JsonObject card = new JsonObject();
        for (String key : new String[]{"name", "nameNum", "bankNum", "bankName", "branchName"}) {
            card.addProperty(key, c.str(key).trim());
        }
        accountOf(u).add("card", card);
        return Reply.ok("绑定成功", null);
    }

    private Reply withdrawMoneyApply(Call c, User u) {
        JsonObject a = accountOf(u);
        JsonElement amount = c.json.get("withdrawMoney");
        double money = amount == null ? 0 : cents(amount.getAsDouble());
        double balance = a.get("balance").getAsDouble();
        if (!a.has("card")) {
            return Reply.fail(REFUSED, "请先绑定银行卡");
        }
        if (money <= 0) {
            return Reply.fail(REFUSED, "提现金额应大于0");
        }
        if (money > balance) {
            return Reply.fail(REFUSED, "提现金额不能超过可提现余额");
        }
        balance = cents(balance - money);
        a.addProperty("balance", balance);
        int fundid = st.nextId("funds", "fundid");
        String now = LocalDateTime.now().format(MINUTE);
        JsonObject f = new JsonObject();
        f.addProperty("fundid", fundid);
        f.addProperty("userId", u.userId);
        f.addProperty("fundType", 2);
        f.addProperty("name", "提现");
        f.addProperty("time", now);
        f.addProperty("money", String.format(Locale.ROOT, "-%.2f", money));
        f.addProperty("balance", balance);
        f.addProperty("objectNo", "TX" + now.replaceAll("\\D", "") + fundid);
        f.addProperty("bankNum", masked(a.getAsJsonObject("card").get("bankNum").getAsString()));
        f.addProperty("situation", "审核中");
        f.addProperty("remark", "提现到" + a.getAsJsonObject("card").get("bankName").getAsString());
        f.addProperty("status", 0);
        st.list("funds").add(f);
        return Reply.ok("提现申请已提交", null);
    }

    /** The page's records out of all (page from 1), as {total, key: [...]}, or a refusal. */
    private static Reply page(Call c, List<?> all, String key) {
        int page = c.num("page"), rows = c.num("rows");
        if (page < 1 || rows < 1) {
            return Reply.fail(REFUSED, "分页参数错误");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put(key, State.page(all, page, rows));
        return Reply.ok("获取成功", data);
    }

    private Reply fundsReceived(Call c, User u) {
        List<Map<String, Object>> received = new ArrayList<>();
        for (JsonObject o : paidOrders(u)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("ordersTime", o.get("createtime").getAsString().substring(0, 16));
            r.put("money", String.format(Locale.ROOT, "%.2f", o.get("sellamount").getAsDouble()));
            r.put("ordersId", o.get("objectid").getAsInt());
            received.add(r);
        }
        return page(c, received, "ordersArray");
    }

    /**
     * financialType 1 all, 2 incomes (fundType 1), 3 expenditures (fundType 2); days 1/7/30 the last
     * days counting today, 999 any date, 0 from startTime to endTime (yyyy-M-d, inclusive); newest first.
     */
    private Reply financialDetails(Call c, User u) {
        int type = c.num("financialType"), days = c.num("days");
        if (type < 1 || type > 3) {
            return Reply.fail(REFUSED, "明细类型错误");
        }
        Predicate<LocalDate> inRange;
        if (days == 0) {
            try {
                LocalDate start = day(text(c.str("startTime"))), end = day(text(c.str("endTime")));
                inRange = d -> !d.isBefore(start) && !d.isAfter(end);
            } catch (DateTimeParseException e) {
                return Reply.fail(REFUSED, "请选择开始和结束日期");
            }
        } else if (days == 999) {
            inRange = d -> true;
        } else if (days > 0) {
            inRange = d -> !d.isBefore(LocalDate.now().minusDays(days - 1));
        } else {
            return Reply.fail(REFUSED, "日期范围错误");
        }
        List<JsonObject> funds = new ArrayList<>();
        for (JsonObject f : st.of("funds", u.userId)) {
            if ((type == 1 || f.get("fundType").getAsInt() == type - 1) && inRange.test(day(f.get("time").getAsString()))) {
                funds.add(f);
            }
        }
        funds.sort(Comparator.comparing((JsonObject f) -> f.get("time").getAsString())
                .thenComparing(f -> f.get("fundid").getAsInt()).reversed());
        return page(c, funds, "fundArray");
    }

    /** The vendor's income (fundType 1) or expenditure (2) by fundid, with money as a number. */
    private Reply detail(Call c, User u, int fundType) {
        for (JsonObject f : st.of("funds", u.userId)) {
            if (f.get("fundid").getAsInt() == c.num("fundid") && f.get("fundType").getAsInt() == fundType) {
                JsonObject d = f.deepCopy();
                d.addProperty("money", Math.abs(Double.parseDouble(f.get("money").getAsString())));
                return Reply.ok("获取成功", d);
            }
        }
        return Reply.fail(REFUSED, "没有找到这条记录");
    }
}
