// Part of the stand-in for the app's API server, which can't be had: the /user/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;
import apistub.State.User;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import static apistub.ApiServer.BAD_LOGIN;
import static apistub.ApiServer.NOT_BOUND;
import static apistub.ApiServer.REFUSED;
import static apistub.ApiServer.TOKEN_INVALID;

/** Register, SMS codes, passwords, login (also by WeChat), logout and the shop application. */
class UserEndpoints {

    /** Data key of an uploaded file, by imageUseType (entity/Upload*Entity). */
    private static final String[] UPLOAD_KEYS = {null, "idcardimgfront", "idcardimgback", "businesslicense", "lease"};
    private static final String[] SHOP_REQUIRED = {"name", "idcardno", "idcardimgfront", "idcardimgback",
            "businesslicense", "shopname", "brandname", "province", "city", "area", "address"};

    private final State st;

    UserEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
        routes.put("/user/registerVcode", c -> sendCode(c, "register"));
        routes.put("/user/findPasswordVcode", c -> sendCode(c, "findPassword"));
        routes.put("/user/register", this::register);
        routes.put("/user/findPassword", this::findPassword);
        routes.put("/user/login", this::login);
        routes.put("/user/wxLogin", this::wxLogin);
        routes.put("/user/wxBand", this::wxBand);
        routes.put("/user/wxBandByLogin", this::wxBandByLogin);
        routes.put("/user/wxUnband", this::wxUnband);
        routes.put("/user/editPassword", this::editPassword);
        routes.put("/user/applyShop/fileUpload", this::fileUpload);
        routes.put("/user/applyShop/submit", this::submit);
        routes.put("/user/logout", this::logout);
    }

    static Reply tokenInvalid() {
        return Reply.fail(TOKEN_INVALID, "登录已失效，请重新登录");
    }

    /** A new token and the user as UserEntity. */
    private Reply loggedIn(User u, String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userToken", st.login(u));
        data.put("userId", u.userId);
        data.put("type", u.type);
        data.put("mobile", u.mobile);
        data.put("lastLoginTime", u.lastLoginTime);
        data.put("applyStatus", u.applyStatus);
        return Reply.ok(message, data);
    }

    private User checkPassword(Call c) {
        User u = st.byMobile(c.str("mobile"));
        return u != null && u.password != null && u.password.equals(c.str("password")) ? u : null;
    }

    /** Binds the openid to u; null if done, else why not. */
    private String bind(User u, String openid) {
        if (State.blank(openid)) {
            return "缺少微信openid";
        }
        User other = st.byOpenid(openid);
        if (other != null && other != u) {
            return "该微信已绑定其他账号";
        }
        u.openid = openid;
        return null;
    }

    private Reply sendCode(Call c, String purpose) {
        String mobile = c.str("mobile");
        if (State.blank(mobile)) {
            return Reply.fail(REFUSED, "请输入手机号");
        }
        boolean known = st.byMobile(mobile) != null;
        if (purpose.equals("register") && known) {
            return Reply.fail(REFUSED, "该手机号已注册");
        }
        if (purpose.equals("findPassword") && !known) {
            return Reply.fail(REFUSED, "该手机号尚未注册");
        }
        st.sendSms(purpose, mobile);
        return Reply.ok("验证码已发送", null);
    }

    private Reply register(Call c) {
        String mobile = c.str("mobile");
        if (State.blank(mobile) || State.blank(c.str("password"))) {
            return Reply.fail(REFUSED, "请输入手机号和密码");
        }
        if (st.byMobile(mobile) != null) {
            return Reply.fail(REFUSED, "该手机号已注册");
        }
        if (!st.useCode("register", mobile, c.str("vcode"))) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        User u = new User();
        u.mobile = mobile;
        u.password = c.str("password");
        st.add(u);
        return Reply.ok("注册成功", Collections.singletonMap("userId", u.userId));
    }

    private Reply findPassword(Call c) {
        User u = st.byMobile(c.str("mobile"));
        if (u == null) {
            return Reply.fail(REFUSED, "该手机号尚未注册");
        }
        if (State.blank(c.str("password"))) {
            return Reply.fail(REFUSED, "请输入新密码");
        }
        if (!st.useCode("findPassword", u.mobile, c.str("vcode"))) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        u.password = c.str("password");
        return Reply.ok("密码已重置", null);
    }

    private Reply login(Call c) {
        User u = checkPassword(c);
        return u == null ? Reply.fail(BAD_LOGIN, "账号或者密码错误！") : loggedIn(u, "登录成功！");
    }

    private Reply wxLogin(Call c) {
        String openid = c.str("openid");
        User u = State.blank(openid) ? null : st.byOpenid(openid);
        return u == null ? Reply.fail(NOT_BOUND, "该微信尚未绑定账号，请先绑定") : loggedIn(u, "登录成功！");
    }

    private Reply wxBand(Call c) {
        User u = checkPassword(c);
        if (u == null) {
            return Reply.fail(BAD_LOGIN, "账号或者密码错误！");
        }
        String error = bind(u, c.str("openid"));
        return error != null ? Reply.fail(REFUSED, error) : loggedIn(u, "绑定成功");
    }

    private Reply wxBandByLogin(Call c) {
        if (c.user == null) {
            return tokenInvalid();
        }
        String error = bind(c.user, c.str("openid"));
        return error != null ? Reply.fail(REFUSED, error) : Reply.ok("绑定成功", null);
    }

    private Reply wxUnband(Call c) {
        if (c.user == null) {
            return tokenInvalid();
        }
        c.user.openid = null;
        return Reply.ok("解绑成功", null);
    }

    private Reply editPassword(Call c) {
        User u = st.users.get(c.num("userId"));
        if (u == null) {
            return Reply.fail(REFUSED, "用户不存在");
        }
        if (u.password == null || !u.password.equals(c.str("oldPassword"))) {
            return Reply.fail(REFUSED, "原密码错误");
        }
        if (State.blank(c.str("password"))) {
            return Reply.fail(REFUSED, "请输入新密码");
        }
        u.password = c.str("password");
        return Reply.ok("密码修改成功", null);
    }

    private Reply fileUpload(Call c) {
        int use = c.num("imageUseType");
        if (st.users.get(c.num("userId")) == null) {
            return Reply.fail(REFUSED, "用户不存在");
        }
        if (use < 1 || use >= UPLOAD_KEYS.length) {
            return Reply.fail(REFUSED, "图片类型错误");
        }
        if (c.file == null || c.file.length == 0) {
            return Reply.fail(REFUSED, "请选择图片");
        }
        return Reply.ok("上传成功", Collections.singletonMap(UPLOAD_KEYS[use], st.keepFile(c)));
    }

    private Reply submit(Call c) {
        User u = st.users.get(c.num("userId"));
        if (u == null) {
            return Reply.fail(REFUSED, "用户不存在");
        }
        for (String key : SHOP_REQUIRED) {
            if (State.blank(c.str(key))) {
                return Reply.fail(REFUSED, "开店信息不完整，缺少" + key);
            }
        }
        u.shop = ApiServer.GSON.fromJson(c.json, State.Shop.class);
        // The stand-in has no reviewer, so it approves the application at once: an approved vendor.
        u.type = 2;
        u.applyStatus = 2;
        return Reply.ok("提交成功", null);
    }

    private Reply logout(Call c) {
        st.tokens.remove(c.token);
        return Reply.ok("已退出登录", null);
    }
}
