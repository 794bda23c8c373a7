/*
 * Registers a new mobile and resets an existing account's password, each with the SMS code the
 * test reads back from the server after requesting it. Signing in with the new password then
 * proves the change.
 */
package com.talverel.lyshowvendor.modules.user;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserRegisterActivityTest extends StandInTest {

    @Test
    public void registerWithTheSmsCode() throws Exception {
        UserRegisterActivity register = Robolectric.setupActivity(UserRegisterActivity.class);
        type(register, R.id.et_register_mobile, "13700000001");
        click(register, R.id.btn_register_vcode);
        // The code is requested asynchronously, so the test waits until the server has recorded
        // one for this mobile before typing it.
        idleUntil(() -> server.smsCode("13700000001") != null);
        type(register, R.id.et_register_vcode, server.smsCode("13700000001"));
        type(register, R.id.et_register_password, "abc123");
        click(register, R.id.btn_register);
        // Success shows only as the screen finishing.
        idleUntil(register::isFinishing);

        assertEquals("13700000001", signIn("13700000001", "abc123").getMobile());
    }

    @Test
    public void findPasswordWithTheSmsCode() throws Exception {
        FindPasswordActivity find = Robolectric.setupActivity(FindPasswordActivity.class);
        type(find, R.id.et_find_password_mobile, "13900000002");
        click(find, R.id.btn_find_password_vcode);
        idleUntil(() -> server.smsCode("13900000002") != null);
        type(find, R.id.et_find_password_vcode, server.smsCode("13900000002"));
        type(find, R.id.et_find_password_password, "new456");
        click(find, R.id.btn_find_password);
        idleUntil(find::isFinishing);

        // The reset applies to the existing account, whose user id is 2.
        assertEquals(2, signIn("13900000002", "new456").getUserId());
    }
}
