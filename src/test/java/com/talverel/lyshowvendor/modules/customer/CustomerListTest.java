/*
 * Checks the customer tab's lists. The all-customers list sorts by section letter with the
 * digit-led name last, shows a customer added elsewhere after a pull and filters by typed text.
 * The three row adapters leave nothing of the previous customer in a reused row. A row's call and
 * SMS buttons confirm, then start the dial or SMS intent. The group tab counts, expands and opens
 * a customer, and stays selected after recreation.
 */
package com.talverel.lyshowvendor.modules.customer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity.CustomerGroupArrayBean;
import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean;
import com.talverel.lyshowvendor.interactor.customer.AddCustomerInteractor;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerDetailsActivity;
import com.talverel.lyshowvendor.modules.customer.adapter.CustomerGroupExpandableAdapter;
import com.talverel.lyshowvendor.modules.customer.adapter.CustomerListAdapter;
import com.talverel.lyshowvendor.modules.customer.adapter.CustomerListRecyclerViewAdapter;
import com.talverel.lyshowvendor.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerListTest extends CustomerScreens {

    @Test
    public void theListIsSortedByLetterWithHashLastRefreshesAndTheSearchFiltersByName() throws Exception {
        signIn("13900000000", "123456");
        // The home screen is built and then paused, so the searches typed below come before the
        // first load.
        home = Robolectric.buildActivity(HomeActivity.class).setup().pause();
        HomeActivity h = home.get();
        click(h, R.id.rb_home_customer);
        layOut((ViewGroup) h.findViewById(R.id.rv_customer_list));
        // Typed and cleared before the first load (the screen is not yet back in front).
        type(h, R.id.at_customer_list_seach, "李");
        type(h, R.id.at_customer_list_seach, "");
        // Resuming starts the load; with the search cleared, all six seeded customers show.
        home.resume();
        idleUntil(() -> names(h).equals(asList("Alice", "陈静", "李娜", "王芳", "张伟", "8号档口")));
        XRecyclerView list = (XRecyclerView) h.findViewById(R.id.rv_customer_list);
        // Each shown label heads a section; the digit-led name falls under #, which comes last.
        assertEquals(asList("A", "C", "L", "W", "Z", "#"), texts(list, R.id.tv_item_customer_lable));

        // Another device adds a customer; a pull shows it in its place.
        Result<Object> added = new Result<>();
        // Adds a customer to the VIP group straight through the interactor, so the list does not
        // know about it until it refreshes.
        new AddCustomerInteractor("白雪", "13811119999", "", "VIP客户", "", "", "", "", "", added).execute();
        added.await();
        list.refresh();
        // After the pull the new name sorts second, between Alice and 陈静.
        idleUntil(() -> names(h).indexOf("白雪") == 1);

        type(h, R.id.at_customer_list_seach, "李");
        assertEquals(asList("李娜"), names(h));
        // A lowercase l matches nothing even though Alice contains one, so the filter is not a
        // plain substring match on the shown name.
        type(h, R.id.at_customer_list_seach, "l");
        assertEquals(0, names(h).size());
        type(h, R.id.at_customer_list_seach, "");
        // Clearing the search brings back all seven customers.
        assertEquals(7, names(h).size());
    }

    /**
     * Builds an unsaved customer entity with only the fields a row displays.
     */
    private static AllCustomerEntity.CustomerInfoEntity customer(String name, String type, String province, String city) {
        AllCustomerEntity.CustomerInfoEntity c = new AllCustomerEntity.CustomerInfoEntity();
        c.setName(name);
        c.setCustomerType(type);
        c.setProvince(province);
        c.setCity(city);
        return c;
    }

    private static CustomerArrayBean member(String name, String province, String city) {
        CustomerArrayBean c = new CustomerArrayBean();
        c.setName(name);
        c.setProvince(province);
        c.setCity(city);
        return c;
    }

    /** A row's name, its label ("" while hidden) and its address. */
    private static List<String> shown(View row) {
        View label = row.findViewById(R.id.tv_item_customer_lable);
        return asList(text(row.findViewById(R.id.tv_item_customer_username)), label.getVisibility() == View.VISIBLE ? text(label) : "",
                text(row.findViewById(R.id.tv_item_customer_address)));
    }

    @Test
    public void aReusedRowShowsNoNameLabelOrAddressOfTheCustomerItShowedBefore() {
        // Each adapter binds a full customer into a row, then rebinds the same view to a customer
        // with empty name, region and letter; the row must show nothing left from before.
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup parent = new FrameLayout(context);
        // A customer kept without a name or a region.
        AllCustomerEntity.CustomerInfoEntity nameless = customer("", "#", "", "");

        CustomerListRecyclerViewAdapter recycler = new CustomerListRecyclerViewAdapter();
        // One holder is created and bound twice, as a recycler reuses it.
        CustomerListRecyclerViewAdapter.CustomerListHolder holder = recycler.onCreateViewHolder(parent, 0);
        recycler.setDatas(asList(customer("Alice", "A", "上海市", "上海市")));
        recycler.onBindViewHolder(holder, 0);
        recycler.setDatas(asList(nameless));
        recycler.onBindViewHolder(holder, 0);
        assertEquals(asList("", "", ""), shown(holder.itemView));

        CustomerListAdapter list = new CustomerListAdapter(context);
        list.setDatas(asList(customer("Alice", "A", "上海市", "上海市"), customer("Amy", "A", "", ""), nameless));
        View row = list.getView(0, null, parent);
        // Row 0's view is passed back as convertView for rows 1 and 2. Amy shares Alice's letter,
        // so her label is hidden, and her empty region leaves no address.
        assertEquals(asList("Amy", "", ""), shown(list.getView(1, row, parent)));
        assertEquals(asList("", "", ""), shown(list.getView(2, row, parent)));

        CustomerGroupArrayBean group = new CustomerGroupArrayBean();
        group.setCustomerArray(asList(member("Alice", "上海市", "上海市"), member("", "", "")));
        CustomerGroupExpandableAdapter groups = new CustomerGroupExpandableAdapter(context);
        groups.setDatas(asList(group));
        // The view made for Alice is reused for the nameless member, the group's second child.
        View child = groups.getChildView(0, 0, false, null, parent);
        assertEquals(asList("", "", ""), shown(groups.getChildView(0, 1, true, child, parent)));
    }

    @Test
    public void aRowsCallAndSmsButtonsAskThenDialOrOpenTheSmsApp() throws Exception {
        HomeActivity h = openCustomerTab();
        // Waiting for all six rows ensures both rows used below are laid out.
        idleUntil(() -> names(h).size() == 6);
        ViewGroup list = (ViewGroup) h.findViewById(R.id.rv_customer_list);

        row(list, R.id.tv_item_customer_username, "Alice").findViewById(R.id.rl_call).performClick();
        // The confirm dialog names the customer, and after OK the call intent targets that
        // customer's mobile.
        assertEquals("确定拨打电话给 Alice?", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));
        enter();
        Intent call = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13811110002", call.getDataString());

        row(list, R.id.tv_item_customer_username, "李娜").findViewById(R.id.rl_message).performClick();
        AlertDialog sms = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is typed with spaces around it, and the SMS body extra comes out trimmed.
        edit(sms.getWindow().getDecorView()).setText(" 新款到了 ");
        sms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent send = awaitStarted(h);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("smsto:13811110003", send.getDataString());
        assertEquals("新款到了", send.getStringExtra("sms_body"));
    }

    @Test
    public void theGroupTabCountsExpandsToItsCustomersOpensOneAndSurvivesRecreation() throws Exception {
        HomeActivity h = openCustomerTab();
        click(h, R.id.rb_customer_manager_group);
        ExpandableListView groups = (ExpandableListView) h.findViewById(R.id.elv_customer_group);
        // Each group header shows its name and its customer count; the seed puts two customers in
        // each group.
        idleUntil(() -> texts(groups, R.id.group_name).equals(asList("我的客户(2)", "VIP客户(2)", "老客户(2)")));

        // Clicking the header at flat position 1 expands the VIP group, so its two customers join
        // the list.
        groups.performItemClick(row(groups, R.id.group_name, "VIP客户(2)"), 1, 1);
        assertEquals(asList("Alice", "李娜"), texts(groups, R.id.tv_item_customer_username));
        row(groups, R.id.tv_item_customer_username, "李娜").findViewById(R.id.smContentView).performClick();
        CustomerDetailsActivity details = next(h, CustomerDetailsActivity.class).get();
        idleUntil(() -> text(details, R.id.tv_customer_details_phone).equals("13811110003"));

        // Rebuilt (e.g. on rotation): the customer tab comes back on its group tab.
        home.recreate();
        // home.get() is read again because recreate replaces the activity.
        assertTrue(home.get().findViewById(R.id.elv_customer_group).isShown());
    }
}
