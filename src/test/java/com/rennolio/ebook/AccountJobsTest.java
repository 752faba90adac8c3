/*
 * Drives the account screens end to end under Robolectric against the shared local server from
 * AppTest. Each test first sets up the users it needs through direct posts, then types into
 * fields, clicks, and waits for the next started activity, a toast, a dialog or stored
 * preferences. The helpers build on AppTest's waits: rules checks a chain of validation messages,
 * leaveTab races a server reply against a tab switch, and network swaps the server URL property so
 * that requests fail. Every test uses its own mobile numbers and user names, because one server
 * keeps its users for the whole class.
 */
package com.rennolio.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.SelectionActivity;
import com.rennolio.ebook.view.SplashActivity;
import com.rennolio.ebook.view.StudentSignUpActivity;
import com.rennolio.ebook.view.TutorSignUpActivity;
import com.rennolio.ebook.view.activity.ActivitySlider;
import com.rennolio.ebook.view.activity.ForgotPasswordActivity;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.activity.OtpActivity;
import com.rennolio.ebook.view.activity.RegisterActivity;
import com.rennolio.ebook.view.fragment.SlideFourFragment;
import com.rennolio.ebook.view.fragment.SlideOneFragment;
import com.rennolio.ebook.view.fragment.SlideThreeFragment;
import com.rennolio.ebook.view.fragment.SlideTwoFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs: onboarding, log in, register with OTP, forgot password, student/tutor accounts. */
public class AccountJobsTest extends AppTest {

    /**
     * These texts are compared exactly with the latest toast, so any change to the app's wording
     * fails the tests that use them.
     */
    private static final String VERIFIED = "Your mobile number is verified, you can log in now";
    private static final String RESENT = "A new OTP has been sent to your mobile number";
    private static final String PASSWORD_SENT = "Your password has been sent to your mobile number";
    private static final String REGISTERED = "Registered successfully, the OTP has been sent to your mobile number";

    /** A user registered and verified through the server, as the app's sign-up does; password "pw". */
    private static String user(String name, String mobile, String role, String fields) throws Exception {
        // The JSON is built by concatenation and fields is placed in front of UserName, so fields
        // must be empty or end with a comma. Names and values are not escaped, so they must
        // contain no quotes.
        String id = new JSONObject(post("register_student", "{" + fields + "\"UserName\":\"" + name + "\",\"Mobile\":\"" + mobile
                + "\",\"Password\":\"pw\",\"CPassword\":\"pw\",\"role_type\":\"" + role + "\"}")).getString("Id");
        // The OTP is read back from the server for this mobile number, so this call must follow
        // the register post that made the OTP.
        post("verifyOTP", "{\"Id\":\"" + id + "\",\"UserName\":\"" + name + "\",\"OTP\":\"" + server.lastOtp(mobile) + "\"}");
        return id;
    }

    private static void click(Activity a, int id) {
        // The id must exist in the activity's current layout; AppTest's click idles the main
        // looper once after performClick.
        click(a.findViewById(id));
    }

    private static String error(Activity a, int id) {
        // String.valueOf turns a missing error into the text "null", so a field that shows no
        // error fails the equality check in rules instead of throwing.
        return String.valueOf(((TextView) a.findViewById(id)).getError());
    }

    /** Steps of (field, text, field expected to show the error or 0 for a toast, message), each ending in a click. */
    private static void rules(Activity a, int button, Object... steps) {
        // Steps come in groups of four, and a count that is not a multiple of four runs past the
        // array's end. For example, logInErrors passes 0, null, etUsername, "Enter valid
        // username": it types nothing, clicks, then expects that error on the username field.
        for (int i = 0; i < steps.length; i += 4) {
            // A field of 0 means type nothing, so the first group checks the empty form. Earlier
            // text stays in place, which means each later group fixes one field and expects the
            // next rule in the screen's order.
            if ((int) steps[i] != 0) type(a, (int) steps[i], (String) steps[i + 1]);
            click(a, button);
            int field = (int) steps[i + 2];
            // The message is compared with the latest toast when the expected field is 0,
            // otherwise with the field's error.
            assertEquals(steps[i + 3], field == 0 ? ShadowToast.getTextOfLatestToast() : error(a, field));
        }
    }

