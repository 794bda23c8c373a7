/*
 * Drives the add-customer form through the CustomerScreens helpers, reached from the customer
 * tab's add menu or from the empty view of a vendor without customers. It covers entry by hand
 * with group, region and cropped avatar, the name and mobile checks, and filling from a picked
 * phone contact. Each path then checks what the form, the customer list or the group tab shows
 * after returning home.
 */
package com.talverel.lyshowvendor.modules.customer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v7.app.AlertDialog;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerAddActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerAddTest extends CustomerScreens {

    /** The add screen that the entry of the customer tab's add menu opens. */
    private static CustomerAddActivity openAdd(HomeActivity h, int entry) throws Exception {
        // The add button opens a popup menu; the chosen entry is found by id in the latest popup's
        // content view and tapped.
        click(h, R.id.btn_ustomer_manager_add);
        shadowOf(h.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return next(h, CustomerAddActivity.class).get();
    }

    private static void save(CustomerAddActivity add) throws Exception {
        // A successful save shows a message dialog that must be confirmed before the form is
        // expected to close.
        click(add, R.id.btn_customer_add_save);
        told("添加客户成功!");
        assertTrue(add.isFinishing());
    }

    @Test
    public void addingByHandWithGroupRegionAndCroppedAvatarShowsInTheListAndItsGroup() throws Exception {
        HomeActivity h = openCustomerTab();
        CustomerAddActivity add = openAdd(h, R.id.ll_addcustomer_custom);
        // The group label fills in only after the groups load, so the default group is awaited
        // before another one is picked.
        idleUntil(() -> text(add, R.id.lable_customer_add_group).equals("我的客户"));

        click(add, R.id.lable_customer_add_group);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("VIP客户", text(add, R.id.lable_customer_add_group));
        click(add, R.id.lable_customer_province_city_area);
        // Province item 3, once confirmed, sets the label to the region's three parts joined by
        // two spaces.
        wheel(3);
        assertEquals("浙江省  杭州市  上城区", text(add, R.id.lable_customer_province_city_area));
        pickAndCrop(add, R.id.rl_customer_add_select_avatar);
        idleUntil(() -> "添加头像成功！".equals(toast()));
        type(add, R.id.et_customer_add_username, "Bob");
        type(add, R.id.et_customer_add_mobile, "13822220001");
        save(add);

        backHome();
        // The new customer sorts among the six seeded ones, and the name starting with a digit
        // stays last.
        idleUntil(() -> names(h).equals(asList("Alice", "Bob", "陈静", "李娜", "王芳", "张伟", "8号档口")));
        click(h, R.id.rb_customer_manager_group);
        idleUntil(() -> texts(h, R.id.elv_customer_group, R.id.group_name).contains("VIP客户(3)"));
    }

    @Test
    public void withoutCustomersTheEmptyViewOpensTheFormWhichRefusesAMissingNameOrMobileAndSavesIntoTheOnlyGroup() throws Exception {
        HomeActivity h = openCustomerTab("13900000002");
        idleUntil(() -> h.findViewById(R.id.btn_add_customer) != null);
        click(h, R.id.btn_add_customer);
        CustomerAddActivity add = next(h, CustomerAddActivity.class).get();
        idleUntil(() -> text(add, R.id.lable_customer_add_group).equals("我的客户"));

        // The name is checked before the mobile: an empty form is refused for its name, then a
        // named one for its mobile.
        click(add, R.id.btn_customer_add_save);
        assertEquals("请填写客户名称！", toast());
        type(add, R.id.et_customer_add_username, "周八");
        click(add, R.id.btn_customer_add_save);
        assertEquals("请填写客户手机号！", toast());
        type(add, R.id.et_customer_add_mobile, "13822220002");
        save(add);

        backHome();
        idleUntil(() -> names(h).equals(asList("周八")));
        assertEquals(asList("Z"), texts(h, R.id.rv_customer_list, R.id.tv_item_customer_lable));
    }

    /**
     * Builds a one-row cursor with the given columns, for the content resolver's shadow to return.
     */
    private static RoboCursor cursor(List<String> columns, Object... row) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(columns);
        cursor.setResults(new Object[][]{row});
        return cursor;
    }

    @Test
    public void addingFromContactsFillsThePickedContactsNameAndMobile() throws Exception {
        CustomerAddActivity add = openAdd(openCustomerTab(), R.id.ll_addcustomer_address_book);
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Contacts.CONTENT_URI, pick.getData());
        // The phone's contacts: contact 7, with one number.
        Uri picked = Uri.withAppendedPath(Contacts.CONTENT_URI, "7");
        RoboCursor phones = cursor(asList(Phone.DISPLAY_NAME, Phone.NUMBER), "赵敏", "13822223333");
        // The picked contact's URI answers with its id and a has-number value of 1; the phone
        // table answers with the name and number.
        shadowOf(add.getContentResolver()).setCursor(picked, cursor(asList(Contacts._ID, Contacts.HAS_PHONE_NUMBER), "7", 1));
        shadowOf(add.getContentResolver()).setCursor(Phone.CONTENT_URI, phones);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // RoboCursor keeps the selection of the query it answered, which shows the phone lookup
        // was filtered by the picked contact's id.
        assertEquals(Phone.CONTACT_ID + "=7", phones.selection);
        assertEquals("赵敏", text(add, R.id.et_customer_add_username));
        assertEquals("13822223333", text(add, R.id.et_customer_add_mobile));
    }
}
