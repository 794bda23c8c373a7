/*
 * Drives the goods details screen from the home screen's goods tab, with GoodsScreens finding
 * rows, titles and the goods total. A tapped row starts the details screen with the goods' id,
 * price, title and logo extras, and the details web view loads the goods page for the user's
 * token. The more menu's delete, share and edit items are each exercised. The details activity is
 * built from the captured intent, and its result is handed back to home by hand.
 */
package com.talverel.lyshowvendor.modules.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.modules.common.activity.WebViewActivity;
import com.talverel.lyshowvendor.modules.goods.activity.GoodsDetailsActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.list;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.openGoodsTab;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.row;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.titles;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.total;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest extends StandInTest {

    /** Taps the row of the title; returns the Intent of the details screen it starts. */
    private static Intent tapRow(HomeActivity home, String title) throws Exception {
        // The started intent is awaited after the tap rather than read at once.
        row(home, title).performClick();
        return awaitStarted(home);
    }

    private static GoodsDetailsActivity details(Intent intent) {
        // Builds and runs the details activity from the captured intent, as a start by Android
        // would.
        return Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
    }

    /** Opens the details' more menu and taps its item. */
    private static void menu(GoodsDetailsActivity details, int item) {
        click(details, R.id.ibtn_goods_drtails_more);
        // The more button opens a popup; the item is found in the latest popup window's content
        // and tapped, then the main looper runs the posted work.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest dialog of DialogHelper, or null. */
    private static String dialogText() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // Null when the latest dialog has no tv_content view, as with a progress dialog.
        return content == null ? null : content.getText().toString();
    }

    private static String token() {
        // The stored token that the expected page URLs must carry.
        return SharedUtil.getString("userToken", "");
    }

    @Test
    public void aRowOpensTheDetailsOfItsGoodsInTheWebView() throws Exception {
        HomeActivity home = openGoodsTab();
        Intent intent = tapRow(home, "oversize卫衣");
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2006, intent.getIntExtra("goodsId", -1));
        assertEquals(169.0, intent.getDoubleExtra("price", 0), 0);
        assertEquals("oversize卫衣", intent.getStringExtra("title"));
        assertTrue(intent.hasExtra("logoUrl"));
        assertNull(intent.getStringExtra("logoUrl"));   // the seed's goods have no photo

        WebView page = details(intent).findViewById(R.id.goods_details_webview);
        // The details web view loads the backend's details page with the user's token and the
        // goods id as query parameters.
        assertEquals("https://shop-backend.example/goods/details?userToken=" + token() + "&goodsId=2006",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void deletingAfterTheConfirmDropsTheRowAndTheTotal() throws Exception {
        HomeActivity home = openGoodsTab();
        Intent intent = tapRow(home, "oversize卫衣");
        GoodsDetailsActivity details = details(intent);
        menu(details, R.id.ll_delete_goods);
        // The first tap confirms the delete; the second closes the success dialog, which finishes
        // the screen with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        idleUntil(() -> "删除成功！".equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertTrue(details.isFinishing());

        ShadowActivity shadow = shadowOf(details);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Handing the result to home as the reply to the details intent removes the row locally:
        // the total drops to 13 and the list to 9 rows without a reload.
        shadowOf(home).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("共有13件商品", total(home));
        assertEquals(9, titles(home).size());
        assertFalse(titles(home).contains("oversize卫衣"));

        // A pull reloads from the server: ten rows come back, still without the deleted goods, and
        // the total stays 13.
        list(home).refresh();
        idleUntil(() -> titles(home).size() == 10);
        assertFalse(titles(home).contains("oversize卫衣"));
        assertEquals("共有13件商品", total(home));
    }

    @Test
    public void aCancelledDeleteSendsNothingAndARefusedOneShowsWhy() throws Exception {
        HomeActivity home = openGoodsTab();
        Intent intent = tapRow(home, "oversize卫衣");
        // Two details screens are open on the same goods; the first stays untouched until the
        // second has deleted it.
        GoodsDetailsActivity stale = details(intent);
        GoodsDetailsActivity details = details(intent);

        menu(details, R.id.ll_delete_goods);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the prompt; assertSame shows no other dialog, such as a progress
        // dialog, was opened afterwards.
        confirm.findViewById(R.id.btn_cancle).performClick();
        assertFalse(confirm.isShowing());
        assertSame(confirm, ShadowDialog.getLatestDialog());

        menu(details, R.id.ll_delete_goods);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        idleUntil(() -> "删除成功！".equals(dialogText()));

        // A second screen still open on the goods just deleted.
        menu(stale, R.id.ll_delete_goods);
        // Confirming on the stale screen shows a progress dialog. The server's refusal comes as a
        // toast, the progress closes, and the screen stays open with RESULT_CANCELED.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> "商品不存在".equals(toast()));
        assertFalse(progress.isShowing());
        assertFalse(stale.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stale).getResultCode());
    }

    @Test
    public void shareOpensTheSystemChooserWithTheGoodsLink() throws Exception {
        HomeActivity home = openGoodsTab();
        GoodsDetailsActivity details = details(tapRow(home, "oversize卫衣"));
        menu(details, R.id.ll_share_goods);
        // Share starts a chooser that wraps an ACTION_SEND intent. Its subject is the title, and
        // its text is the title, the price to two places after ￥, and the details link without the
        // token.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("oversize卫衣", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("oversize卫衣\n￥169.00\nhttps://shop-backend.example/goods/details?goodsId=2006",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // A price with cents keeps them.
        GoodsDetailsActivity dress = details(tapRow(home, "碎花连衣裙"));
        menu(dress, R.id.ll_share_goods);
        Intent dressChooser = shadowOf(dress).getNextStartedActivity();
        assertTrue(((Intent) dressChooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("\n￥199.90\n"));
    }

    @Test
    public void addAndEditOpenTheShopsPagesWithTheUsersToken() throws Exception {
        HomeActivity home = openGoodsTab();
        // The add button opens the generic web view screen with a title and the add page URL, and
        // that screen loads exactly this URL.
        click(home, R.id.btn_goods_manager_add);
        Intent add = awaitStarted(home);
        assertEquals(WebViewActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("发布商品", add.getStringExtra("title"));
        assertEquals("https://shop.example/goods/addGoodsPage?userToken=" + token(), add.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, add).setup().get();
        assertEquals(add.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.wv_web_view)).getLastLoadedUrl());

        GoodsDetailsActivity details = details(tapRow(home, "oversize卫衣"));
        // Edit in the details menu opens the same web view screen, with the edit page URL carrying
        // both the token and the goods id.
        menu(details, R.id.ll_edit_goods);
        Intent edit = awaitStarted(details);
        assertEquals(WebViewActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("编辑商品", edit.getStringExtra("title"));
        assertEquals("https://shop.example/goods/editGoodsPage?userToken=" + token() + "&goodsId=2006", edit.getStringExtra("url"));
    }
}
