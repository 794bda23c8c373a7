/*
 * Drives the group screen that opens from the home screen's group tab. The first test adds,
 * renames and deletes groups and checks that the group tab's counts follow. The second has a newly
 * registered vendor, whose add form refuses to save without a group, add its first group. The
 * third checks the name rules and the default group's missing tools.
 */
package com.talverel.lyshowvendor.modules.customer;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.*;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerAddActivity;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerGroupAddActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomerGroupAddTest extends CustomerScreens {

    /** The group screen that the group tab's add button opens, once its list has come. */
    private static CustomerGroupAddActivity openGroups(HomeActivity h) throws Exception {
        click(h, R.id.rb_customer_manager_group);
        click(h, R.id.btn_ustomer_manager_add);
        CustomerGroupAddActivity g = next(h, CustomerGroupAddActivity.class).get();
        // The seeded vendor has three groups; waiting for all of them ensures the list has loaded
        // before any row is looked up.
        idleUntil(() -> groups(g).equals(asList("我的客户", "VIP客户", "老客户")));
        return g;
    }

    private static List<String> groups(CustomerGroupAddActivity g) {
        return texts(g, R.id.rl_customer_group_add_list, R.id.tv_group_name);
    }

    /**
     * Finds a control inside the row whose name view shows the group.
     */
    private static View tool(CustomerGroupAddActivity g, String group, int id) {
        return row((ViewGroup) g.findViewById(R.id.rl_customer_group_add_list), R.id.tv_group_name, group).findViewById(id);
    }

    /**
     * Types the name and taps add; the caller checks the outcome from the toast.
     */
    private static void add(CustomerGroupAddActivity g, String name) {
        type(g, R.id.et_customer_group_add_groupname, name);
        click(g, R.id.btn_customer_group_add);
    }

    @Test
    public void groupsAreAddedRenamedAndDeletedAndTheGroupTabFollows() throws Exception {
        HomeActivity h = openCustomerTab();
        CustomerGroupAddActivity g = openGroups(h);
        add(g, "新朋友");
        idleUntil(() -> "添加分组成功！".equals(toast()));
        assertEquals(asList("我的客户", "VIP客户", "老客户", "新朋友"), groups(g));

        tool(g, "VIP客户", R.id.iv_edit).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename dialog's text box is found by searching its decor view.
        edit(rename.getWindow().getDecorView()).setText("重要客户");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "修改分组名称成功！".equals(toast()));
        assertEquals(asList("我的客户", "重要客户", "老客户", "新朋友"), groups(g));

        tool(g, "老客户", R.id.iv_delete).performClick();
        enter();
        idleUntil(() -> "删除分组成功！".equals(toast()));
        assertEquals(asList("我的客户", "重要客户", "新朋友"), groups(g));

        // Finishing the group screen and then pausing and resuming home makes the group tab show
        // the changes.
        g.finish();
        backHome();
        // The deleted group's customers are in the default group now.
        idleUntil(() -> texts(h, R.id.elv_customer_group, R.id.group_name).equals(asList("我的客户(4)", "重要客户(2)", "新朋友(0)")));
    }

    @Test
    public void aNewVendorWithoutGroupsOpensTheAddFormAndTheGroupScreensAndAddsItsFirstGroup() throws Exception {
        // signUp registers a vendor with no groups or customers, using the SMS code the test
        // server holds for that mobile.
        signUp("13700000009");
        HomeActivity h = openCustomerTab("13700000009");
        idleUntil(() -> h.findViewById(R.id.btn_add_customer) != null);
        click(h, R.id.btn_add_customer);
        CustomerAddActivity form = next(h, CustomerAddActivity.class).get();
        type(form, R.id.et_customer_add_username, "周八");
        type(form, R.id.et_customer_add_mobile, "13822220002");
        click(form, R.id.btn_customer_add_save);
        // With no group to pick, saving a filled form is refused with a prompt to choose a group.
        idleUntil(() -> "请选择分组".equals(toast()));

        click(h, R.id.rb_customer_manager_group);
        click(h, R.id.btn_ustomer_manager_add);
        CustomerGroupAddActivity g = next(h, CustomerGroupAddActivity.class).get();
        add(g, "朋友");
        idleUntil(() -> "添加分组成功！".equals(toast()));
        assertEquals(asList("朋友"), groups(g));
    }

    @Test
    public void aGroupNeedsANewNonEmptyNameAndTheDefaultGroupHasNoRenameOrDelete() throws Exception {
        CustomerGroupAddActivity g = openGroups(openCustomerTab());
        // The default group's tool bar is hidden, while the other groups show theirs.
        assertEquals(View.GONE, tool(g, "我的客户", R.id.ll_tool).getVisibility());
        assertEquals(View.VISIBLE, tool(g, "老客户", R.id.ll_tool).getVisibility());
        // A name of one space is refused at once, without waiting. An existing name is refused by
        // the server, so that toast is awaited and the list keeps three groups.
        add(g, " ");
        assertEquals("请填写分组名称！", toast());
        add(g, "老客户");
        idleUntil(() -> "分组已存在".equals(toast()));
        assertEquals(3, groups(g).size());
    }
}
