package com.talverel.lyshowvendor.modules.customer;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.user.RegisterVcodeInteractor;
import com.talverel.lyshowvendor.interactor.user.UserRegisterInteractor;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.widgets.LableBarView;
import com.wx.wheelview.widget.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import me.nereo.multi_image_selector.MultiImageSelector;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Ways a user works the customer screens, shared by this area's tests. */
public abstract class CustomerScreens extends StandInTest {

    static final String IMAGE = "src/main/res/drawable/logo.png";

    protected ActivityController<HomeActivity> home;

    protected HomeActivity openCustomerTab() throws Exception {
        return openCustomerTab("13900000000");
    }

    /** Signs the vendor in, opens the home screen and taps its customer tab. */
    protected HomeActivity openCustomerTab(String mobile) throws Exception {
        signIn(mobile, "123456");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.rb_home_customer);
        return home.get();
    }

    /** Signs a new vendor up with password 123456, as the register screen does: no customer or group yet. */
    protected void signUp(String mobile) throws Exception {
        Result<Object> code = new Result<>();
        new RegisterVcodeInteractor(mobile, code).execute();
        code.await();
        Result<ApiResponseEntity> done = new Result<>();
        new UserRegisterInteractor(mobile, "123456", server.smsCode(mobile), done).execute();
        assertEquals(1, done.await().getResult());
    }

    /** The screen of the class that the activity started, built as Android would. */
    static <A extends Activity> ActivityController<A> next(Activity from, Class<A> cls) throws Exception {
        return Robolectric.buildActivity(cls, awaitStarted(from)).setup();
    }

    /** Back on the home screen after another screen closed. */
    protected void backHome() {
        home.pause().resume();
    }

    /** Lays the list out on a tall screen, as drawing does. */
    static void layOut(ViewGroup list) {
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The texts of the rows' views of the id, top to bottom. */
    static List<String> texts(ViewGroup list, int id) {
        layOut(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                shown.add(((TextView) v).getText().toString());
            }
        }
        return shown;
    }

    /** None while the list is not shown (e.g. loading). */
    static List<String> texts(Activity activity, int listId, int id) {
        ViewGroup list = (ViewGroup) activity.findViewById(listId);
        return list == null ? new ArrayList<>() : texts(list, id);
    }

    static List<String> names(Activity activity) {
        return texts(activity, R.id.rv_customer_list, R.id.tv_item_customer_username);
    }

    /** The list's row whose view of the id shows the text. */
    static View row(ViewGroup list, int id, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = (TextView) list.getChildAt(i).findViewById(id);
            if (v != null && v.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A label's subtitle, a text view's text; "" while not shown. */
    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View v) {
        return v == null ? "" : (v instanceof LableBarView ? ((LableBarView) v).getTvSubtitle() : (TextView) v).getText().toString();
    }

    /** The text box in the view. */
    static EditText edit(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** Taps OK in the open DialogHelper dialog. */
    static void enter() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
    }

    /** Waits for the message dialog to tell the message, then taps its OK. */
    static void told(String message) throws Exception {
        idleUntil(() -> message.equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content))));
        enter();
    }

    /** Types into the open DialogHelper edit dialog and confirms. */
    static void editDialog(String content) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText(content);
        enter();
    }

    /** Turns the province wheel to the item and confirms. */
    static void wheel(int province) {
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province)).setSelection(province);
        enter();
    }

    /** Picks the image for the slot, then plays the crop screen: writes the output and answers. */
    static void pickAndCrop(Activity activity, int slot) throws Exception {
        click(activity, slot);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(IMAGE));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MultiImageSelector.EXTRA_RESULT, chosen));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(new File(IMAGE).toPath(), new File(output.getPath()).toPath());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
    }
}
