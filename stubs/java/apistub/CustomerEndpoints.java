// Part of the stand-in for the app's API server, which can't be had: the /customer/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;
import apistub.State.User;

import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static apistub.ApiServer.REFUSED;

/**
 * A vendor's customers and customer groups. Seed "customers": AllCustomerEntity.CustomerInfoEntity's
 * and CustomerDetailsEntity's fields plus "userId" (the vendor) and "groupName"; seed "groups":
 * {userId, groupName}. Every vendor of the seed has the default group first, which can't be renamed
 * or deleted (the app hides those tools for it by this name). A vendor who signs up here has no
 * group until it adds one (then the default group too), and until then the group lists come with
 * no data.
 */
class CustomerEndpoints {

    static final String DEFAULT_GROUP = "我的客户";

    /** Index letters and the first GB2312 character of each, for a Chinese name's letter. */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String LETTER_STARTS = "阿芭擦搭蛾发噶哈机喀垃妈拿哦啪期然撒塌挖昔压匝";

    private final State st;

    CustomerEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
        routes.put("/customer/allCustomers", c -> vendor(c, this::allCustomers));
        routes.put("/customer/groupsAllCustomer", c -> vendor(c, this::groupsAllCustomer));
        routes.put("/customer/groupsList", c -> vendor(c, u -> {
            List<String> groups = groups(u.userId);
            return Reply.ok("获取成功", groups.isEmpty() ? null : Collections.singletonMap("groupArray", groups));
        }));
        routes.put("/customer/addCustomer", c -> vendor(c, u -> addCustomer(c, u)));
        routes.put("/customer/addNewGroup", c -> vendor(c, u -> addNewGroup(c, u)));
        routes.put("/customer/modifyGroupName", c -> vendor(c, u -> modifyGroupName(c, u)));
        routes.put("/customer/deleteGroup", c -> vendor(c, u -> deleteGroup(c, u)));
        routes.put("/customer/fileUpload", this::fileUpload);
        routes.put("/customer/customerInformation", c -> customer(c, (u, r) -> Reply.ok("获取成功", r)));
        routes.put("/customer/deleteCustomer", c -> customer(c, (u, r) -> {
            st.list("customers").remove(r);
            return Reply.ok("删除成功", null);
        }));
        routes.put("/customer/modifyRemark", c -> customer(c, (u, r) -> {
            r.addProperty("remark", c.str("remark") == null ? "" : c.str("remark"));
            return Reply.ok("修改成功", null);
        }));
        routes.put("/customer/modifyAddr", c -> customer(c, (u, r) -> {
            for (String key : new String[]{"province", "city", "area", "address"}) {
                r.addProperty(key, c.str(key) == null ? "" : c.str(key));
            }
            return Reply.ok("修改成功", null);
        }));
        routes.put("/customer/moveGroup", c -> customer(c, (u, r) -> {
            if (!groups(u.userId).contains(c.str("groupName"))) {
                return Reply.fail(REFUSED, "分组不存在");
            }
            r.addProperty("groupName", c.str("groupName"));
            return Reply.ok("移动成功", null);
        }));
        routes.put("/customer/modifyName", c -> customer(c, (u, r) -> {
            if (State.blank(c.str("name"))) {
                return Reply.fail(REFUSED, "请填写客户名称！");
            }
            r.addProperty("name", c.str("name").trim());
            r.addProperty("customerType", typeOf(c.str("name").trim()));
            return Reply.ok("修改成功", null);
        }));
    }

    /** Runs the action for the signed-in vendor the request's userId names. */
    private Reply vendor(Call c, Function<User, Reply> action) {
        if (c.user == null) {
            return UserEndpoints.tokenInvalid();
        }
        return c.num("userId") == c.user.userId ? action.apply(c.user) : Reply.fail(REFUSED, "无权操作");
    }

    interface CustomerAction {
        Reply apply(User vendor, JsonObject customer);
    }

    /** Runs the action on the request's customerId, a customer of the signed-in vendor. */
    private Reply customer(Call c, CustomerAction action) {
        if (c.user == null) {
            return UserEndpoints.tokenInvalid();
        }
        JsonObject r = st.find("customers", "customerId", c.num("customerId"));
        if (r == null || r.get("userId").getAsInt() != c.user.userId) {
            return Reply.fail(REFUSED, "客户不存在");
        }
        return action.apply(c.user, r);
    }

    /** The vendor's group names, the default group first; none for a new vendor without groups. */
    private List<String> groups(int userId) {
        List<String> names = new ArrayList<>();
        // A vendor of the seed always has it; one who signed up here, once it has a group.
        if (st.find("users", "userId", userId) != null || !st.of("groups", userId).isEmpty()) {
            names.add(DEFAULT_GROUP);
        }
        for (JsonObject g : st.of("groups", userId)) {
            String name = g.get("groupName").getAsString();
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private JsonObject groupRecord(int userId, String name) {
        for (JsonObject g : st.of("groups", userId)) {
            if (g.get("groupName").getAsString().equals(name)) {
                return g;
            }
        }
        return null;
    }

    /** The index letter of a name: its first Latin letter or the pinyin initial of its first Chinese character, else "#". */
    static String typeOf(String name) {
        char first = name.isEmpty() ? ' ' : name.charAt(0);
        if (first < 128) {
            return Character.isLetter(first) ? String.valueOf(Character.toUpperCase(first)) : "#";
        }
        if (first >= '\u4e00' && first <= '\u9fa5') {
            Collator zh = Collator.getInstance(Locale.CHINA);
            for (int i = LETTER_STARTS.length() - 1; i >= 0; i--) {
                if (zh.compare(String.valueOf(first), LETTER_STARTS.substring(i, i + 1)) >= 0) {
                    return LETTERS.substring(i, i + 1);
                }
            }
        }
        return "#";
    }

    private Reply allCustomers(User u) {
        List<JsonObject> mine = st.of("customers", u.userId);
        // No customers at all: customerArray is left out, which the app shows as its "no customer" view.
        return Reply.ok("获取成功", mine.isEmpty() ? new JsonObject() : Collections.singletonMap("customerArray", mine));
    }

    private Reply groupsAllCustomer(User u) {
        List<String> groups = groups(u.userId);
        if (groups.isEmpty()) {
            return Reply.ok("获取成功", null);
        }
        List<Map<String, Object>> array = new ArrayList<>();
        for (String name : groups) {
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject r : st.of("customers", u.userId)) {
                if (name.equals(r.get("groupName").getAsString())) {
                    members.add(r);
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupName", name);
            group.put("groupNum", members.size());
            group.put("customerArray", members);
            array.add(group);
        }
        return Reply.ok("获取成功", Collections.singletonMap("customerGroupArray", array));
    }

    private Reply addCustomer(Call c, User u) {
        if (State.blank(c.str("name"))) {
            return Reply.fail(REFUSED, "请填写客户名称！");
        }
        if (State.blank(c.str("phone"))) {
            return Reply.fail(REFUSED, "请填写客户手机号！");
        }
        if (State.blank(c.str("group"))) {
            return Reply.fail(REFUSED, "请选择分组");
        }
        if (!groups(u.userId).contains(c.str("group"))) {
            return Reply.fail(REFUSED, "分组不存在：" + c.str("group"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("customerId", st.nextId("customers", "customerId"));
        r.addProperty("userId", u.userId);
        r.addProperty("name", c.str("name").trim());
        r.addProperty("customerType", typeOf(c.str("name").trim()));
        r.addProperty("groupName", c.str("group"));
        for (String key : new String[]{"phone", "headimgurl", "province", "city", "area", "address", "remark"}) {
            r.addProperty(key, c.str(key) == null ? "" : c.str(key));
        }
        st.list("customers").add(r);
        return Reply.ok("添加客户成功", null);
    }

    private Reply addNewGroup(Call c, User u) {
        String name = c.str("groupName");
        if (State.blank(name)) {
            return Reply.fail(REFUSED, "请填写分组名称！");
        }
        if (groups(u.userId).contains(name)) {
            return Reply.fail(REFUSED, "分组已存在");
        }
        JsonObject g = new JsonObject();
        g.addProperty("userId", u.userId);
        g.addProperty("groupName", name);
        st.list("groups").add(g);
        return Reply.ok("添加分组成功", null);
    }

    private Reply modifyGroupName(Call c, User u) {
        String old = c.str("oldgroupName");
        String name = c.str("newgroupName");
        if (DEFAULT_GROUP.equals(old)) {
            return Reply.fail(REFUSED, "默认分组不能修改");
        }
        JsonObject g = groupRecord(u.userId, old);
        if (g == null) {
            return Reply.fail(REFUSED, "分组不存在");
        }
        if (State.blank(name)) {
            return Reply.fail(REFUSED, "分组名称不能为空！");
        }
        if (!name.equals(old) && groups(u.userId).contains(name)) {
            return Reply.fail(REFUSED, "分组已存在");
        }
        g.addProperty("groupName", name);
        for (JsonObject r : st.of("customers", u.userId)) {
            if (old.equals(r.get("groupName").getAsString())) {
                r.addProperty("groupName", name);
            }
        }
        return Reply.ok("修改分组名称成功", null);
    }

    /** The group's customers go to the default group. */
    private Reply deleteGroup(Call c, User u) {
        String name = c.str("groupName");
        if (DEFAULT_GROUP.equals(name)) {
            return Reply.fail(REFUSED, "默认分组不能删除");
        }
        JsonObject g = groupRecord(u.userId, name);
        if (g == null) {
            return Reply.fail(REFUSED, "分组不存在");
        }
        st.list("groups").remove(g);
        for (JsonObject r : st.of("customers", u.userId)) {
            if (name.equals(r.get("groupName").getAsString())) {
                r.addProperty("groupName", DEFAULT_GROUP);
            }
        }
        return Reply.ok("删除分组成功", null);
    }

    /** With customerId: the customer's new logo; with userId: a new customer's avatar, kept for addCustomer. */
    private Reply fileUpload(Call c) {
        if (c.file == null || c.file.length == 0) {
            return c.user == null ? UserEndpoints.tokenInvalid() : Reply.fail(REFUSED, "请选择图片");
        }
        if (c.json.has("customerId")) {
            return customer(c, (u, r) -> {
                r.addProperty("headimgurl", st.keepFile(c));
                return Reply.ok("上传成功", Collections.singletonMap("headimgurl", r.get("headimgurl").getAsString()));
            });
        }
        return vendor(c, u -> Reply.ok("上传成功", Collections.singletonMap("headimgurl", st.keepFile(c))));
    }
}
