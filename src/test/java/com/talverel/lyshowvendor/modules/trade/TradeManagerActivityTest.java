/*
 * Walks the trade manager and the screens it leads to under Robolectric: tabbed order lists, order
 * details, price changes, delivery, deletion and answers that arrive late. Each test first signs
 * in as vendor 1, against a seed that seedFile extends with one more order for vendor 2. The
 * static helpers find a tab's list once its fragment and first page have come, lay lists out tall
 * so every row is a child, and read one text view per row. Started screens are built from the
 * intents the app fires, and their results go back through receiveResult, so each test moves
 * through the screens in the order a user would.
 */
package com.talverel.lyshowvendor.modules.trade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.LogisticsEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.trade.OrdersDeliverMsgInteractor;
import com.talverel.lyshowvendor.interactor.trade.TradeManageAllInteractor;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.modules.trade.activity.LogisticsListActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDeliverGoodsActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDetailsActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeManagerActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeModifyPriceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trade manager's jobs, through its screens as the app joins them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TradeManagerActivityTest extends StandInTest {

    @Before
    public void signInAsVendor() throws Exception {
        // Runs before each test, so every screen loads vendor 1's orders unless the test signs in
        // again.
        signIn("13900000000", "123456");
    }

    /**
     * The shared seed plus order 2001 of the second vendor: ten goods, 0 to 8 with a photo, a
     * number, a title and five sizes, 9 with none of them and one size.
     */
    @Override
    protected String seedFile() {
        try {
            // Reads the seed file the parent class names and parses it as one JSON object.
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(new File(super.seedFile()).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            // A deep copy, so changes to the new order leave the first seeded order untouched.
            JsonObject order = seed.getAsJsonArray("orders").get(0).getAsJsonObject().deepCopy();
            order.addProperty("objectid", 2001);
            order.addProperty("userId", 2);
            // The first size of the first goods becomes the size that every new goods repeats.
            JsonObject size = order.getAsJsonArray("shopArray").get(0).getAsJsonObject().getAsJsonArray("shopDetailsArray").get(0).getAsJsonObject();
            JsonArray goods = new JsonArray();
            for (int i = 0; i < 10; i++) {
                // Each goods starts as a copy of the order's first goods and then gets its own
                // photo, number, title and sizes.
                JsonObject item = order.getAsJsonArray("shopArray").get(0).getAsJsonObject().deepCopy();
                // The query after the path makes each of the nine photo URIs distinct while all of
                // them point to one file; goods 9 gets an empty photo.
                item.addProperty("photo", i < 9 ? "file://" + new File("src/main/res/drawable/goods_bg.png").getAbsolutePath() + "?" + i : "");
                item.addProperty("skucode", i < 9 ? "SK-" + i : "");
                item.addProperty("title", i < 9 ? "风衣" + i : "");
                JsonArray sizes = new JsonArray();
                // Goods 0 to 8 get five sizes and goods 9 gets one; the recycling test relies on
                // these counts.
                for (int j = 0; j < (i < 9 ? 5 : 1); j++) {
                    sizes.add(size);
                }
                item.add("shopDetailsArray", sizes);
                goods.add(item);
            }
            order.add("shopArray", goods);
            seed.getAsJsonArray("orders").add(order);
            // The extended seed goes to a temporary file whose path is returned for the parent
            // class to load; the file is deleted when the JVM exits.
            File file = File.createTempFile("trade-seed", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (IOException e) {
            // Wraps the checked exception, since the overriding method declares none.
            throw new UncheckedIOException(e);
        }
    }

    static TradeManagerActivity manager(int tab) {
        // The extra picks the tab the manager opens on.
        Intent intent = new Intent().putExtra(TradeManagerActivity.PAGE_INDEX, tab);
        return Robolectric.buildActivity(TradeManagerActivity.class, intent).setup().get();
    }

    /** The list of the manager's tab, once its first page has come. */
    static XRecyclerView tab(TradeManagerActivity manager, int position) throws Exception {
        // FragmentPagerAdapter tags each page's fragment with the pager's id and the page's
        // position, and this tag is how the page's fragment is found.
        String tag = "android:switcher:" + R.id.vp_trade_manager + ":" + position;
        // Waits for both the fragment and its view, since the pager creates its pages only as they
        // are needed.
        idleUntil(() -> manager.getSupportFragmentManager().findFragmentByTag(tag) != null
                && manager.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        XRecyclerView list = manager.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rv_trad_list);
        // A tab with no orders never passes this wait, so the helper suits only tabs with at least
        // one order.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Lays the list out tall enough for all its rows, as a user scrolling through it sees them. */
    static ViewGroup laidOut(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        // The exact tall height lets rows beyond a phone screen be laid out as children.
        list.layout(0, 0, 1080, 30000);
        return list;
    }

    /** The text of the view of the id in each shown row of the list. */
    static List<String> column(ViewGroup list, int id) {
        laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without the view are skipped, so list entries other than order rows add
            // nothing.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    static List<String> orders(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // Each id becomes the order-number text the rows show.
            texts.add("订单号：" + id);
        }
        return texts;
    }

    /** What a goods row of the details shows: title, number, count of table rows, and the More/Fewer button shown. */
    static String goodsRow(View row) {
        ViewGroup table = row.findViewById(R.id.ll_trade_details_inventory_table);
        // The count is the table's child count minus one: a goods with five sizes unfolded reports
        // 5, a folded one reports 3, and a goods with one size reports 1.
        return ((TextView) row.findViewById(R.id.tv_trade_details_goods_title)).getText() + ","
                + ((TextView) row.findViewById(R.id.tv_trade_details_goodsid)).getText() + "," + (table.getChildCount() - 1) + ","
                + (row.findViewById(R.id.btn_trade_details_inventory_more).getVisibility() == View.VISIBLE ? "更多" : "")
                + (row.findViewById(R.id.btn_trade_details_inventory_fewer).getVisibility() == View.VISIBLE ? "收起" : "");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the app's message dialog with the content, and taps its button. */
    static void confirmDialog(String content) throws Exception {
        // Checks that the dialog is showing and has the content view before reading it, so an
        // older or different dialog is not pressed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && content.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_enter).performClick();
        // Idles so that work posted by the tap runs before the caller asserts, for example that
        // the screen is finishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static TradeDetailsActivity details(Intent intent) throws Exception {
        TradeDetailsActivity details = Robolectric.buildActivity(TradeDetailsActivity.class, intent).setup().get();
        // The loading view stands in the list's place until the order arrives.
        idleUntil(() -> details.findViewById(R.id.xrv_trade_details) != null
                && ((XRecyclerView) details.findViewById(R.id.xrv_trade_details)).getAdapter().getItemCount() > 2);
        // Once more than two items have come, lays the list out so that its rows exist as children
        // before the test reads them.
        laidOut((XRecyclerView) details.findViewById(R.id.xrv_trade_details));
        return details;
    }

    /** Enters the price on the modify-price screen the intent starts, and returns its result. */
    static Intent modifyPrice(Intent intent, String price) throws Exception {
        TradeModifyPriceActivity modify = Robolectric.buildActivity(TradeModifyPriceActivity.class, intent).setup().get();
        String id = String.valueOf(intent.getIntExtra("objectid", -1));
        // Waits until the screen shows the order number from the intent's objectid extra, so the
        // form is filled only after the order has loaded.
        idleUntil(() -> id.equals(text(modify, R.id.tv_trade_modify_order_num)));
        type(modify, R.id.et_trade_modify_price, price);
        click(modify, R.id.btn_trade_modify);
        confirmDialog("修改价格成功！");
        assertTrue(modify.isFinishing());
        // The result intent is returned for the caller to pass back through receiveResult, as the
        // system would deliver it to the opener.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        return shadowOf(modify).getResultIntent();
    }

    @Test
    public void theManagerOpensOnItsTabAndEachTabListsItsOrdersWithRefreshAndLoadMore() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Opening the orders waiting for payment from the home screen starts the manager on tab 2,
        // and both the pager and the tab strip must show that tab.
        home.onWaitPaymentClick();
        TradeManagerActivity manager = Robolectric.buildActivity(TradeManagerActivity.class, awaitStarted(home)).setup().get();
        assertEquals(2, ((ViewPager) manager.findViewById(R.id.vp_trade_manager)).getCurrentItem());
        assertEquals(2, ((TabLayout) manager.findViewById(R.id.tab_trade_manager)).getSelectedTabPosition());

        // The expected first page of each tab: tab 0 shows ten of the twelve orders, and tabs 1 to
        // 5 follow the order of statuses.
        List<List<String>> tabs = Arrays.asList(orders(1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010),
                orders(1001, 1002, 1003), orders(1004, 1005, 1006), orders(1007, 1008), orders(1009, 1010, 1011), orders(1012));
        // Tab 0 mixes statuses, so its entry is null and only tabs 1 to 5 check them.
        String[] statuses = {null, "待发货", "待付款", "待收货", "完成", "已取消"};
        for (int i = 0; i < 6; i++) {
            XRecyclerView list = tab(manager, i);
            assertEquals(tabs.get(i), column(list, R.id.tv_trade_list_order_num));
            if (i > 0) {
                for (String status : column(list, R.id.tv_trade_list_order_status)) {
                    assertEquals(statuses[i], status);
                }
            }
        }
        XRecyclerView waitingForPayment = tab(manager, 2);
        assertEquals(Arrays.asList("李四", "王五", "赵六"), column(waitingForPayment, R.id.tv_trade_list_order_name));
        assertEquals(Arrays.asList("￥177.00", "￥129.00", "￥995.00"), column(waitingForPayment, R.id.tv_trade_list_goods_price));
        assertEquals(Arrays.asList("修改价格", "修改价格", "修改价格"), column(waitingForPayment, R.id.btn_trade_list));

        XRecyclerView all = tab(manager, 0);
        // The first load more adds the last two orders (10 + 2 = 12); the second finds nothing
        // more, so the count stays 12; refresh goes back to the first page of ten.
        all.loadMore();
        idleUntil(() -> all.getAdapter().getItemCount() == 12);
        assertEquals(orders(1011, 1012), column(all, R.id.tv_trade_list_order_num).subList(10, 12));
        all.loadMore();
        idleUntil(() -> all.getAdapter().getItemCount() == 12);
        all.refresh();
        idleUntil(() -> all.getAdapter().getItemCount() == 10);
        assertEquals(tabs.get(0), column(all, R.id.tv_trade_list_order_num));
    }

    @Test
    public void aRowOpensItsDetailsWhoseButtonsUseTheBuyersNumber() throws Exception {
        TradeManagerActivity manager = manager(2);
        // The first row of the waiting-for-payment tab opens the details of order 1004.
        laidOut(tab(manager, 2)).getChildAt(0).performClick();
        TradeDetailsActivity details = details(awaitStarted(manager));

        assertEquals("订单号：1004", text(details, R.id.tv_trade_details_order_number));
        assertEquals("待付款", text(details, R.id.tv_trade_details_status));
        assertEquals("李四", text(details, R.id.tv_trade_details_buyer_name));
        assertEquals("13611112222", text(details, R.id.tv_trade_details_buyer_phone));
        assertEquals("广东省广州市天河区体育西路10号", text(details, R.id.tv_trade_details_buyer_address));
        assertEquals("2026-12-04 10:09:00", text(details, R.id.tv_trade_details_order_time));
        assertEquals("快递 包邮", text(details, R.id.tv_trade_details_freight));
        assertEquals("177.00", text(details, R.id.tv_trade_details_total_money));
        assertEquals("纯棉T恤", text(details, R.id.tv_trade_details_goods_title));
        assertEquals("修改价格", text(details, R.id.btn_trade_details_handle));
        ViewGroup table = details.findViewById(R.id.ll_trade_details_inventory_table);
        // The three columns of the inventory table are read in the same row order.
        assertEquals(Arrays.asList("白色", "黑色"), column(table, R.id.iv_item_trade_details_inventory_table_color));
        assertEquals(Arrays.asList("M", "L"), column(table, R.id.iv_item_trade_details_inventory_table_size));
        assertEquals(Arrays.asList("2", "1"), column(table, R.id.iv_item_trade_details_inventory_table_total));

        click(details, R.id.btn_trade_details_send_msg);
        // Both the message button and the call button use the buyer's number shown above.
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("smsto:13611112222", sms.getDataString());
        click(details, R.id.btn_trade_details_call);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13611112222", call.getDataString());
    }

    @Test
    public void theNewPriceOfAnOrderWaitingForPaymentShowsOnItsRowAndItsDetails() throws Exception {
        TradeManagerActivity manager = manager(2);
        XRecyclerView list = tab(manager, 2);
        laidOut(list).getChildAt(0).findViewById(R.id.btn_trade_list).performClick();
        Intent request = awaitStarted(manager);
        // The row's button starts the price screen for that row's order, 1004.
        assertEquals(1004, request.getIntExtra("objectid", -1));
        // The new price comes back to the manager as the price screen's result, and the row shows
        // 150.5 formatted as ￥150.50.
        shadowOf(manager).receiveResult(request, Activity.RESULT_OK, modifyPrice(request, "150.5"));
        assertEquals("￥150.50", column(list, R.id.tv_trade_list_goods_price).get(0));

        TradeDetailsActivity details = details(new Intent().putExtra("objectid", 1005));
        assertEquals("129.00", text(details, R.id.tv_trade_details_total_money));
        click(details, R.id.btn_trade_details_handle);
        request = awaitStarted(details);
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, modifyPrice(request, "99"));
        // Right after the result, the total shows the price as it was typed; details loaded again
        // show the stored value formatted as 99.00.
        assertEquals("99", text(details, R.id.tv_trade_details_total_money));
        assertEquals("99.00", text(details(new Intent().putExtra("objectid", 1005)), R.id.tv_trade_details_total_money));
    }

    @Test
    public void aNonNumberPriceIsRefusedWithItsMessage() throws Exception {
        Intent intent = new Intent().putExtra("objectid", 1006);
        TradeModifyPriceActivity modify = Robolectric.buildActivity(TradeModifyPriceActivity.class, intent).setup().get();
        idleUntil(() -> "￥995.00".equals(text(modify, R.id.tv_trad_price)));
        click(modify, R.id.btn_trade_modify);
        // An empty price is refused at once, so the toast is read without waiting.
        assertEquals("请填写修改后的价格！", toast());
        type(modify, R.id.et_trade_modify_price, "12元");
        click(modify, R.id.btn_trade_modify);
        // The malformed price's message is waited for instead, and the screen stays open.
        idleUntil(() -> "请输入正确的价格".equals(toast()));
        assertTrue(!modify.isFinishing());
        TradeDetailsActivity details = details(intent);
        // Reloading the order shows the price unchanged.
        assertEquals("995.00", text(details, R.id.tv_trade_details_total_money));
    }

    @Test
    public void aDeliveredOrderMovesToWaitingForReceiptWithItsCompanyAndNumber() throws Exception {
        TradeManagerActivity manager = manager(1);
        XRecyclerView waitingForDelivery = tab(manager, 1);
        laidOut(waitingForDelivery).getChildAt(0).findViewById(R.id.btn_trade_list).performClick();
        TradeDeliverGoodsActivity deliver = Robolectric.buildActivity(TradeDeliverGoodsActivity.class, awaitStarted(manager)).setup().get();
        // The delivery screen is ready once it shows order 1001, the first row of the tab.
        idleUntil(() -> "1001".equals(text(deliver, R.id.tv_trade_order_num)));
        assertEquals("李四", text(deliver, R.id.tv_trade_buyer_name));
        assertEquals("广东省广州市天河区体育西路10号", text(deliver, R.id.tv_trade_delivery_address));
        assertEquals("￥177.00", text(deliver, R.id.tv_trad_price));

        // Delivery is refused first for lack of a company and then for lack of a tracking number,
        // each time with its own toast.
        click(deliver, R.id.btn_trade_deliver_goods);
        assertEquals("您还没有选择物流公司！", toast());
        click(deliver, R.id.lable_trade_logistics_name);
        Intent pick = awaitStarted(deliver);
        LogisticsListActivity logistics = Robolectric.buildActivity(LogisticsListActivity.class, pick).setup().get();
        ListView companies = logistics.findViewById(R.id.lv_logistics_list);
        idleUntil(() -> companies.getAdapter() != null);
        assertEquals("顺丰快递", column(companies, R.id.name).get(0));
        // Tapping a company finishes the list, and its result goes back to the delivery screen as
        // the answer to the pick request.
        companies.performItemClick(companies.getChildAt(0), 0, 0);
        assertTrue(logistics.isFinishing());
        shadowOf(deliver).receiveResult(pick, Activity.RESULT_OK, shadowOf(logistics).getResultIntent());
        click(deliver, R.id.btn_trade_deliver_goods);
        assertEquals("物流单号不能为空！", toast());
        type(deliver, R.id.et_trade_logistics_number, "SF2026120101");
        click(deliver, R.id.btn_trade_deliver_goods);
        confirmDialog("发货成功！");
        assertTrue(deliver.isFinishing());

        // After a refresh, order 1001 has left waiting-for-delivery and joined waiting-for-receipt
        // ahead of 1007 and 1008.
        waitingForDelivery.refresh();
        idleUntil(() -> waitingForDelivery.getAdapter().getItemCount() == 2);
        assertEquals(orders(1002, 1003), column(waitingForDelivery, R.id.tv_trade_list_order_num));
        XRecyclerView waitingForReceipt = tab(manager, 3);
        waitingForReceipt.refresh();
        idleUntil(() -> waitingForReceipt.getAdapter().getItemCount() == 3);
        assertEquals(orders(1001, 1007, 1008), column(waitingForReceipt, R.id.tv_trade_list_order_num));
        Result<ApiResponseEntity<LogisticsEntity>> shipped = new Result<>();
        // Reads the stored logistics through the interactor directly, checking that the company
        // and the number were saved with order 1001.
        new OrdersDeliverMsgInteractor(1001, shipped).execute();
        LogisticsEntity logisticsEntity = shipped.await().getData();
        assertEquals("顺丰快递", logisticsEntity.getLogisticscompany());
        assertEquals("SF2026120101", logisticsEntity.getExpressno());
    }

    @Test
    public void aCancelledOrderIsDeletedFromItsDetails() throws Exception {
        TradeManagerActivity manager = manager(5);
        XRecyclerView cancelled = tab(manager, 5);
        // The only cancelled order is 1012.
        laidOut(cancelled).getChildAt(0).performClick();
        TradeDetailsActivity details = details(awaitStarted(manager));
        assertEquals("已取消", text(details, R.id.tv_trade_details_status));
        assertEquals("删除", text(details, R.id.btn_trade_details_handle));
        click(details, R.id.btn_trade_details_handle);
        // Deleting first asks for confirmation in the latest dialog; its button is tapped without
        // waiting, and the success dialog follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        confirmDialog("删除成功！");
        assertTrue(details.isFinishing());

        cancelled.refresh();
        // The tab helper is not used here, since it would wait for rows that no longer exist.
        idleUntil(() -> cancelled.getAdapter().getItemCount() == 0);
        XRecyclerView all = tab(manager, 0);
        all.loadMore();
        // With 1012 gone, the all tab holds eleven orders, so load more brings only 1011 after the
        // first ten.
        idleUntil(() -> all.getAdapter().getItemCount() == 11);
        assertEquals(orders(1011), column(all, R.id.tv_trade_list_order_num).subList(10, 11));
    }

    @Test
    public void goodsRowsScrolledIntoRecycledHoldersShowOnlyTheirOwnItem() throws Exception {
        // Signs in as vendor 2, who owns order 2001 from seedFile.
        signIn("13900000002", "123456");
        TradeDetailsActivity details = Robolectric.buildActivity(TradeDetailsActivity.class, new Intent().putExtra("objectid", 2001)).setup().get();
        // Twelve items: the ten goods and two other entries.
        idleUntil(() -> details.findViewById(R.id.xrv_trade_details) != null
                && ((XRecyclerView) details.findViewById(R.id.xrv_trade_details)).getAdapter().getItemCount() == 12);
        XRecyclerView list = details.findViewById(R.id.xrv_trade_details);
        // A 600-pixel height shows only a few rows at a time, so scrolling reuses the holders of
        // rows that have left the view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // The first goods unfolds its sizes; then the list scrolls to the end while the photos
        // (one for each goods) load.
        View first = list.getLayoutManager().findViewByPosition(1);
        first.findViewById(R.id.btn_trade_details_inventory_more).performClick();
        assertEquals("风衣0,货号：SK-0,5,收起", goodsRow(first));
        List<View> last = new ArrayList<>();
        // Scrolls 40 pixels at a time to the end, checking every goods row shown at each step.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 40);
            last.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Adapter positions are one ahead of goods indices: position 1 holds goods 0.
                int item = list.getChildAdapterPosition(list.getChildAt(i)) - 1;
                // Goods 0 is left out because it was unfolded. Every other goods must show three
                // sizes and the More button, so no reused holder keeps goods 0's unfolded table,
                // and goods 9 shows empty texts, one size and no button.
                if (item > 0 && item < 10) {
                    assertEquals(item < 9 ? "风衣" + item + ",货号：SK-" + item + ",3,更多" : ",,1,", goodsRow(list.getChildAt(i)));
                    last.add(list.getChildAt(i));
                }
            }
        }
        // last holds the goods rows of the final step in layout order, so its last view is goods 9
        // and the one before it is goods 8.
        View bare = last.get(last.size() - 1);
        View full = last.get(last.size() - 2);
        // Picasso hands its pictures over after a delay; the last full row's is the last asked for.
        ImageView fullPhoto = full.findViewById(R.id.iv_trade_details_inventory);
        // Each poll moves the clock 50 ms forward, until the photo of goods 8 replaces
        // setting_logo.
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return fullPhoto.getDrawable() != null && shadowOf(fullPhoto.getDrawable()).getCreatedFromResId() != R.drawable.setting_logo;
        });
        // The row without a photo still shows setting_logo while its neighbour shows its loaded
        // photo.
        assertEquals(R.drawable.setting_logo, shadowOf(((ImageView) bare.findViewById(R.id.iv_trade_details_inventory)).getDrawable()).getCreatedFromResId());
        // Unfolding and folding goods 8 in its reused holder changes only that goods' own table.
        full.findViewById(R.id.btn_trade_details_inventory_more).performClick();
        assertEquals("风衣8,货号：SK-8,5,收起", goodsRow(full));
        full.findViewById(R.id.btn_trade_details_inventory_fewer).performClick();
        assertEquals("风衣8,货号：SK-8,3,更多", goodsRow(full));
    }

    @Test
    public void answersArrivingAfterTheirScreenClosedChangeNothing() throws Exception {
        ActivityController<TradeManagerActivity> manager = Robolectric.buildActivity(TradeManagerActivity.class).setup();
        XRecyclerView all = tab(manager.get(), 0);
        // A slow network: the interactors run one at a time, so theirs wait behind this one.
        CountDownLatch slowNetwork = new CountDownLatch(1);
        // This interactor holds the queue until the latch opens.
        new AbsInteractor(null) {
            @Override
            public void run() {
                try {
                    slowNetwork.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }.execute();
        // The load more request is queued behind it, so its answer can only arrive after the
        // manager has been destroyed.
        all.loadMore();
        manager.pause().stop().destroy();
        // The order key is set in both spellings, one holding 1004 and the other 1001, so a screen
        // reading either key starts its request.
        Intent order = new Intent().putExtra("objectid", 1004).putExtra("objectId", 1001);
        for (Class<? extends Activity> screen : Arrays.asList(TradeDetailsActivity.class, TradeModifyPriceActivity.class,
                TradeDeliverGoodsActivity.class, LogisticsListActivity.class)) {
            // Each screen is created, which starts its requests, and is destroyed at once, so
            // those answers also arrive after their screen has closed.
            Robolectric.buildActivity(screen, order).setup().pause().stop().destroy();
        }
        slowNetwork.countDown();
        // This answer comes after theirs.
        Result<ApiResponseEntity<?>> after = new Result<>();
        // Queued after all the others, this answer comes last, so waiting for it lets every
        // earlier answer be handed over first.
        new TradeManageAllInteractor(0, 1, 10, after).execute();
        assertEquals(1, after.await().getResult());
    }
}
