/*
 * Drives the vendor app's my-account tab and the screens it opens under Robolectric, asserting
 * what each screen shows and which screens it starts. Most tests begin with accountTab, which
 * signs in and switches the home screen to the tab. shop builds on accountTab to open the shop
 * screen and wait for it, and edit and shopData change and read that screen's rows. Started
 * screens are checked or built from their intents through the Screens helpers. Answers such as a
 * picked or cropped image are handed back with receiveResult, as the system would deliver them.
 */
package com.talverel.lyshowvendor.modules.myaccount;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.widget.*;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.soundcloud.android.crop.CropImageActivity;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.modules.StartActivity;
import com.talverel.lyshowvendor.modules.common.activity.WebViewActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.*;
import com.talverel.lyshowvendor.modules.user.LoginActivity;
import com.talverel.lyshowvendor.navigation.Navigator;
import com.talverel.lyshowvendor.utils.SharedUtil;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiImageSelector;

import static com.talverel.lyshowvendor.modules.myaccount.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTabTest extends StandInTest {

    /**
     * Signs in before the home screen is built, so the tab loads that vendor's data; the tab
     * button is clicked last.
     */
    private static HomeActivity accountTab(String mobile) throws Exception {
        signIn(mobile, "123456");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        click(home, R.id.rb_home_my_account);
        return home;
    }

    /** The dialog's QR code, read once Picasso has drawn it. */
    private static String qrCode() throws Exception {
        ImageView image = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_shop_qrcode);
        // Uses waitUntil rather than idleUntil because the image arrives only after time passes on
        // the main looper.
        waitUntil(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel: a 300 by 300 bitmap fills 90000 entries, copied row by row with the
        // width as the stride, the layout RGBLuminanceSource takes.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it;
        // decode throws when no code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** Vendor 1's shop opened from the tab's logo, loaded (a loading view stands in for its rows until then). */
    private static MyAccountShopActivity shop() throws Exception {
        HomeActivity home = accountTab("13900000000");
        click(home, R.id.iv_my_account_logo);
        MyAccountShopActivity shop = next(home, MyAccountShopActivity.class);
        // The name row is null while the loading view is shown, so the null check has to come
        // before its text is read.
        idleUntil(() -> shop.findViewById(R.id.tv_my_shop_name) != null && !text(shop, R.id.tv_my_shop_name).isEmpty());
        return shop;
    }

    private static String shopData(Activity shop) {
        // Joins the eight rows' texts with single spaces, the form the shop test compares against.
        return text(shop, R.id.tv_my_shop_name, R.id.tv_my_shop_brand_name, R.id.tv_my_shop_des, R.id.tv_my_shop_province,
                R.id.tv_my_shop_city, R.id.tv_my_shop_area, R.id.tv_my_shop_address, R.id.tv_my_shop_wxBand_title);
    }

    /**
     * Each editable row opens a dialog with one text field; waiting for the toast makes the next
     * edit start only after this one's answer has come.
     */
    private static void edit(Activity shop, int row, String value, String toast) throws Exception {
        click(shop, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(value);
        dialog.findViewById(R.id.btn_enter).performClick();
        idleUntil(() -> toast.equals(toast()));
    }

    @Test
    public void tabShowsBrandAndRegionAndItsRowsOpenTheirScreens() throws Exception {
        HomeActivity home = accountTab("13900000000");
        idleUntil(() -> text(home, R.id.tv_my_account_name).equals("小丽"));
        assertEquals("广东省 · 广州市", text(home, R.id.tv_my_account_address));
        // The settings button and the logo open their screens in the tests below.
        int[] rows = {R.id.lb_my_account_money_manager, R.id.lb_my_account_my_bank_card, R.id.lb_my_account_my_message, R.id.lb_my_account_password_manage};
        Class<?>[] screens = {MyAccountMoneyActivity.class, MyAccountBankCardActivity.class, MyAccountMessageActivity.class, MyAccountPasswordManagerActivity.class};
        // Each row is clicked in turn and the started intent is checked against the screen at the
        // same index, so rows and screens must keep the same length and order.
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            started(home, screens[i]);
        }
    }

    @Test
    public void theQrCodeAndSettingsVersionAboutUsCallAfterConfirmLogOutAndTheNextVendorsQrCode() throws Exception {
        HomeActivity home = accountTab("13900000000");
        idleUntil(() -> text(home, R.id.tv_my_account_name).equals("小丽"));
        click(home, R.id.lb_my_account_qrcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        // texts joins nested views, so the dialog's name view and its address view are each
        // compared as one string.
        assertEquals("小丽 | 广东省 · 广州市", texts(qr.findViewById(R.id.tv_dialog_shop_name)) + " | " + texts(qr.findViewById(R.id.tv_dialog_shop_address)));
        // The decoded code carries user id 1, the vendor signed in above.
        assertEquals("https://shop.example/brand_detail?userId=1", qrCode());
        qr.dismiss();

        click(home, R.id.btn_my_account_setting);
        MyAccountSettingActivity settings = next(home, MyAccountSettingActivity.class);
        assertEquals("V1.0", text(settings, R.id.rl_setting_v));
        click(settings, R.id.rl_setting_aboutus);
        assertEquals("关于我们", started(settings, WebViewActivity.class).getStringExtra("title"));
        click(settings, R.id.rl_setting_call);
        // Tapping the call row only asks for confirmation; nothing starts until the dialog's
        // button is pressed.
        assertNull(shadowOf(settings).getNextStartedActivity());
        confirm("确定拨打电话?");
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:400-000-0000", call.getAction() + " " + call.getDataString());
        click(settings, R.id.btn_setting_logout);
        started(settings, LoginActivity.class);
        // Logging out finishes both the settings screen and the home screen under it, not just the
        // top one.
        assertTrue(settings.isFinishing() && home.isFinishing());
        SharedUtil.putBoolean("is_opened_1.0", true);
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        click(start, R.id.ll_skip);
        // After logging out, skipping on a newly built start screen leads to the login screen.
        started(start, LoginActivity.class);

        // Another vendor signed in in the same process sees their own shop's QR code.
        click(accountTab("13900000002"), R.id.lb_my_account_qrcode);
        // The second vendor's code must carry user id 2; a code left over from the first vendor
        // would fail this.
        assertEquals("https://shop.example/brand_detail?userId=2", qrCode());
    }

    @Test
    public void myMessageHasTwoTabsAndRealNameAuthOpensByNavigator() throws Exception {
        MyAccountMessageActivity messages = Robolectric.setupActivity(MyAccountMessageActivity.class);
        TabLayout tabs = (TabLayout) messages.findViewById(R.id.tab_my_message);
        assertEquals("系统消息 交易消息", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        assertTrue(texts(messages.findViewById(R.id.vp_my_message_vp)).contains("暂无交易消息"));

        new Navigator().toRealNameAuth(messages);
        MyAccountRealnameAuthActivity auth = next(messages, MyAccountRealnameAuthActivity.class);
        assertEquals("实名认证", text(auth, R.id.toolbar_title));
        assertTrue(texts(auth.getWindow().getDecorView()).contains("暂无实名认证信息"));
    }

    @Test
    public void changingThePasswordNeedsTheOldOne() throws Exception {
        signIn("13900000000", "123456");
        MyAccountPasswordManagerActivity password = Robolectric.setupActivity(MyAccountPasswordManagerActivity.class);
        type(password, R.id.et_pwd_manager_oldpassword, "654321");
        type(password, R.id.et_pwd_manager_newpassword, "abc123");
        click(password, R.id.btn_pwd_manager_enter);
        // A wrong old password is refused with a toast, and no success dialog appears.
        idleUntil(() -> "原密码错误".equals(toast()));
        type(password, R.id.et_pwd_manager_oldpassword, "123456");
        click(password, R.id.btn_pwd_manager_enter);
        confirm("修改密码成功！");
        // Signing in with the new password returns user 1, which shows the change was stored and
        // not just accepted.
        assertEquals(1, signIn("13900000000", "abc123").getUserId());
    }

    @Test
    public void myShopKeepsEachEditButAnEmptyAddressBindsWechatAndUploadsTheCroppedLogo() throws Exception {
        MyAccountShopActivity shop = shop();
        assertEquals("小丽服饰 小丽 原创女装，每周上新 广东省 广州市 天河区 体育西路1号 已绑定微信", shopData(shop));
        int[] rows = {R.id.rl_my_shop_name, R.id.rl_my_shop_brand_name, R.id.rl_my_shop_de, R.id.rl_my_account_shop_address};
        String[] values = {"小丽女装", "丽丽", "每周二上新", "文三路2号"};
        for (int i = 0; i < 4; i++) {
            // The first three rows answer with the same success toast; the detailed-address row
            // answers with its own.
            edit(shop, rows[i], values[i], i < 3 ? "修改成功！" : "修改详细地址成功！");
        }
        // The region row opens a dialog of wheels; selecting the fourth province changes the
        // region the reopened shop shows at the end.
        click(shop, R.id.rl_my_account_shop_province_city_area);
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setSelection(3);
        wheels.findViewById(R.id.btn_enter).performClick();
        idleUntil(() -> "修改省市区成功！".equals(toast()));
        // An empty detailed address is refused, so the address stays as edited in the loop above.
        edit(shop, R.id.rl_my_account_shop_address, "", "请填写完整的省市区和详细地址");

        // The row toggles: the seeded vendor starts bound, so the first tap unbinds and the second
        // binds again.
        click(shop, R.id.rl_my_account_shop_wxBand);
        idleUntil(() -> "解绑成功".equals(toast()));
        assertEquals("未绑定微信", text(shop, R.id.tv_my_shop_wxBand_title));
        click(shop, R.id.rl_my_account_shop_wxBand);
        idleUntil(() -> "绑定成功".equals(toast()));
        assertEquals("已绑定微信", text(shop, R.id.tv_my_shop_wxBand_title));

        click(shop, R.id.rl_shop_logo);
        ArrayList<String> picked = new ArrayList<>(Collections.singleton(new File("src/main/res/drawable/logo.png").getAbsolutePath()));
        // Hands the picker's answer back as the system would: a list holding one absolute path
        // under the selector's result key.
        shadowOf(shop).receiveResult(shadowOf(shop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(MultiImageSelector.EXTRA_RESULT, picked));
        // The picked image then starts the crop screen, which is built from that very intent.
        Intent cropping = awaitStarted(shop);
        CropImageActivity crop = open(cropping);
        // Done does nothing until the crop screen has loaded the image.
        waitUntil(() -> crop.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick() && crop.isFinishing());
        // The crop screen's result code and data go back to the shop as the answer to the cropping
        // request, which leads to the upload.
        shadowOf(shop).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idleUntil(() -> "修改头像成功！".equals(toast()));

        // A freshly opened shop keeps every edit: the region from the wheel, and the address typed
        // before the empty one was refused.
        assertEquals("小丽女装 丽丽 每周二上新 浙江省 杭州市 上城区 文三路2号 已绑定微信", shopData(shop()));

        ImageView logo = (ImageView) accountTab("13900000000").findViewById(R.id.iv_my_account_logo);
        // Once the delayed load finishes, the tab's logo is the uploaded image and no longer the
        // default logo resource.
        waitUntil(() -> shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.logo);
    }
}