    private static TextView page(ActivitySlider a, Class<? extends Fragment> type, int id) {
        // Fragments appear on the manager only after the pager's transactions run, so this waits
        // until one of the wanted type is attached. requireView then needs that fragment to have
        // its view created.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView().findViewById(id);
    }

    private static String next(Activity a) {
        // Returns the class name of the next activity started, waiting through AppTest's polling
        // loop; the loop fails the test if none starts.
        return waitForStarted(a).getComponent().getClassName();
    }

    private static void tab(SelectionActivity selection, int tab) {
        ((TabLayout) selection.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Idling runs the fragment transaction that the tab selection posted, so the tab's views
        // can be found afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's requests fail as with no network, or reach the server again. */
    private static void network(boolean on) {
        // Port 1 on loopback refuses connections. Switching the property between clicks is how
        // confirmOtp makes a single request fail and the next one succeed.
        System.setProperty("ebook.server.url", on ? server.url() : "http://127.0.0.1:1/");
    }

    /** Taps the button and at once leaves for the other tab, so that the reply finds this tab's fragment detached. */
    private static void leaveTab(SelectionActivity selection, int tab, View button) {
        // performClick is used without idling, so the request is sent while the original tab is
        // still shown.
        button.performClick();
        ((TabLayout) selection.findViewById(R.id.tabLayout)).getTabAt(1 - tab).select();
        // executePendingTransactions swaps the fragments at once, so the old tab's fragment is
        // already detached when the reply arrives.
        selection.getSupportFragmentManager().executePendingTransactions();
        // The latest dialog is the progress dialog opened by the click, and it closing means the
        // reply was handled. This throws if the click opened no dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Handling the reply in a detached fragment must not finish the activity.
        assertFalse(selection.isFinishing());
        tab(selection, tab);
    }

    private static Dialog dialog(int withView) {
        // An older dialog stays the latest one until a new dialog shows, so the wait also needs a
        // view id that only the wanted dialog has.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(withView) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void onboardingLeadsToLogin() {
        // The splash screen's next activity is the slider.
        assertEquals(ActivitySlider.class.getName(), next(open(SplashActivity.class)));
        // the device is turned on each of the first two slides; the slides come back and still move on
        ActivityController<ActivitySlider> turning = Robolectric.buildActivity(ActivitySlider.class).setup();
        // recreate destroys the activity and builds a new instance, and get() returns that new
        // instance, so slider must be reassigned after every recreate.
        ActivitySlider slider = turning.recreate().get();
        click(page(slider, SlideOneFragment.class, R.id.btnNext));
        slider = turning.recreate().get();
        click(page(slider, SlideTwoFragment.class, R.id.btnStart));
        click(page(slider, SlideThreeFragment.class, R.id.btnStart));
        // Three button clicks from page 0 leave the pager on index 3, the last of the adapter's
        // four pages.
        assertEquals(3, ((ViewPager) slider.findViewById(R.id.viewPager)).getCurrentItem());
        click(page(slider, SlideFourFragment.class, R.id.btnStart));
        assertEquals(LoginActivity.class.getName(), next(slider));
        // A fresh slider, used to check that Skip on the first page also leads to login and closes
        // the slider.
        ActivitySlider again = open(ActivitySlider.class);
        click(page(again, SlideOneFragment.class, R.id.tvSkip));
        assertEquals(LoginActivity.class.getName(), next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void logInStoresTheUserAndOpensHome() throws Exception {
        // The fields string ends with a comma, as user requires. The server role "2" is expected
        // to come back as SHARE_USER_ROLE "2" while SHARE_TYPE is "1".
        String id = user("loginUser", "9100000001", "2", "\"FirstName\":\"Asha\",\"LastName\":\"Iyer\",\"Email\":\"asha@example.com\",");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etUsername, "loginUser");
        type(login, R.id.etPassword, "pw");
        click(login, R.id.btnSignIn);
        assertEquals(HomeActivity.class.getName(), next(login));
        assertEquals("1", stored("SHARE_LEVEL"));
        assertEquals("1", stored("SHARE_TYPE"));
        assertEquals(id, stored("SHARE_USER_ID"));
        assertEquals("loginUser", stored("SHARE_USER_NAME"));
        assertEquals("Asha Iyer asha@example.com", stored("SHARE_FIRST_NAME") + " " + stored("SHARE_LAST_NAME") + " " + stored("SHARE_EMAIL"));
        assertEquals("9100000001", stored("SHARE_USER_MOBILE"));
        // The refer code is "REF" followed by the user id; CheckoutJobsTest builds referrals from
        // the same form.
        assertEquals("REF" + id, stored("SHARE_REFER_CODE"));
        // A user who has referred nobody starts with a balance of 0.
        assertEquals("0", stored("SHARE_REWARDS_AVAILALBE"));
        assertEquals("2", stored("SHARE_USER_ROLE"));
    }

    @Test
    public void logInWithoutEmailAsksToUpdateTheProfile() throws Exception {
        // Empty fields leave out Email, and that absence brings up the update-profile popup after
        // login.
        user("noMailUser", "9100000002", "1", "");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etUsername, "noMailUser");
        type(login, R.id.etPassword, "pw");
        click(login, R.id.btnSignIn);
        Dialog popup = dialog(R.id.tvSubscribe);
        assertEquals("You need to update your profile", ((TextView) popup.findViewById(R.id.tvText)).getText().toString());
        click(popup.findViewById(R.id.tvSubscribe));
        Intent next = waitForStarted(login);
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        // The "via" extra records that the profile screen was opened from login.
        assertEquals("login", next.getStringExtra("via"));
    }

    @Test
    public void logInErrors() throws Exception {
        user("wrongPwUser", "9100000003", "2", "");
        LoginActivity login = open(LoginActivity.class);
        rules(login, R.id.btnSignIn,
                0, null, R.id.etUsername, "Enter valid username",
                R.id.etUsername, "wrongPwUser", R.id.etPassword, "Enter valid password");
        assertNull(ShadowDialog.getLatestDialog()); // no request: the progress bar never showed
        type(login, R.id.etPassword, "bad");
        click(login, R.id.btnSignIn);
        // A wrong password does reach the server, so the test waits for the progress dialog to
        // close before checking that nothing changed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // stored falls back to "" for a key never written, so "" shows that the failed login
        // stored no level.
        assertEquals("", stored("SHARE_LEVEL"));
    }

    @Test
    public void registerAndVerifyTheOtp() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvSignUp);
        // RegisterActivity is opened with the intent LoginActivity actually started, so any extras
        // it set are kept.
        RegisterActivity register = open(RegisterActivity.class, waitForStarted(login));
        type(register, R.id.etUsername, "newUser");
        type(register, R.id.etMobile, "9100000004");
        type(register, R.id.etPassword, "pw");
        type(register, R.id.etConfPassword, "pw");
        click(register, R.id.btnSignUp);
        Intent next = waitForStarted(register);
        assertEquals("9100000004", next.getStringExtra("mobileno"));
        OtpActivity otp = open(OtpActivity.class, next);
        String first = server.lastOtp("9100000004");
        // The wrong code is chosen to differ from the real one: if the server's OTP is 111111 the
        // test types 222222, otherwise 111111.
        type(otp, R.id.etOtp, first.equals("111111") ? "222222" : "111111");
        click(otp, R.id.btnVerify);
        waitForToast("Invalid OTP");
        click(otp, R.id.tvResendOtp);
        waitForToast(RESENT);
        // A resend must make a new code, not send the first one again.
        assertNotEquals(first, server.lastOtp("9100000004"));
        type(otp, R.id.etOtp, server.lastOtp("9100000004"));
        click(otp, R.id.btnVerify);
        waitForToast(VERIFIED);
        assertTrue(otp.isFinishing());
        // A direct post to login shows that the server now accepts the new user's credentials.
        assertTrue(post("login", "{\"UserName\":\"newUser\",\"Password\":\"pw\"}").contains("\"Status\":true"));
    }

