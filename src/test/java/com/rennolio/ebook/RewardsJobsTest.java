/*
 * Drives the rewards, cash-conversion, about/mission/vision and contact screens end to end against
 * the test server inherited from AppTest. Each test creates a verified user, signs in through
 * LoginActivity, reaches a screen through Home's navigation drawer, and checks texts, toasts,
 * started intents and what the server recorded. Points come from a second user who registers with
 * the first user's stored referral code and pays for an order, which the server credits as 100
 * points. The conversion tests need that balance before they open the claim form. The class keeps
 * no fields, and each test uses its own user names and mobiles.
 */
package com.rennolio.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.rennolio.ebook.view.AboutUsActivity;
import com.rennolio.ebook.view.ContactUsActivity;
import com.rennolio.ebook.view.MissionActivity;
import com.rennolio.ebook.view.VisionActivity;
import com.rennolio.ebook.view.activity.ClaimSuccessActivity;
import com.rennolio.ebook.view.activity.ConvertRewardsActivity;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.activity.OtpCashClaim;
import com.rennolio.ebook.view.activity.RewardsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Jobs: rewards, converting points to cash, about/mission/vision and contact us. */
public class RewardsJobsTest extends AppTest {

    /** Registers and verifies a user through the server; returns its id. */
    private String register(String name, String mobile, String referCode) throws IOException {
        // The body is built by string concatenation, so name, mobile and referCode must hold no
        // quotes or backslashes; the server's JSON answer carries the new user's Id.
        String answer = post("register_student", "{\"UserName\":\"" + name + "\",\"Mobile\":\"" + mobile
                + "\",\"Password\":\"pw\",\"CPassword\":\"pw\",\"FirstName\":\"Asha\",\"LastName\":\"Rao\",\"Email\":\""
                + name + "@mail.com\",\"refer_code\":\"" + referCode + "\"}");
        String id = JsonParser.parseString(answer).getAsJsonObject().get("Id").getAsString();
        // Verification sends that Id back with the OTP the server last recorded for this mobile,
        // so the user is verified without any screen.
        post("verifyOTP", "{\"Id\":\"" + id + "\",\"OTP\":\"" + server.lastOtp(mobile) + "\"}");
        return id;
    }

