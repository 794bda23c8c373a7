/*
 * Tests both ways of logging in: mobile with password, and WeChat, whose account is chosen through
 * the system property sharesdk.wechat.unionid. Where a login lands depends on the account. An
 * approved vendor goes to HomeActivity, an account not yet approved goes to the vendor
 * description, and an unbound WeChat account goes to the bind screen. The property is cleared
 * after each test so that one test's WeChat account does not carry into the next.
 */
package com.talverel.lyshowvendor.modules.user;

import android.content.Intent;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInTest {

    @After
    public void clearWechatAccount() {
        System.clearProperty("sharesdk.wechat.unionid");
    }

    /**
     * Fills in and submits a fresh login screen, then returns the intent it starts; this serves
     * tests that need only the destination.
     */
    private Intent login(String mobile, String password) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_login_mobile, mobile);
        type(login, R.id.et_login_password, password);
        click(login, R.id.btn_login);
        return awaitStarted(login);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAVendorLandsOnHome() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_login_mobile, "13900000000");
        type(login, R.id.et_login_password, "654321");
        click(login, R.id.btn_login);
        // A refusal keeps the screen open and shows the server's message as a toast.
        idleUntil(() -> "账号或者密码错误！".equals(toast()));
        assertFalse(login.isFinishing());

        // The same screen is reused, so the mobile typed earlier is still in place.
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login flag is polled with idleUntil rather than read once.
        idleUntil(() -> SharedUtil.getBoolean("isLogin", false));
    }

    @Test
    public void aUserNotYetApprovedGoesOnToTheDescriptionAndCertification() throws Exception {
        Intent next = login("13900000002", "123456");
        assertEquals(VendorDescriptionActivity.class.getName(), next.getComponent().getClassName());

        VendorDescriptionActivity description = Robolectric.buildActivity(VendorDescriptionActivity.class, next).setup().get();
        click(description, R.id.btn_vendor_des_apply);
        assertEquals(CertificationActivity.class.getName(), awaitStarted(description).getComponent().getClassName());
        // Reaching certification does not set the logged-in flag.
        assertFalse(SharedUtil.getBoolean("isLogin", false));
    }

    @Test
    public void aBoundWechatAccountGoesHomeAnUnboundOneBindsFirst() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With the property unset, this WeChat login lands on home.
        click(login, R.id.btn_login_wx);
        assertEquals(HomeActivity.class.getName(), awaitStarted(login).getComponent().getClassName());

        // A unionid bound to no user sends the login to the bind screen, which receives the
        // unionid as its userId extra.
        System.setProperty("sharesdk.wechat.unionid", "wx-unionid-new");
        login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.btn_login_wx);
        Intent bind = awaitStarted(login);
        assertEquals(WxBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-unionid-new", bind.getStringExtra("userId"));

        WxBindActivity wxBind = Robolectric.buildActivity(WxBindActivity.class, bind).setup().get();
        type(wxBind, R.id.et_wx_bind_mobile, "13900000000");
        type(wxBind, R.id.et_wx_bind_password, "123456");
        // Binding with a vendor's mobile and password goes home and links the unionid to that
        // account, which the final WeChat login relies on.
        click(wxBind, R.id.btn_wx_bind);
        assertEquals(HomeActivity.class.getName(), awaitStarted(wxBind).getComponent().getClassName());

        // The account is bound now: the next WeChat login goes straight home.
        login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.btn_login_wx);
        assertEquals(HomeActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
    }
}
