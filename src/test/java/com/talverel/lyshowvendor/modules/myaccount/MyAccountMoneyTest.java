/*
 * Robolectric tests of the vendor's money screens: the figures and week chart, funds received, the
 * paged details tabs with their date filter, withdrawing, and binding a bank card. Screens are
 * chained as a user would chain them: a click on one activity, then next, started or awaitStarted
 * to take the launched activity or intent, and receiveResult to hand a picker screen's result
 * back. Rows are compared as whole strings with fields separated by " | ". Expected balances
 * follow from 3470.00 and the withdrawals each test makes.
 */
package com.talverel.lyshowvendor.modules.myaccount;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.*;
import android.widget.ListView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.interactor.myaccount.WithdrawMoneyApplyInteractor;
import com.talverel.lyshowvendor.modules.myaccount.activity.*;
import com.talverel.lyshowvendor.modules.myaccount.fragment.MoneyDetailsListFragment;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

import static com.talverel.lyshowvendor.modules.myaccount.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccountMoneyTest extends StandInTest {

    /**
     * Waits until the income figure leaves 0.00, taken as the sign that the fetched figures are
     * bound. Each call signs in and sets up a new activity, so a later call sees changes made
     * since.
     */
    private static MyAccountMoneyActivity money() throws Exception {
        signIn("13900000000", "123456");
        MyAccountMoneyActivity money = Robolectric.setupActivity(MyAccountMoneyActivity.class);
        idleUntil(() -> !text(money, R.id.tv_mony_manager_amountIncome).equals("0.00"));
        return money;
    }

    /** The details opened from the balance, after a withdrawal of 100. */
    private static MyAccountMoneyDetailsActivity details() throws Exception {
        // Withdraws 100 through the interactor directly, bypassing the withdraw screen, so the
        // details list starts with that withdrawal and a balance of 3470.00 - 100 = 3370.00. A
        // result of 1 is taken as success.
        MyAccountMoneyActivity money = money();
        Result<ApiResponseEntity> done = new Result<>();
        new WithdrawMoneyApplyInteractor(100, done).execute();
        assertEquals(1, done.await().getResult());
        click(money, R.id.rl_mony_manager_balance);
        return next(money, MyAccountMoneyDetailsActivity.class);
    }

    /** The list of details tab 0 (all), 1 (incomes) or 2 (expenditures), as its pager adapter tags it. */
    private static RecyclerView list(MyAccountMoneyDetailsActivity details, int tab) {
        // A FragmentPagerAdapter tags each page's fragment as "android:switcher:" + pager id + ":"
        // + position. That page's fragment must already exist, or getView is called on null.
        return (RecyclerView) details.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_my_account_money_details
                + ":" + tab).getView().findViewById(R.id.rv_money_details_list);
    }

    /** Filters by the date filter screen's taps (a date row picks 2026-12-1 or -3). */
    private static void filter(MyAccountMoneyDetailsActivity details, int... taps) throws Exception {
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.filter, 0);
        // The intent is kept so that the filter screen's result can be paired with this request.
        Intent intent = awaitStarted(details);
        MyAccountDateFilterActivity filter = open(intent);
        for (int tap : taps) {
            click(filter, tap);
            // A date row opens a DatePickerDialog, whose month index 11 is zero-based. The start
            // row gets day 1 and the end row gets day 3.
            if (tap == R.id.ll_filter_date_start_time || tap == R.id.ll_filter_date_end_time) {
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                picker.updateDate(2026, 11, tap == R.id.ll_filter_date_start_time ? 1 : 3);
                picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
                // Idling the main looper lets the picker's callback update the filter screen
                // before the next tap.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Delivers the filter's result intent as if the filter screen had finished with RESULT_OK.
        // The assertions after each call check that the tabs reloaded.
        shadowOf(details).receiveResult(intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    @Test
    public void moneyShowsTheFiguresAndTheWeekChartAndOpensTodaysIncomes() throws Exception {
        MyAccountMoneyActivity money = money();
        // Before any withdrawal, the balance and the total income are both 3470.00, and today's
        // income is 0.00.
        assertEquals("3470.00 3470.00 2768.00 0.00", text(money, R.id.tv_mony_manager_balance, R.id.tv_mony_manager_amountIncome,
                R.id.tv_mony_manager_collectMoney, R.id.tv_mony_manager_incomeToday));
        LineChartView chart = (LineChartView) money.findViewById(R.id.line_chart_money_manager);
        // Seven points, one per day, and the last x label must be today's month and day without
        // padding.
        idleUntil(() -> chart.getLineChartData().getLines().get(0).getValues().size() == 7);
        LocalDate today = LocalDate.now();
        assertEquals(today.getMonthValue() + "-" + today.getDayOfMonth(), new String(chart.getLineChartData().getAxisXBottom().getValues().get(6).getLabelAsChars()));
        click(money, R.id.ll_mony_manager_account_tody);
        // Today's incomes open the details on page index 1 with today as an unpadded
        // year-month-day.
        Intent incomes = started(money, MyAccountMoneyDetailsActivity.class);
        assertEquals("1 " + today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(),
                incomes.getIntExtra("pageIndex", -1) + " " + incomes.getStringExtra("selectTime"));
    }

    /** The funds-received screen, opened from the money screen. */
    private static MyAccountFundsReceivedActivity fundsReceived() throws Exception {
        MyAccountMoneyActivity money = money();
        click(money, R.id.ll_mony_manager_collectMoney);
        return next(money, MyAccountFundsReceivedActivity.class);
    }

    @Test
    public void fundsReceivedListsThePaidOrdersNewestFirstAndOpensOne() throws Exception {
        MyAccountFundsReceivedActivity received = fundsReceived();
        RecyclerView list = (RecyclerView) received.findViewById(R.id.rv_my_account_funds_received_list);
        // Eight paid orders are listed, and the newest, order 1011, comes first.
        assertEquals("订单号：1011 | 129.00 | 2026-12-11 10:30", awaitRows(list, 8).get(0));
        tapRow(list, 0);
        // The tapped row's order id reaches the trade details as objectid.
        assertEquals(1011, started(received, TradeDetailsActivity.class).getIntExtra("objectid", -1));
    }

    @Test
    public void aRowReboundToARecordWithoutNameMoneyOrTimeKeepsNoneOfTheLastOnes() throws Exception {
        MyAccountFundsReceivedActivity received = fundsReceived();
        RecyclerView orders = (RecyclerView) received.findViewById(R.id.rv_my_account_funds_received_list);
        awaitRows(orders, 8);
        // A bean with only an order id: the rebound row must clear name, money and time rather
        // than keep the last record's values, so those fields come out empty.
        MyAccountFundsReceivedEntity.OrdersArrayBean order = new MyAccountFundsReceivedEntity.OrdersArrayBean();
        order.setOrdersId(7);
        received.setFundsReceivedDatas(Collections.singletonList(order));
        assertEquals(Collections.singletonList("订单号：7 |  | "), awaitRows(orders, 1));

        // PAGE_INDEX 0 makes the all tab current, so its fragment exists for the lookup by tag.
        MyAccountMoneyDetailsActivity details = Robolectric.buildActivity(MyAccountMoneyDetailsActivity.class,
                new Intent().putExtra(MyAccountMoneyDetailsActivity.PAGE_INDEX, 0)).setup().get();
        awaitRows(list(details, 0), 10);
        MyAccountFinancialDetailsEntity.FundArrayBean fund = new MyAccountFinancialDetailsEntity.FundArrayBean();
        fund.setFundType(1);
        ((MoneyDetailsListFragment) details.getSupportFragmentManager().findFragmentByTag("android:switcher:"
                + R.id.vp_my_account_money_details + ":0")).setMoneyDetailsDatas(Collections.singletonList(fund));
        // A fund record with only type 1 set shows empty fields and a zero balance, again with
        // nothing carried over from the ten rows before.
        assertEquals(Collections.singletonList(" |  |  | 余额 | 0.00"), awaitRows(list(details, 0), 1));
    }

    @Test
    public void detailsTabsPageNewestFirstARowOpensItsDetailAndTheDateFilterReloadsThem() throws Exception {
        MyAccountMoneyDetailsActivity details = details();
        XRecyclerView all = (XRecyclerView) list(details, 0);
        List<String> rows = awaitRows(all, 10);
        // The withdrawal made in details() is the newest record and shows 3370.00. Its time is the
        // moment of the call, so a pattern matches it.
        assertTrue(rows.get(0).matches("提现 \\| -100\\.00 \\| .* \\| 余额 \\| 3370\\.00"));
        all.loadMore();
        // Ten rows per page and thirteen in all, so the oldest record is at index 12.
        assertEquals("订单收入 | +199.00 | 2026-11-20 09:12 | 余额 | 199.00", awaitRows(all, 13).get(12));

        TabLayout tabs = (TabLayout) details.findViewById(R.id.tab_my_account_money_details);
        // Selecting tab 2 makes its fragment exist before list looks it up. Its first row is the
        // 100 withdrawal, shown as 100.00 on the detail screen.
        tabs.getTabAt(2).select();
        awaitRows(list(details, 2), 1);
        tapRow(list(details, 2), 0);
        MyAccountExpenditureDetailActivity spent = next(details, MyAccountExpenditureDetailActivity.class);
        idleUntil(() -> text(spent, R.id.tv_expenditure_detail_money, R.id.tv_expenditure_detail_time_title).equals("100.00 申请时间"));

        tabs.getTabAt(1).select();
        assertTrue(awaitRows(list(details, 1), 10).get(0).startsWith("订单收入 | +129.00"));
        tapRow(list(details, 1), 0);
        MyAccountMyIncomeDetailActivity income = next(details, MyAccountMyIncomeDetailActivity.class);
        idleUntil(() -> text(income, R.id.tv_income_details_money, R.id.tv_income_details_order_id).equals("129.00 1011"));

        filter(details, R.id.btn_date_filter_1);
        assertTrue(awaitRows(list(details, 0), 1).get(0).startsWith("提现 | -100.00"));

        filter(details, R.id.ll_filter_date_start_time, R.id.ll_filter_date_end_time, R.id.btn_filter_date);
        RecyclerView ranged = list(details, 0);
        // Only three records fall in the picked range of days 1 to 3. They come newest first, so
        // the first row is day 3 and the last is day 1.
        idleUntil(() -> rows(ranged).size() == 3);
        assertTrue(rows(ranged).get(0).contains("2026-12-03") && rows(ranged).get(2).contains("2026-12-01"));
        // The incomes tab reloads under the same range, and its middle row is day 2.
        assertTrue(awaitRows(list(details, 1), 3).get(1).contains("2026-12-02"));
    }

    @Test
    public void withdrawingOverTheBalanceIsRefusedWithinItLowersIt() throws Exception {
        MyAccountMoneyActivity money = money();
        click(money, R.id.btn_mony_manager_withdraw);
        BalanceWithdrawActivity withdraw = next(money, BalanceWithdrawActivity.class);
        // A vendor with a card sees the filled box, with the card number masked and the bank's
        // logo.
        shows(withdraw, R.id.ll_blance_withdraw_has_box);
        assertEquals(R.drawable.cmbchina, bankLogo(withdraw));
        assertEquals("6225 **** **** 5678 3470.0", text(withdraw, R.id.tv_blance_withdraw_bank_number, R.id.tv_blance_withdraw_blance));
        // A lone "." is not a number, so it is refused with a toast before any comparison with the
        // balance.
        type(withdraw, R.id.et_blance_withdraw_quota, ".");
        click(withdraw, R.id.blance_withdraw_enter);
        assertEquals("请输入正确的提现金额", toast());
        // 3470.01 is one cent over the 3470.00 balance, so a dialog refuses it.
        type(withdraw, R.id.et_blance_withdraw_quota, "3470.01");
        click(withdraw, R.id.blance_withdraw_enter);
        confirm("提现金额不能超过可提现余额");
        // 100.5 is within the balance. After the success dialog the screen finishes, and a new
        // money() shows 3470.00 - 100.5 = 3369.50.
        type(withdraw, R.id.et_blance_withdraw_quota, "100.5");
        click(withdraw, R.id.blance_withdraw_enter);
        confirm("提现操作成功！");
        assertTrue(withdraw.isFinishing());
        assertEquals("3369.50", text(money(), R.id.tv_mony_manager_balance));
    }

    @Test
    public void withoutACardBindOneWithABankFromTheListAndAnIdOf18() throws Exception {
        // This vendor has no card bound.
        signIn("13900000002", "123456");
        MyAccountBankCardActivity card = Robolectric.setupActivity(MyAccountBankCardActivity.class);
        shows(card, R.id.ll_add_bankcard);
        click(card, R.id.rl_my_bank_card_add);
        started(card, BindBankCardActivity.class);
        // Without a card, the withdraw screen shows the empty box and a toast, and its bind button
        // leads to binding.
        BalanceWithdrawActivity withdraw = Robolectric.setupActivity(BalanceWithdrawActivity.class);
        shows(withdraw, R.id.ll_blance_withdraw_empty_box);
        assertEquals("您还没有绑定银行卡", toast());
        click(withdraw, R.id.btn_bind_card);
        BindBankCardActivity bind = next(withdraw, BindBankCardActivity.class);

        type(bind, R.id.et_bind_bank_card_name, "李雷");
        // Seventeen digits fail the length check first. Only with eighteen does the missing bank
        // get reported.
        type(bind, R.id.et_bind_bank_card_id_card_number, "44010619900101123");
        type(bind, R.id.et_bind_bank_card_bank_number, "6217000010000001");
        type(bind, R.id.et_bind_bank_card_branch_name, "北京西单支行");
        click(bind, R.id.btn_bind_bank_card_next);
        assertEquals("身份证号码应该为18位！", toast());
        type(bind, R.id.et_bind_bank_card_id_card_number, "440106199001011234");
        click(bind, R.id.btn_bind_bank_card_next);
        assertEquals("请选择银行！", toast());
        click(bind, R.id.lab_bind_bank_name);
        // The bank list opens for a result. Tapping index 2 and returning that result fills the
        // bank on the bind screen.
        Intent pick = awaitStarted(bind);
        MyAccountBankNamesActivity names = open(pick);
        ListView banks = (ListView) names.findViewById(R.id.lv_bank_name_list);
        idleUntil(() -> banks.getAdapter() != null);
        shadowOf(banks).performItemClick(2);
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        click(bind, R.id.btn_bind_bank_card_next);
        confirm("绑定银行卡成功");

        // A new card screen shows the bound card with its bank's logo, and the number masked to
        // its first and last four digits.
        MyAccountBankCardActivity bound = Robolectric.setupActivity(MyAccountBankCardActivity.class);
        shows(bound, R.id.ll_bankcard_info);
        assertEquals(R.drawable.boc, bankLogo(bound));
        assertEquals("6217 **** **** 0001", text(bound, R.id.tv_my_bank_card_number));
    }
}