    /** Registers a user and logs in through LoginActivity; returns the HomeActivity it opens. */
    private HomeActivity login(String name, String mobile) throws IOException {
        // An empty refer code makes this user a referrer only; earnPoints later reads this user's
        // own code from storage.
        register(name, mobile, "");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etUsername, name);
        type(login, R.id.etPassword, "pw");
        click(login.findViewById(R.id.btnSignIn));
        // The intent LoginActivity starts after sign-in is handed to HomeActivity, so Home gets
        // the extras a real launch would carry.
        return open(HomeActivity.class, waitForStarted(login));
    }

    /** A friend signs up with the user's code and completes an order: the server credits 100 points. */
    private void earnPoints(String friend, String mobile) throws IOException {
        // The stored code belongs to the signed-in user, so earnPoints must run after login; the
        // friend registers with it to become the referred user.
        String id = register(friend, mobile, stored("SHARE_REFER_CODE"));
        String order = post("order", "{\"id\":\"" + id + "\",\"BooksArray\":[{\"BookId\":\"3\"}]}");
        String orderId = JsonParser.parseString(order).getAsJsonObject().get("OrderID").getAsString();
        // The order's id is reported back as a successful payment with transaction id "T" plus
        // that id, e.g. order 12 gives "T12".
        post("transactionstatus", "{\"orderId\":\"" + orderId + "\",\"transactionStatus\":\"success\",\"transactionId\":\"T" + orderId + "\"}");
    }

    private static Intent drawer(HomeActivity home, int item) {
        // Pending intents are cleared first so waitForStarted returns the one this menu action
        // starts, not one left by an earlier click.
        shadowOf(home).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return waitForStarted(home);
    }

    private static RewardsActivity rewards(Intent intent, String points) {
        RewardsActivity rewards = open(RewardsActivity.class, intent);
        TextView value = rewards.findViewById(R.id.tvRewardPointValue);
        // The balance arrives after the screen opens, so its text is polled until it equals
        // points; a wrong expected value makes the wait time out.
        waitFor(() -> points.equals(value.getText().toString()));
        return rewards;
    }

    /** A history row: its colour, points and description. */
    private static String row(RewardsActivity rewards, int row) {
        RecyclerView list = rewards.findViewById(R.id.rvList);
        // Measuring and laying out gives the list real bounds so the RecyclerView attaches its
        // rows; without it getChildAt finds no child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        CardView card = (CardView) list.getChildAt(row);
        int colour = card.getCardBackgroundColor().getDefaultColor();
        // The card colour maps back to a word: colorRed gives "red ", colorGreen "green ",
        // anything else "? ". A 100-point credit thus reads "green 100 " and then its description.
        return (colour == ContextCompat.getColor(rewards, R.color.colorRed) ? "red " : colour == ContextCompat.getColor(rewards, R.color.colorGreen) ? "green " : "? ")
                + ((TextView) card.findViewById(R.id.tvIncomeAmount)).getText() + " " + ((TextView) card.findViewById(R.id.tvIncome)).getText();
    }

    @Test
    public void rewardsShowCodeBalanceHistoryAndGate() throws IOException {
        HomeActivity home = login("rw_user", "9100000001");
        String code = stored("SHARE_REFER_CODE");
        // A fresh user has 0 points, below the 50 the toast names, so Convert to cash only shows
        // the toast and starts no screen.
        RewardsActivity rewards = rewards(drawer(home, R.id.nav_rewards), "0");
        click(rewards.findViewById(R.id.tvConverToCash));
        assertEquals("Rewards point should be greater than 50", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rewards).getNextStartedActivity());

        // After the friend's paid order both the shown balance and the stored value are 100, and
        // the newest history row is the green credit.
        earnPoints("rw_friend", "9100000002");
        rewards = rewards(drawer(home, R.id.nav_rewards), "100");
        assertEquals(code, ((TextView) rewards.findViewById(R.id.tvCodeValue)).getText().toString());
        assertEquals("100", stored("SHARE_REWARDS_AVAILALBE"));
        assertEquals("green 100 Referral reward: rw_friend made a first purchase", row(rewards, 0));

        // Tapping the code copies it; the clip's first item must equal the stored code.
        click(rewards.findViewById(R.id.layoutCode));
        assertEquals("Code copy on Clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(rewards.findViewById(R.id.tvShare));
        // Share starts a chooser, and the send intent sits in its EXTRA_INTENT.
        Intent shared = shadowOf(rewards).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Use " + code + " this referral code"));

        // With 100 points, above 50, the same button now opens the conversion form.
        click(rewards.findViewById(R.id.tvConverToCash));
        assertEquals(ConvertRewardsActivity.class.getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Expects the 100-point balance, so earnPoints must have run before this is called.
     */
    private ConvertRewardsActivity convert(HomeActivity home) {
        RewardsActivity rewards = rewards(drawer(home, R.id.nav_rewards), "100");
        click(rewards.findViewById(R.id.tvConverToCash));
        return open(ConvertRewardsActivity.class, shadowOf(rewards).getNextStartedActivity());
    }

    /** Waits until the progress dialog of the last request closes, i.e. the server's answer came. */
    private static void waitForReply() {
        // The latest dialog is taken before waiting, so this must follow right after the click
        // that showed it, or an older dialog is awaited.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /**
     * Fills mobile, name and amount, then submits; used for accepted and refused claims alike.
     */
    private static void claim(ConvertRewardsActivity form, String mobile, String name, String amount) {
        type(form, R.id.etMobile, mobile);
        type(form, R.id.etName, name);
        type(form, R.id.etAmount, amount);
        click(form.findViewById(R.id.btnPlaceOrder));
    }

    @Test
    public void convertPointsToCash() throws IOException {
        HomeActivity home = login("cc_user", "9200000001");
        earnPoints("cc_friend", "9200000002");
        ConvertRewardsActivity form = convert(home);
        // The amount field starts at the whole balance, 100.
        assertEquals("100", ((EditText) form.findViewById(R.id.etAmount)).getText().toString());
        ((Spinner) form.findViewById(R.id.spiner)).setSelection(2);
        // With the third payment option chosen, 60 of the 100 points are claimed to another
        // mobile, which is where the OTP goes.
        claim(form, "9200000009", "Asha Rao", "60");
        waitForToast("An OTP has been sent to 9200000009");
        Intent next = waitForStarted(form);
        assertTrue(form.isFinishing());

        OtpCashClaim otp = open(OtpCashClaim.class, next);
        // The code is read from the server only after the resend, so the typed OTP is the latest
        // one.
        click(otp.findViewById(R.id.tvResendOtp));
        waitForToast("The OTP has been sent again to 9200000009");
        type(otp, R.id.etOtp, server.lastOtp("9200000009"));
        click(otp.findViewById(R.id.btnVerify));
        waitForToast("Your claim is verified, the amount will be sent to your UPI account");
        assertEquals("0", stored("SHARE_REFER_CODE"));
        ClaimSuccessActivity success = open(ClaimSuccessActivity.class, waitForStarted(otp));
        click(success.findViewById(R.id.btnSignIn));
        assertTrue(success.isFinishing());

        // 100 minus the 60 claimed leaves 40; the history lists newest first, so the red 60 debit
        // comes before the green 100 credit.
        RewardsActivity rewards = rewards(drawer(home, R.id.nav_rewards), "40");
        assertEquals("red 60 Converted to cash (Paytm)", row(rewards, 0));
        assertTrue(row(rewards, 1).startsWith("green 100 "));
    }

    @Test
    public void convertRefusals() throws IOException {
        HomeActivity home = login("cr_user", "9300000001");
        earnPoints("cr_friend", "9300000002");
        ConvertRewardsActivity form = convert(home);
        // A five-digit mobile is refused on the form with the generic toast and no request.
        claim(form, "93000", "Asha Rao", "60");
        assertEquals("Please enter data", ShadowToast.getTextOfLatestToast());
        // Resetting makes the next assertion pass only if the second claim shows the toast again.
        ShadowToast.reset();
        claim(form, "9300000009", "", "60");
        assertEquals("Please enter data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // 500 exceeds the 100-point balance: the form does wait for the server's reply, but no OTP
        // is recorded for the mobile and no screen starts.
        claim(form, "9300000009", "Asha Rao", "500");
        waitForReply();
        assertNull(server.lastOtp("9300000009"));
        assertNull(shadowOf(form).getNextStartedActivity());

        claim(form, "9300000009", "Asha Rao", "60");
        OtpCashClaim otp = open(OtpCashClaim.class, waitForStarted(form));
        // The toast for "123" is asserted right after the click, without waiting for a reply.
        type(otp, R.id.etOtp, "123");
        click(otp.findViewById(R.id.btnVerify));
        assertEquals("Wrong Otp", ShadowToast.getTextOfLatestToast());
        String right = server.lastOtp("9300000009");
        // The wrong code is six digits but differs from the right one: 111111 if the server's code
        // is 000000, else 000000.
        type(otp, R.id.etOtp, right.equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.btnVerify));
        waitForReply();
        assertNull(shadowOf(otp).getNextStartedActivity());
        // Back from the OTP screen reopens the conversion form.
        otp.onBackPressed();
        assertEquals(ConvertRewardsActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutMissionAndVisionShowTheirTexts() throws IOException {
        HomeActivity home = login("ab_user", "9400000001");
        AboutUsActivity about = open(AboutUsActivity.class, drawer(home, R.id.nav_about));
        // Each screen must show its own title and a passage of its text.
        assertScreen(about, "About Us", "The RSN maths mobile app is developed for students");
        assertScreen(open(MissionActivity.class, drawer(home, R.id.nav_mission)), "Mission", "To foster innovation by providing a learning ability");
        assertScreen(open(VisionActivity.class, drawer(home, R.id.nav_vision)), "Vision", "To create a collaborative Mathematics environment in society.");
    }

    private static void assertScreen(AppCompatActivity screen, String title, String text) {
        assertEquals(title, screen.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tvText)).getText().toString().contains(text));
    }

    @Test
    public void contactUsSendsTheMessage() throws IOException {
        HomeActivity home = login("ct_user", "9500000001");
        ContactUsActivity contact = open(ContactUsActivity.class, drawer(home, R.id.nav_contact));
        // The form is prefilled with the first and last names and email given at registration; the
        // name is then edited to check that the sent message carries the edited value.
        assertEquals("Asha Rao", ((TextView) contact.findViewById(R.id.etName)).getText().toString());
        assertEquals("ct_user@mail.com", ((TextView) contact.findViewById(R.id.etEmail)).getText().toString());
        type(contact, R.id.etName, "Asha K Rao");
        type(contact, R.id.etSubject, "Books");
        type(contact, R.id.etMessage, "When is the next book out?");
        click(contact.findViewById(R.id.btnSubmit));
        waitForToast("Thank you for contacting us, we will get back to you soon");
        assertTrue(contact.isFinishing());
        assertEquals("Asha K Rao", server.messages().get(server.messages().size() - 1).get("name"));
    }

    @Test
    public void contactUsChecksItsFields() throws IOException {
        login("cf_user", "9600000001");
        ContactUsActivity contact = open(ContactUsActivity.class);
        // Two spaces count as no name; each later step first fills the earlier field validly so
        // only the next field's error can appear.
        assertError(contact, R.id.etName, "  ", "Please enter name");
        type(contact, R.id.etName, "Asha Rao");
        assertError(contact, R.id.etEmail, "", "Please enter email id");
        // "asha@" lacks a domain and is refused as invalid.
        assertError(contact, R.id.etEmail, "asha@", "Please enter valid email id");
        type(contact, R.id.etEmail, "asha@mail.com");
        assertError(contact, R.id.etSubject, "", "Please enter subject");
        type(contact, R.id.etSubject, "Books");
        assertError(contact, R.id.etMessage, "", "Please enter message");
        // Every refusal above keeps the screen open.
        assertTrue(!contact.isFinishing());
    }

    /**
     * Types the text, submits, and compares the field's own error text.
     */
    private static void assertError(Activity screen, int field, String text, String error) {
        type(screen, field, text);
        click(screen.findViewById(R.id.btnSubmit));
        assertEquals(error, ((EditText) screen.findViewById(field)).getError().toString());
    }
}
