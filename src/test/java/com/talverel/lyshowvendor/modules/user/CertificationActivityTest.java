/*
 * Drives the certification form as an account that is not yet approved. Each of the four image
 * slots is picked and uploaded, the text fields and the region are filled in, and submitting leads
 * to the login screen. After that, signing in again reports the account as approved. The pick
 * helper answers the image picker the way a user's choice would.
 */
package com.talverel.lyshowvendor.modules.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest extends StandInTest {

    /** Taps the image slot and answers the picker with the image, as a user picking it does. */
    public static void pick(Activity activity, int slot, String path) {
        click(activity, slot);
        // The tap must start the multi-image selector; the assert fails if it starts any other
        // screen.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(path);
        // The selector returns a list of paths under its EXTRA_RESULT key, so even one image is
        // wrapped in an ArrayList.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MultiImageSelector.EXTRA_RESULT, chosen));
    }

    @Test
    public void pickAndUploadEachImageFillTheFieldsAndSubmit() throws Exception {
        signIn("13900000002", "123456");
        CertificationActivity certification = Robolectric.setupActivity(CertificationActivity.class);
        String image = "src/main/res/drawable/logo.png";
        // Each pair is the image view to tap and the text view that reports that slot's upload
        // progress.
        int[][] slots = {{R.id.iv_certification_idcard_front, R.id.tv_certification_idcard_front},
                {R.id.iv_certification_idcard_back, R.id.tv_certification_idcard_back},
                {R.id.iv_certification_license, R.id.tv_certification_license},
                {R.id.iv_certification_lease, R.id.tv_certification_lease}};
        for (int[] slot : slots) {
            pick(certification, slot[0], image);
            TextView progress = (TextView) certification.findViewById(slot[1]);
            // Each upload must finish before the next pick, because the progress is read for one
            // slot at a time.
            idleUntil(() -> "上传成功".equals(progress.getText().toString()));
        }

        type(certification, R.id.et_certification_name, "张三");
        type(certification, R.id.et_certification_idcardno, "110101199001011234");
        type(certification, R.id.et_certification_shopname, "三三服饰");
        type(certification, R.id.et_certification_brandname, "三三");
        type(certification, R.id.et_certification_address, "一号路1号");
        click(certification, R.id.tv_certification_region);
        // The region picker opens as a dialog; setting the province wheel to index 2 and
        // confirming writes the three-part region checked below.
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setSelection(2);
        wheels.findViewById(R.id.btn_enter).performClick();
        assertEquals("广东省 广州市 天河区", ((TextView) certification.findViewById(R.id.tv_certification_region)).getText().toString());

        click(certification, R.id.btn_certification_submit);
        // Submitting sends the user to login rather than home.
        assertEquals(LoginActivity.class.getName(), awaitStarted(certification).getComponent().getClassName());
        // Approved: the vendor now signs in as one.
        assertEquals(2, signIn("13900000002", "123456").getType());
    }
}
