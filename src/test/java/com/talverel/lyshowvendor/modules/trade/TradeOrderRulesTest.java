/*
 * Checks the order rules the server enforces, partly through the trade screens and partly by
 * running order interactors directly through run, which hands a Result to the interactor as its
 * callback and returns what await yields. Each test starts signed in as the vendor of 13900000000,
 * and a test may sign in again as another account part way through. A refusal is read either from
 * the toast a screen shows or, through assertRefused, from the answer's result and message. Later
 * steps in a test rely on earlier steps changing server state, such as shutting order 1004 before
 * deleting it.
 */
package com.talverel.lyshowvendor.modules.trade;

import android.app.Activity;
import android.content.Intent;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.BuyerMaterialInteractor;
import com.talverel.lyshowvendor.interactor.trade.DeleteOrdersInteractor;
import com.talverel.lyshowvendor.interactor.trade.OrdersDeliverMsgInteractor;
import com.talverel.lyshowvendor.interactor.trade.ShutOrdersInteractor;
import com.talverel.lyshowvendor.interactor.trade.TradeManageAllInteractor;
import com.talverel.lyshowvendor.entity.TradeAllEntity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDeliverGoodsActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDetailsActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeModifyPriceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

import static com.talverel.lyshowvendor.modules.trade.TradeManagerActivityTest.details;
import static com.talverel.lyshowvendor.modules.trade.TradeManagerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The refusals and the order calls no screen makes yet. */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderRulesTest extends StandInTest {

    @Before
    public void signInAsVendor() throws Exception {
        // This runs before each test, so a test that needs another account signs in again inside
        // its own body.
        signIn("13900000000", "123456");
    }

    /** Runs the interactor made with the callback and returns its answer. */
    private static <T> T run(Function<Result<T>, Intetactor> make) throws Exception {
        Result<T> result = new Result<>();
        // The Result is passed to the interactor before execute, so the answer await returns is
        // the one the interactor handed to that callback.
        make.apply(result).execute();
        return result.await();
    }

    private static void assertRefused(String message, ApiResponseEntity<?> answer) {
        // Only a result of 1 counts as success here, so any other code passes; the message must
        // match exactly.
        assertFalse(answer.getResult() == 1);
        assertEquals(message, answer.getMessage());
    }

    private static void openDetails(int objectid, String message) throws Exception {
        // This screen takes the key objectid, while the delivery screen below takes objectId, so
        // each key must stay as its screen reads it.
        Robolectric.buildActivity(TradeDetailsActivity.class, new Intent().putExtra("objectid", objectid)).setup();
        // The refusal appears only as a toast, so the test idles until that exact text shows.
        idleUntil(() -> message.equals(toast()));
    }

    @Test
    public void anUnknownOrderOrAnotherVendorsIsRefused() throws Exception {
        openDetails(999, "订单不存在");
        // From here on the second account is signed in, so order 1001 belongs to another vendor
        // and this account's listing is empty.
        signIn("13900000002", "123456");
        openDetails(1001, "无权操作该订单");
        assertRefused("无权操作该订单", run(r -> new ShutOrdersInteractor(1004, r)));
        ApiResponseEntity<TradeAllEntity> all = run(r -> new TradeManageAllInteractor(0, 1, 10, r));
        assertEquals(0, all.getData().getTotal());
        assertEquals(0, all.getData().getTradeArray().size());
    }

    @Test
    public void priceAndDeliveryAreRefusedForAnOrderInAnotherStatus() throws Exception {
        TradeModifyPriceActivity modify = Robolectric.buildActivity(TradeModifyPriceActivity.class,
                new Intent().putExtra("objectid", 1001)).setup().get();
        // The order number showing means the order has loaded, so the price typed next goes into a
        // filled screen.
        idleUntil(() -> "1001".equals(text(modify, R.id.tv_trade_modify_order_num)));
        type(modify, R.id.et_trade_modify_price, "100");
        click(modify, R.id.btn_trade_modify);
        idleUntil(() -> "只有待付款的订单可以修改价格".equals(toast()));

        TradeDeliverGoodsActivity deliver = Robolectric.buildActivity(TradeDeliverGoodsActivity.class,
                new Intent().putExtra("objectId", 1004)).setup().get();
        idleUntil(() -> "1004".equals(text(deliver, R.id.tv_trade_order_num)));
        Intent pick = new Intent().putExtra("logistics_name", "顺丰快递");
        click(deliver, R.id.lable_trade_logistics_name);
        // Tapping the label starts the logistics picker, and receiveResult answers it with the
        // courier name as a user's choice would.
        shadowOf(deliver).receiveResult(awaitStarted(deliver), Activity.RESULT_OK, pick);
        type(deliver, R.id.et_trade_logistics_number, "SF1");
        click(deliver, R.id.btn_trade_deliver_goods);
        idleUntil(() -> "只有待发货的订单可以发货".equals(toast()));
        // The refused screen stays open, and the status read next shows order 1004 still waiting
        // for payment, so the refusal changed nothing.
        assertFalse(deliver.isFinishing());
        assertEquals("待付款", text(details(new Intent().putExtra("objectid", 1004)), R.id.tv_trade_details_status));
    }

    @Test
    public void onlyACancelledOrderIsDeletedAndOnlyAnUnpaidOneShut() throws Exception {
        // Order 1004 is still unpaid at this point, so deletion is refused; it can be deleted only
        // after the shut below.
        assertRefused("只能删除已取消的订单", run(r -> new DeleteOrdersInteractor(1004, r)));
        assertRefused("只有待付款的订单可以关闭", run(r -> new ShutOrdersInteractor(1001, r)));
        // The explicit type argument gives the answer a type with getResult; with only the
        // implicitly typed lambda, T would be inferred as Object.
        assertEquals(1, TradeOrderRulesTest.<ApiResponseEntity<?>>run(r -> new ShutOrdersInteractor(1004, r)).getResult());
        TradeDetailsActivity shut = details(new Intent().putExtra("objectid", 1004));
        // After the shut, the order reads as cancelled and the details screen offers deletion as
        // its action.
        assertEquals("已取消", text(shut, R.id.tv_trade_details_status));
        assertEquals("删除", text(shut, R.id.btn_trade_details_handle));
        assertEquals(1, TradeOrderRulesTest.<ApiResponseEntity<?>>run(r -> new DeleteOrdersInteractor(1004, r)).getResult());
        // Once deleted, the order no longer exists, so even its logistics lookup is refused as
        // unknown.
        assertRefused("订单不存在", run(r -> new OrdersDeliverMsgInteractor(1004, r)));
    }

    @Test
    public void theLogisticsOfAnUnshippedOrderAreRefusedAndTheBuyerIsRead() throws Exception {
        // Order 1002 has not shipped, so its logistics are refused, while reading its buyer's
        // details still succeeds.
        assertRefused("该订单尚未发货", run(r -> new OrdersDeliverMsgInteractor(1002, r)));
        assertEquals(1, TradeOrderRulesTest.<ApiResponseEntity<?>>run(r -> new BuyerMaterialInteractor(1002, r)).getResult());
    }
}
