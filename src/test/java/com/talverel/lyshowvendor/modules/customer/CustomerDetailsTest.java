/*
 * Opens a customer's details from the customer list and edits its remark, address, region, logo
 * and group, including after the screen is recreated. It then checks that deleting removes the
 * customer from the list. A second test checks that a group move the server refuses leaves the
 * shown group unchanged.
 */
package com.talverel.lyshowvendor.modules.customer;

import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.customer.DeleteCustomerGroupInteractor;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerDetailsActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsTest extends CustomerScreens {

    /** The details screen that tapping the customer's row opens. */
    private static ActivityController<CustomerDetailsActivity> openDetails(HomeActivity h, String name) throws Exception {
        idleUntil(() -> names(h).contains(name));
        // The tap goes to the row's smContentView child rather than to the row itself.
        row((ViewGroup) h.findViewById(R.id.rv_customer_list), R.id.tv_item_customer_username, name).findViewById(R.id.smContentView).performClick();
        ActivityController<CustomerDetailsActivity> details = next(h, CustomerDetailsActivity.class);
        // Waiting for the tapped name means the details have loaded before anything is read or
        // edited.
        idleUntil(() -> text(details.get(), R.id.tv_customer_details_username).equals(name));
        return details;
    }

    /** Picks the item of the open single-choice dialog. */
    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void detailsEditRemarkAddressRegionLogoAndGroupThenDeleteEvenAfterTheScreenIsRebuilt() throws Exception {
        HomeActivity h = openCustomerTab();
        ActivityController<CustomerDetailsActivity> details = openDetails(h, "王芳");
        assertEquals("13811110001", text(details.get(), R.id.tv_customer_details_phone));
        // Rebuilt (e.g. on rotation): the edits still go to this customer.
        details.recreate();
        // After recreate the controller holds a new activity, so it is fetched again and awaited
        // until its name reloads.
        CustomerDetailsActivity d = details.get();
        idleUntil(() -> text(d, R.id.tv_customer_details_username).equals("王芳"));

        click(d, R.id.lab_customer_details_remask);
        editDialog("只要白色");
        idleUntil(() -> text(d, R.id.lab_customer_details_remask).equals("只要白色"));
        click(d, R.id.lab_customer_details_address);
        editDialog("体育东路20号");
        idleUntil(() -> text(d, R.id.lab_customer_details_address).equals("体育东路20号"));
        click(d, R.id.rl_customer_details_province_city_area);
        wheel(3);
        // The region is spread over three views, so their texts are joined before comparing.
        idleUntil(() -> (text(d, R.id.tv_customer_details_province) + text(d, R.id.tv_customer_details_city)
                + text(d, R.id.tv_customer_details_area)).equals("浙江省杭州市上城区"));
        pickAndCrop(d, R.id.rl_customer_details_logo);
        idleUntil(() -> "修改头像成功！".equals(toast()));
        click(d, R.id.lab_customer_details_group);
        // Item 2 in the group dialog is the third group.
        choose(2);
        idleUntil(() -> text(d, R.id.lab_customer_details_group).equals("老客户"));

        click(d, R.id.btrn_customer_details_delect);
        // Confirms the delete prompt; the success dialog is then awaited and confirmed in turn.
        enter();
        told("删除成功！");
        assertTrue(d.isFinishing());
        backHome();
        // Back on home, the list drops from the six seeded customers to five.
        idleUntil(() -> names(h).size() == 5);
        assertFalse(names(h).contains("王芳"));
    }

    @Test
    public void aMoveTheServerRefusesShowsItsMessageAndLeavesTheGroupAsItWas() throws Exception {
        HomeActivity h = openCustomerTab();
        CustomerDetailsActivity d = openDetails(h, "张伟").get();
        // Elsewhere the group VIP客户 is deleted.
        Result<ApiResponseEntity> gone = new Result<>();
        // The group is deleted straight through the interactor, so the open details screen still
        // offers it; a result of 1 marks the delete as accepted.
        new DeleteCustomerGroupInteractor("VIP客户", gone).execute();
        assertEquals(1, gone.await().getResult());
        click(d, R.id.lab_customer_details_group);
        // Item 1 is the deleted group, so the server refuses the move, its message shows as a
        // toast and the label keeps the old group.
        choose(1);
        idleUntil(() -> "分组不存在".equals(toast()));
        assertEquals("老客户", text(d, R.id.lab_customer_details_group));

    }
}
