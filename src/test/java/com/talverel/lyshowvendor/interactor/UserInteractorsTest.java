/*
 * Runs the user interactors end to end against the local API server the base class starts:
 * requesting a code, registering, logging in, saving the user and changing the password. Each
 * helper runs one interactor with a Result callback and blocks in await, which idles the main
 * looper until the callback fires. The server's smsCode returns the code it issued for a number,
 * so registration can use the real code.
 */
package com.talverel.lyshowvendor.interactor;

import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.user.EditPasswordInteractor;
import com.talverel.lyshowvendor.interactor.user.RegisterVcodeInteractor;
import com.talverel.lyshowvendor.interactor.user.SaveUserInfoInteractor;
import com.talverel.lyshowvendor.interactor.user.UserLoginInteractor;
import com.talverel.lyshowvendor.interactor.user.UserRegisterInteractor;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UserInteractorsTest extends StandInTest {

    private static final File DIR = new File(".");

    private ApiResponseEntity register(String mobile, String password, String vcode) throws Exception {
        Result<ApiResponseEntity> result = new Result<>();
        new UserRegisterInteractor(mobile, password, vcode, result).execute();
        return result.await();
    }

    private ApiResponseEntity<UserEntity> login(String mobile, String password) throws Exception {
        Result<ApiResponseEntity<UserEntity>> result = new Result<>();
        new UserLoginInteractor(mobile, password, DIR, result).execute();
        return result.await();
    }

    @Test
    public void registerWithTheCodeThenLogInAndUseTheStoredUser() throws Exception {
        Result<ApiResponseEntity> code = new Result<>();
        new RegisterVcodeInteractor("13800000001", code).execute();
        // A result of 1 marks success in each call this test checks.
        assertEquals(1, code.await().getResult());
        assertEquals(1, register("13800000001", "secret1", server.smsCode("13800000001")).getResult());

        ApiResponseEntity<UserEntity> login = login("13800000001", "secret1");
        assertEquals(1, login.getResult());
        assertEquals("13800000001", login.getData().getMobile());
        assertFalse(login.getData().getUserToken().isEmpty());

        // The saved user is the one a later request sends: its password can be changed.
        new SaveUserInfoInteractor(login.getData()).execute();
        Result<ApiResponseEntity> edit = new Result<>();
        // The arguments are the new password and then the old one, as the later login with secret2
        // confirms.
        new EditPasswordInteractor("secret2", "secret1", edit).execute();
        assertEquals(1, edit.await().getResult());
        assertEquals(login.getData().getUserId(), SharedUtil.getInt("userId", -1));
        assertEquals(1, login("13800000001", "secret2").getResult());
    }

    @Test
    public void aWrongPasswordOrCodeComesBackAsTheServersMessage() throws Exception {
        Result<ApiResponseEntity> code = new Result<>();
        new RegisterVcodeInteractor("13800000002", code).execute();
        code.await();
        // Picks a code that differs from the issued one, whichever that is, so the refusal cannot
        // pass by chance.
        String wrong = server.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        ApiResponseEntity refused = register("13800000002", "secret", wrong);
        assertEquals("验证码错误", refused.getMessage());

        // The refused attempt leaves the number unregistered, so the correct code still succeeds.
        assertEquals(1, register("13800000002", "secret", server.smsCode("13800000002")).getResult());
        ApiResponseEntity<UserEntity> login = login("13800000002", "nope");
        // A wrong password brings back the server's own result code and message unchanged.
        assertEquals(5, login.getResult());
        assertEquals("账号或者密码错误！", login.getMessage());
    }

    @Test
    public void withNoServerListeningTheClientsOwnErrorComesBack() throws Exception {
        // Stopping the server leaves api.url aimed at a closed loopback port, so the login fails
        // at connect time and the client returns its own result code and message.
        server.stop();
        ApiResponseEntity<UserEntity> login = login("13800000003", "secret");
        assertEquals(10003, login.getResult());
        assertEquals("获取数据失败！请检查网络连接！", login.getMessage());
    }
}
