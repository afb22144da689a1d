/*
 * Robolectric tests of the account screens against the test server: password login with the upload
 * of the guest cart, a wrong password, the third-party login buttons and then binding a phone,
 * registering with a right or wrong SMS code, and resetting or changing a password. An SMS code is
 * read from the server's smsCodes table once a screen has asked for it, and the school picker is
 * answered by feeding a result intent back to the screen that opened it. Each test drives the
 * screens through their view ids, then checks Const's static login state and the server's tables.
 */
package com.briviro.youngydd.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.briviro.youngydd.JobTest;
import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.register.RegisterOneActivity;
import com.briviro.youngydd.util.SharedPreferencesTool;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account: log in, third-party login and binding a phone, register, reset and change the password. */
public class LoginJobsTest extends JobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Types into an EditText found by id; an id of any other kind of view fails the cast.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The code the server issued to the phone (it prints it; no SMS gateway here). */
    private static String smsCode(String phone) {
        // The send button's request finishes later, so the code row is waited for before it is
        // read.
        waitFor("an SMS code for " + phone, () -> server.find("smsCodes", "loginName", phone) != null);
        return server.find("smsCodes", "loginName", phone).get("code").getAsString();
    }

    /** Answers the school picker the screen opened, as ChooseSchoolActivity does for TYPE_REGISTER. */
    private static void pickSchool(Activity screen, int schoolView, long collegeId) {
        // Clicking the school view starts the picker for a result; its TYPE extra is checked
        // before the test answers it.
        screen.findViewById(schoolView).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("TYPE_REGISTER", picker.getStringExtra("TYPE"));
        // The college is built from the server's own colleges row, so it matches what the server
        // stores.
        CollegeDto college = new Gson().fromJson(server.find("colleges", "id", collegeId), CollegeDto.class);
        // RESULT_OK with a "college" extra is the answer the screen's result handler reads.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("college", college));
    }

    @Test
    public void loginWithPhoneAndPasswordSavesItAndUploadsTheGuestCart() {
        // The local cart holds one of goods 101 for college 254; after login it has to move to the
        // server.
        SharedPreferencesTool.setEditor(app, Const.SHARE_LOCAL_GOODS,
                "[{\"goodsCount\":1,\"goodsSchoolDto\":" + server.find("goods", "id", 101) + ",\"collegeDto\":{\"id\":254}}]");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_input, "13800000001");
        type(login, R.id.password_input, "123456");
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishes once the login succeeds, so isFinishing marks the end of the
        // request.
        waitFor("the login", login::isFinishing);
        assertTrue(Const.isLogin);
        assertEquals("1", Const.userId);
        // The password is saved in the same ciphered, encoded form that StartJobsTest writes for
        // auto-login.
        assertEquals(com.alipay.a_2.a(DefaultEncryptor.getInstance().encodeString("123456")),
                SharedPreferencesTool.getSharedPreferences(app, Const.SHARE_PASSWORD, ""));
        // the guest's cart goes to the server's cart of this school, and the local one is emptied
        waitFor("the cart upload", () -> ShoppingCartManager.getLocalGoods(app).isEmpty());
        // The server's cart row for user 1 now holds the uploaded goods.
        assertEquals(101, server.find("carts", "userId", 1).get("goodsSchoolId").getAsLong());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_input, "13800000001");
        type(login, R.id.password_input, "000000");
        login.findViewById(R.id.login_btn).performClick();
        // The toast carries the server's own error message.
        waitFor("the answer", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Const.isLogin);
        // On a failed login the screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginFailsThroughTheStandInAndAPhoneIsBoundWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both third-party buttons are tapped; neither may sign in or start another screen.
        login.findViewById(R.id.qq_login_btn).performClick();
        login.findViewById(R.id.wechat_login_btn).performClick();
        // Idling the looper runs any posted callbacks before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Const.isLogin);
        assertNull(shadowOf(login).getNextStartedActivity());

        // AddPhoneActivity is opened directly with the extras a third-party login passes: the
        // platform's user id, the platform, a nick and an empty avatar address.
        Intent unbound = new Intent(app, AddPhoneActivity.class).putExtra("uid", "qq-openid-7")
                .putExtra("uplat", "QQ").putExtra("unick", "企鹅用户").putExtra("uurl", "");
        AddPhoneActivity bind = Robolectric.buildActivity(AddPhoneActivity.class, unbound).setup().get();
        type(bind, R.id.phone_input, "13800000009");
        bind.findViewById(R.id.send_code_btn).performClick();
        type(bind, R.id.code_input, smsCode("13800000009"));
        // College 255 is picked for the new account.
        pickSchool(bind, R.id.college, 255);
        bind.findViewById(R.id.submit_button).performClick();
        waitFor("the binding", bind::isFinishing);
        assertTrue(Const.isLogin);
        JsonObject user = server.find("users", "loginName", "13800000009");
        assertEquals(user.get("id").getAsString(), Const.userId);
        // The bound user keeps the third-party id as thirdPlatId.
        assertEquals("qq-openid-7", user.get("thirdPlatId").getAsString());
    }

    /** Fills the register form for the phone, with a code that the server issued or not. */
    private RegisterOneActivity register(String phone, boolean rightCode) {
        // Fills every field, ticks the agreement box and presses next; the caller waits for the
        // outcome.
        RegisterOneActivity register = Robolectric.buildActivity(RegisterOneActivity.class).setup().get();
        type(register, R.id.login_edit_acco, phone);
        register.findViewById(R.id.register_btn_get_code).performClick();
        String code = smsCode(phone);
        // Appending a digit gives a code the server did not issue, e.g. 123456 becomes 1234569.
        type(register, R.id.register_edit_code, rightCode ? code : code + "9");
        type(register, R.id.login_edit_pwd, "abc123");
        type(register, R.id.register_edit_nick_name, "新同学");
        pickSchool(register, R.id.login_text_college, 255);
        ((CheckBox) register.findViewById(R.id.register_checkbox_user)).setChecked(true);
        register.findViewById(R.id.register_btn_next).performClick();
        return register;
    }

    @Test
    public void registerWithAnSmsCodeAndASchool() {
        RegisterOneActivity register = register("13800000010", true);
        waitFor("the registration", register::isFinishing);
        JsonObject user = server.find("users", "loginName", "13800000010");
        // The server stores the password as typed.
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals("新同学", user.get("nickName").getAsString());
        assertEquals(255, user.getAsJsonObject("collegeDto").get("id").getAsLong());
    }

    @Test
    public void aWrongSmsCodeRegistersNobody() {
        RegisterOneActivity register = register("13800000011", false);
        waitFor("the answer", () -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // A failed code check creates no user row.
        assertNull(server.find("users", "loginName", "13800000011"));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        // ChangePasswordActivity is the forgotten-password flow: phone, SMS code and the new
        // password entered twice.
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(reset, R.id.phone_input, "13800000003");
        reset.findViewById(R.id.send_code_btn).performClick();
        type(reset, R.id.code_input, smsCode("13800000003"));
        type(reset, R.id.new_password_input, "reset789");
        type(reset, R.id.confirm_password_input, "reset789");
        reset.findViewById(R.id.submit_button).performClick();
        waitFor("the reset", reset::isFinishing);
        // The reset is checked on user 3's row in the server.
        assertEquals("reset789", server.find("users", "id", 3).get("password").getAsString());
    }

    @Test
    public void aSignedInUserChangesThePassword() {
        // Const's login state is set by hand rather than by logging in; user 2's current password
        // is 654321.
        Const.isLogin = true;
        Const.userId = "2";
        ChangePasswordActivityV2 change = Robolectric.buildActivity(ChangePasswordActivityV2.class).setup().get();
        type(change, R.id.old_password_input, "654321");
        type(change, R.id.new_password_input, "changed1");
        type(change, R.id.confirm_password_input, "changed1");
        change.findViewById(R.id.submit_button).performClick();
        waitFor("the change", change::isFinishing);
        assertEquals("changed1", server.find("users", "id", 2).get("password").getAsString());
    }
}