    @Test
    public void registerErrors() {
        RegisterActivity register = open(RegisterActivity.class);
        // The groups follow the screen's order of checks: username, presence of the mobile number,
        // its length, a leading zero, password, confirm password, then a match. "91234" is too
        // short, and "0123456789" has the right length but starts with zero.
        rules(register, R.id.btnSignUp,
                0, null, R.id.etUsername, "Please enter username",
                R.id.etUsername, "ruleUser", R.id.etMobile, "Please enter mobile no.",
                R.id.etMobile, "91234", R.id.etMobile, "Please enter valid mobile no.",
                R.id.etMobile, "0123456789", R.id.etMobile, "Mobile No. should not start with zero.",
                R.id.etMobile, "9100000005", R.id.etPassword, "Please enter password",
                R.id.etPassword, "pw", R.id.etConfPassword, "Please enter confirm password",
                R.id.etConfPassword, "other", R.id.etConfPassword, "Password and Confirm password should be same");
        // Because every click failed validation, no progress dialog ever opened.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void forgotPassword() throws Exception {
        user("forgetfulUser", "9100000006", "2", "");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvForgotPassword);
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, waitForStarted(login));
        type(forgot, R.id.etMobile, "9100000006");
        click(forgot, R.id.btnSend);
        waitForToast(PASSWORD_SENT);
        // Tab 0 and tab 1 each get the same forgot-password dialog flow.
        for (int tab = 0; tab < 2; tab++) {
            SelectionActivity selection = open(SelectionActivity.class);
            tab(selection, tab);
            click(selection, R.id.btForgotPassword);
            // This dialog is abandoned by leaveTab, and a second dialog is opened after the tab
            // comes back.
            Dialog left = dialog(R.id.tvSubmit);
            ((TextView) left.findViewById(R.id.etMobile)).setText("9100000006");
            leaveTab(selection, tab, left.findViewById(R.id.tvSubmit));
            // Resetting clears the PASSWORD_SENT toast from earlier, so the wait below passes only
            // on a toast from this round.
            ShadowToast.reset();
            click(selection, R.id.btForgotPassword);
            Dialog popup = dialog(R.id.tvSubmit);
            ((TextView) popup.findViewById(R.id.etMobile)).setText("9100000006");
            click(popup.findViewById(R.id.tvSubmit));
            waitForToast(PASSWORD_SENT);
        }
    }

    @Test
    public void forgotPasswordErrors() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        // Nine digits, one short of a valid number.
        type(forgot, R.id.etMobile, "910000000");
        click(forgot, R.id.btnSend);
        assertEquals("Enter valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        SelectionActivity selection = open(SelectionActivity.class);
        click(selection, R.id.btForgotPassword);
        Dialog popup = dialog(R.id.tvSubmit);
        // The reset makes the check below read the dialog's own toast, not the one from
        // ForgotPasswordActivity.
        ShadowToast.reset();
        click(popup.findViewById(R.id.tvSubmit));
        assertEquals("Enter valid mobile number", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after invalid input, so the user can correct the number.
        assertTrue(popup.isShowing());
    }

    @Test
    public void signInAsStudentOrTutor() throws Exception {
        String student = user("studentUser", "9100000007", "2", "");
        String tutor = user("tutorUser", "9100000008", "1", "");
        // Each row holds the username, the server id, and the SHARE_TYPE expected after login: "1"
        // on tab 0 for the student and "2" on tab 1 for the tutor.
        String[][] accounts = {{"studentUser", student, "1"}, {"tutorUser", tutor, "2"}};
        for (int tab = 0; tab < 2; tab++) {
            SelectionActivity selection = open(SelectionActivity.class);
            tab(selection, tab);
            type(selection, R.id.etUsername, accounts[tab][0]);
            type(selection, R.id.etPassword, "pw");
            leaveTab(selection, tab, selection.findViewById(R.id.btSubmit));
            // The fields are filled again after the tab comes back, and this time the click is
            // allowed to complete.
            type(selection, R.id.etUsername, accounts[tab][0]);
            type(selection, R.id.etPassword, "pw");
            click(selection, R.id.btSubmit);
            assertEquals(HomeActivity.class.getName(), next(selection));
            assertTrue(selection.isFinishing());
            assertEquals(accounts[tab][1], stored("SHARE_USER_ID"));
            assertEquals(accounts[tab][2], stored("SHARE_TYPE"));
            assertEquals("1", stored("SHARE_LEVEL"));
        }
    }

    @Test
    public void signInOnTheStudentTabStaysSignedInOnHome() throws Exception {
        user("tabUser", "9100000020", "2", "");
        SelectionActivity selection = open(SelectionActivity.class);
        tab(selection, 0);
        type(selection, R.id.etUsername, "tabUser");
        type(selection, R.id.etPassword, "pw");
        click(selection, R.id.btSubmit);
        HomeActivity home = open(HomeActivity.class, waitForStarted(selection));
        // Home counts as ready once the catalogue list shows three rows.
        waitFor(() -> home.findViewById(R.id.rvBooks) != null && ((RecyclerView) home.findViewById(R.id.rvBooks)).getChildCount() == 3);
        // the version checks, sent before the catalogue was asked for, have answered by now
        for (int i = 0; i < 30; i++) {
            // Advancing the looper clock as well as sleeping lets delayed main-thread tasks run
            // and also lets replies from other threads arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A late reply must neither finish Home nor clear the user who just signed in.
        assertFalse(home.isFinishing());
        assertEquals("tabUser", stored("SHARE_USER_NAME"));
        assertEquals("1", stored("SHARE_LEVEL"));
    }

    @Test
    public void signInErrors() {
        SelectionActivity selection = open(SelectionActivity.class);
        for (int tab = 0; tab < 2; tab++) {
            tab(selection, tab);
            // The same activity is reused, so the text typed on one tab is not carried over; each
            // tab runs its own chain from empty fields.
            rules(selection, R.id.btSubmit,
                    0, null, R.id.etUsername, "Enter valid username",
                    R.id.etUsername, "someone", R.id.etPassword, "Enter valid password");
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The OTP dialog of the sign-up screens: the OTP comes by SMS only, Confirm only at 6 digits, resend after the
     *  countdown, a resend or confirm that fails shows the dialog again, then the right OTP. */
    private static void confirmOtp(AppCompatActivity signUp, String mobile) {
        // The OTP dialog is found by its input field; the sign-up's success toast shows before
        // that dialog appears.
        Dialog otp = dialog(R.id.edt_Otp);
        assertEquals(REGISTERED, ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, ((TextView) otp.findViewById(R.id.tv_number)).getText().toString());
        ((TextView) otp.findViewById(R.id.edt_Otp)).setText("12345");
        assertFalse(otp.findViewById(R.id.btn_Confirm).isClickable());
        String first = server.lastOtp(mobile);
        // This moves the looper clock forward 121 seconds without real waiting, which runs the
        // countdown out so that resending is possible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        // With the network off the resend fails, and the dialog waited for next must be the one
        // shown again.
        network(false);
        click(otp.findViewById(R.id.btn_ReSend));
        Dialog retry = dialog(R.id.edt_Otp);
        network(true);
        click(retry.findViewById(R.id.btn_ReSend));
        waitForToast(RESENT);
        // The new OTP must differ from the one the sign-up sent first.
        assertNotEquals(first, server.lastOtp(mobile));
        Dialog again = dialog(R.id.edt_Otp);
        ((TextView) again.findViewById(R.id.edt_Otp)).setText(server.lastOtp(mobile));
        assertTrue(again.findViewById(R.id.btn_Confirm).isClickable());
        // A confirm that fails for lack of a network also brings the dialog back, and the retry
        // then uses the same OTP.
        network(false);
        click(again.findViewById(R.id.btn_Confirm));
        Dialog confirmAgain = dialog(R.id.edt_Otp);
        network(true);
        ((TextView) confirmAgain.findViewById(R.id.edt_Otp)).setText(server.lastOtp(mobile));
        click(confirmAgain.findViewById(R.id.btn_Confirm));
        waitForToast(VERIFIED);
        // A successful verification finishes the sign-up screen.
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void studentSignUp() throws Exception {
        SelectionActivity selection = open(SelectionActivity.class);
        // The selection screen opens on tab 0, where Register leads to the student sign-up.
        click(selection, R.id.btRegister);
        StudentSignUpActivity signUp = open(StudentSignUpActivity.class, waitForStarted(selection));
        type(signUp, R.id.etName, "newStudent");
        type(signUp, R.id.etMobile, "9100000009");
        type(signUp, R.id.etPassword, "pw");
        type(signUp, R.id.etCPassword, "pw");
        click(signUp, R.id.btnSubmit);
        confirmOtp(signUp, "9100000009");
        assertTrue(post("login", "{\"UserName\":\"newStudent\",\"Password\":\"pw\"}").contains("\"Status\":true"));
    }

    @Test
    public void tutorSignUp() throws Exception {
        SelectionActivity selection = open(SelectionActivity.class);
        tab(selection, 1);
        click(selection, R.id.btRegister);
        TutorSignUpActivity signUp = open(TutorSignUpActivity.class, waitForStarted(selection));
        Spinner subjects = signUp.findViewById(R.id.spSubject);
        // The subject spinner fills from the server; the test waits for four entries before
        // selecting any of them.
        waitFor(() -> subjects.getCount() == 4);
        type(signUp, R.id.etUserName, "newTutor");
        type(signUp, R.id.etFName, "Tara");
        type(signUp, R.id.etMName, "M");
        type(signUp, R.id.etLName, "Rao");
        type(signUp, R.id.etMobile, "9100000010");
        type(signUp, R.id.etEmail, "tara@example.com");
        type(signUp, R.id.etPassword, "pw");
        type(signUp, R.id.etCPassword, "pw");
        // Subject index 2 reaches the server as Subject "2", and type index 2 reaches it as
        // HomeTution "Tuition", as the login reply checked below shows.
        subjects.setSelection(2);
        ((Spinner) signUp.findViewById(R.id.spType)).setSelection(2);
        click(signUp, R.id.btnSubmit);
        confirmOtp(signUp, "9100000010");
        String tutor = post("login", "{\"UserName\":\"newTutor\",\"Password\":\"pw\"}");
        // The login reply carries the stored tutor record, so it shows what the sign-up actually
        // sent.
        assertTrue(tutor.contains("\"Subject\":\"2\"") && tutor.contains("\"HomeTution\":\"Tuition\"")
                && tutor.contains("\"Email\":\"tara@example.com\"") && tutor.contains("\"role_type\":\"1\""));
    }

    @Test
    public void signUpErrors() {
        StudentSignUpActivity student = open(StudentSignUpActivity.class);
        rules(student, R.id.btnSubmit,
                0, null, R.id.etName, "Please enter username",
                R.id.etName, "s", R.id.etMobile, "Please enter mobile no.",
                R.id.etMobile, "91", R.id.etMobile, "Please enter valid mobile no.",
                R.id.etMobile, "0123456789", R.id.etMobile, "Mobile No. should not start with zero.",
                R.id.etMobile, "9100000011", R.id.etPassword, "Please enter password",
                R.id.etPassword, "pw", R.id.etCPassword, "Please enter confirm password",
                R.id.etCPassword, "px", R.id.etCPassword, "Password and Confirm password should be same");
        TutorSignUpActivity tutor = open(TutorSignUpActivity.class);
        Spinner subjects = tutor.findViewById(R.id.spSubject);
        waitFor(() -> subjects.getCount() == 4);
        // The tutor chain follows the screen's order of checks. Its last group uses field 0
        // because a subject still at its first entry is reported by toast.
        rules(tutor, R.id.btnSubmit,
                0, null, R.id.etUserName, "Please enter username",
                R.id.etUserName, "t", R.id.etFName, "Please enter first name",
                R.id.etFName, "F", R.id.etMName, "Please enter middle name",
                R.id.etMName, "M", R.id.etLName, "Please enter last name",
                R.id.etLName, "L", R.id.etMobile, "Please enter mobile no.",
                R.id.etMobile, "91", R.id.etMobile, "Please enter valid mobile no.",
                R.id.etMobile, "0123456789", R.id.etMobile, "Mobile No. should not start with zero.",
                R.id.etMobile, "9100000012", R.id.etPassword, "Please enter password",
                R.id.etPassword, "pw", R.id.etCPassword, "Please enter confirm password",
                R.id.etCPassword, "px", R.id.etCPassword, "Password and Confirm password should be same",
                R.id.etCPassword, "pw", R.id.etEmail, "Please enter email id",
                R.id.etEmail, "bad", R.id.etEmail, "Please enter valid email id",
                R.id.etEmail, "t@example.com", 0, "Please select subject");
        // Once a subject is chosen, the next check is the Home/Tuition spinner, which still holds
        // its first entry.
        subjects.setSelection(1);
        click(tutor, R.id.btnSubmit);
        assertEquals("Please select Home/Tuition", ShadowToast.getTextOfLatestToast());
    }
}
