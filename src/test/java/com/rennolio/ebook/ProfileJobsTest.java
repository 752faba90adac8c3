/*
 * Drives the student and tutor profile screens, the profile picture, the cart reached after a
 * tutor profile, and change password through Robolectric, one user per test. Each test first
 * creates its user with the server's register, OTP and login calls and stores the preference keys
 * the sign-in screens store. It then opens activities, types, clicks and selects, and follows each
 * started Intent to the next screen. Results are checked on screen (field errors, toasts, started
 * screens), by reading the profile back from the server, and through stored keys. Each test uses
 * its own user name and mobile number.
 */
package com.rennolio.ebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.rennolio.ebook.view.CartActivity;
import com.rennolio.ebook.view.ChangePassowrdActivity;
import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.PaymentDetails;
import com.rennolio.ebook.view.SelectionActivity;
import com.rennolio.ebook.view.SplashActivity;
import com.rennolio.ebook.view.TutorEditProfileActivity;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Student and tutor profile, profile picture, the cart after the profile, change password. */
public class ProfileJobsTest extends AppTest {

    /** Registers and verifies a user on the server, logs in as LoginActivity does from this device
     *  and stores what the sign-in screens store (type "1" student, "2" tutor). */
    private String logIn(String endpoint, String type, String name, String mobile, String extra) throws Exception {
        // The extra text goes just before the closing brace, so it must be empty or begin with a
        // comma, as tutor's does. Every user gets the same password, which later logins and the
        // change password tests reuse.
        JSONObject reg = new JSONObject(post(endpoint, "{\"UserName\":\"" + name + "\",\"Mobile\":\"" + mobile
                + "\",\"Password\":\"pass11\",\"CPassword\":\"pass11\"" + extra + "}"));
        // The OTP is looked up by mobile number, so distinct mobiles per test keep one user's code
        // from being read for another.
        post("verifyOTP", "{\"UserName\":\"" + name + "\",\"Id\":\"" + reg.getString("Id") + "\",\"OTP\":\"" + server.lastOtp(mobile) + "\"}");
        // The reply's Data object holds the user fields copied below, and "device1" is sent as the
        // device serial on every login.
        JSONObject user = new JSONObject(post("login", "{\"UserName\":\"" + name
                + "\",\"Password\":\"pass11\",\"mobile_serialNo\":\"device1\"}")).getJSONObject("Data");
        // Each pair maps a preference key to the Data field it is copied from. getString throws on
        // a missing field, so a changed login reply fails here rather than deep inside a screen.
        for (String[] k : new String[][]{{"SHARE_USER_ID", "Id"}, {"SHARE_USER_NAME", "UserName"}, {"SHARE_FIRST_NAME", "FirstName"},
                {"SHARE_LAST_NAME", "LastName"}, {"SHARE_EMAIL", "Email"}, {"SHARE_USER_MOBILE", "Mobile"}}) {
            store(k[0], user.getString(k[1]));
        }
        // The level is always stored as "1". The change password test expects it to be cleared
        // together with the user id and name.
        store("SHARE_LEVEL", "1");
        store("SHARE_TYPE", type);
        // The server Id is returned so tests can read the saved profile back with profileInfo or
        // tutorprofileInfo.
        return user.getString("Id");
    }

    private String tutor(String name, String mobile, String email) throws Exception {
        // Registers a tutor with names, type "Tuition" and subject "2". An empty email is passed
        // on as an empty string, which the cart test uses to trigger the email gate.
        String id = logIn("register_tutor", "2", name, mobile, ",\"Email\":\"" + email
                + "\",\"FirstName\":\"Meera\",\"MiddleName\":\"S\",\"LastName\":\"Iyer\",\"HomeTution\":\"Tuition\",\"Subject\":\"2\"");
        // Adds the state, district and city that tutorProfileShowsServerChoicesAndIsSaved expects
        // to find preselected on the form.
        post("updateTutorProfile", "{\"Id\":\"" + id + "\",\"State\":\"2\",\"District\":\"4\",\"City\":\"Mysuru\"}");
        return id;
    }

    /**
     * performIdentifierAction runs the menu item as a tap would, and the Intent that Home then
     * starts is returned for the caller to open.
     */
    private static Intent drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return waitForStarted(home);
    }

    /** Home's Subscribe on the first book with no stored email, then the dialog's button. */
    private static Intent emailGate(HomeActivity home) {
        RecyclerView books = home.findViewById(R.id.rvBooks);
        // The book list fills after the screen opens, so the first row is only clicked once it
        // exists.
        waitFor(() -> books.getChildCount() > 0);
        click(books.getChildAt(0).findViewById(R.id.tvSubscribe));
        // The second click goes to the dialog, which uses the same tvSubscribe id as the list row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSubscribe));
        return waitForStarted(home);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Spinner spinner(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Submits first, then reads the field's error. String.valueOf turns a missing error into
     * "null", so the assertion fails with a readable mismatch.
     */
    private static void assertError(Activity activity, int field, String message) {
        click(activity.findViewById(R.id.btnSubmit));
        assertEquals(message, String.valueOf(((TextView) activity.findViewById(field)).getError()));
    }

    /**
     * Submits and compares the newest toast, so the message must be one the submit itself raises.
     */
    private static void assertToast(Activity activity, String message) {
        click(activity.findViewById(R.id.btnSubmit));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static TutorEditProfileActivity openTutorProfile(Intent intent) {
        TutorEditProfileActivity edit = open(TutorEditProfileActivity.class, intent);
        // Three district entries mean the server's choices have loaded. Reading or changing
        // selections before that would see empty spinners.
        waitFor(() -> spinner(edit, R.id.spDistrict).getCount() == 3);
        return edit;
    }

    @Test
    public void studentProfileFromEmailGateIsSavedAndOpensPayment() throws Exception {
        // A student whose profile has names but no email, so Subscribe goes through the email
        // gate.
        String id = logIn("register_student", "1", "stu11a", "9811100001", "");
        post("updateProfile", "{\"Id\":\"" + id + "\",\"FirstName\":\"Asha\",\"LastName\":\"Rao\"}");
        HomeActivity home = open(HomeActivity.class);
        Intent intent = emailGate(home);
        assertEquals("subscribe", intent.getStringExtra("via"));
        EditProfileActivity edit = open(EditProfileActivity.class, intent);
        // Waits for the class list to load before reading the prefilled names and choosing class
        // position 2.
        waitFor(() -> spinner(edit, R.id.spClass).getCount() == 3);
        assertEquals("Asha", text(edit, R.id.etFName));
        assertEquals("9811100001", text(edit, R.id.etMobile));
        type(edit, R.id.etEmail, "asha@example.com");
        spinner(edit, R.id.spClass).setSelection(2);
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(edit::isFinishing);
        JSONObject saved = new JSONObject(post("profileInfo", "{\"Id\":\"" + id + "\"}")).getJSONObject("Data");
        assertEquals("asha@example.com", saved.getString("Email"));
        // Position 2 in the class spinner is saved on the server as class "2".
        assertEquals("2", saved.getString("Class"));
        assertEquals("asha@example.com", stored("SHARE_EMAIL"));
        assertEquals("Rao", stored("SHARE_LAST_NAME"));
        // Robolectric does not route results between activities, so the editor's result is handed
        // to Home by hand. Home then reacts by starting PaymentDetails.
        shadowOf(home).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(PaymentDetails.class.getName(), waitForStarted(home).getComponent().getClassName());
    }

    @Test
    public void studentProfileFromSplashChecksItsRulesThenOpensHome() throws Exception {
        // Opening from Splash instead of Subscribe gives the editor via "login", which changes
        // where it goes after saving.
        String id = logIn("register_student", "1", "stu11b", "9811100002", "");
        post("updateProfile", "{\"Id\":\"" + id + "\",\"FirstName\":\"Ravi\",\"LastName\":\"Kumar\"}");
        Intent intent = waitForStarted(open(SplashActivity.class));
        assertEquals("login", intent.getStringExtra("via"));
        EditProfileActivity edit = open(EditProfileActivity.class, intent);
        waitFor(() -> spinner(edit, R.id.spClass).getCount() == 3);
        assertEquals("Kumar", text(edit, R.id.etLName));
        // Checks run in form order and only the first failing field reports. Each field is
        // therefore fixed before the next one is tested.
        type(edit, R.id.etFName, "");
        assertError(edit, R.id.etFName, "Please enter first name");
        type(edit, R.id.etFName, "Ravi");
        // A single space is rejected like an empty name.
        type(edit, R.id.etLName, " ");
        assertError(edit, R.id.etLName, "Please enter last name");
        type(edit, R.id.etLName, "Kumar");
        assertError(edit, R.id.etEmail, "Please enter email id");
        type(edit, R.id.etEmail, "ravi@");
        assertError(edit, R.id.etEmail, "Please enter valid email id");
        type(edit, R.id.etEmail, "ravi@example.com");
        // With valid text fields, class position 0 is refused with a toast, not a field error.
        assertToast(edit, "Please select class");
        spinner(edit, R.id.spClass).setSelection(1);
        click(edit.findViewById(R.id.btnSubmit));
        // From the login path the editor starts Home itself after saving instead of finishing with
        // a result.
        assertEquals(HomeActivity.class.getName(), waitForStarted(edit).getComponent().getClassName());
    }

    @Test
    public void tutorProfileShowsServerChoicesAndIsSaved() throws Exception {
        String id = tutor("tut11a", "9811100003", "meera@example.com");
        // The drawer's profile item opens the tutor editor for a tutor, not EditProfileActivity.
        Intent intent = drawer(open(HomeActivity.class), R.id.nav_profile);
        assertEquals(TutorEditProfileActivity.class.getName(), intent.getComponent().getClassName());
        TutorEditProfileActivity edit = openTutorProfile(intent);
        assertEquals("Meera", text(edit, R.id.etFName));
        assertEquals("Mysuru", text(edit, R.id.etCity));
        assertEquals("Physics", spinner(edit, R.id.spSubject).getSelectedItem());
        assertEquals("Tuition", spinner(edit, R.id.spType).getSelectedItem());
        assertEquals("Karnataka", spinner(edit, R.id.spState).getSelectedItem());
        assertEquals("Mysuru", spinner(edit, R.id.spDistrict).getSelectedItem());
        // Choosing state position 1 reloads the district list. The wait ends when its second entry
        // reads "Pune", and only then is district position 2 selected.
        spinner(edit, R.id.spState).setSelection(1);
        waitFor(() -> "Pune".equals(spinner(edit, R.id.spDistrict).getAdapter().getItem(1)));
        spinner(edit, R.id.spDistrict).setSelection(2);
        type(edit, R.id.etFName, "Meena");
        type(edit, R.id.etEmail, "meena@example.com");
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(edit::isFinishing);
        JSONObject saved = new JSONObject(post("tutorprofileInfo", "{\"Id\":\"" + id + "\"}")).getJSONObject("Data");
        // Joining state, district and email gives one assertion. "1/2" are the spinner positions
        // chosen above, as saved by the server.
        assertEquals("1/2/meena@example.com", saved.getString("State") + "/" + saved.getString("District") + "/" + saved.getString("Email"));
        assertEquals("Meena", stored("SHARE_FIRST_NAME"));
        assertEquals("meena@example.com", stored("SHARE_EMAIL"));
    }

    @Test
    public void tutorProfileRulesShowTheirMessages() throws Exception {
        tutor("tut11b", "9811100004", "dev@example.com");
        TutorEditProfileActivity edit = openTutorProfile(new Intent(context, TutorEditProfileActivity.class));
        // etEmail appears twice, first empty and then "dev@". That keeps fields, values and
        // messages parallel, with six entries each.
        int[] fields = {R.id.etFName, R.id.etMName, R.id.etLName, R.id.etEmail, R.id.etEmail, R.id.etCity};
        String[] values = {"", "", "", "", "dev@", ""};
        String[] messages = {"Please enter first name", "Please enter middle name", "Please enter last name",
                "Please enter email id", "Please enter valid email id", "Please enter city"};
        for (int i = 0; i < fields.length; i++) {
            // Each field's text is kept and restored after its check so the next round fails only
            // on its own field.
            String kept = text(edit, fields[i]);
            type(edit, fields[i], values[i]);
            assertError(edit, fields[i], messages[i]);
            type(edit, fields[i], kept);
        }
        // Spinner order follows the form's check order, so district is reported before state.
        // Position 0 is the unselected choice on each spinner.
        int[] spinners = {R.id.spSubject, R.id.spType, R.id.spDistrict, R.id.spState};
        String[] toasts = {"Please select subject", "Please select Home/Tuition", "Please select district", "Please select state"};
        for (int i = 0; i < spinners.length; i++) {
            int kept = spinner(edit, spinners[i]).getSelectedItemPosition();
            spinner(edit, spinners[i]).setSelection(0);
            assertToast(edit, toasts[i]);
            spinner(edit, spinners[i]).setSelection(kept);
        }
    }

    @Test
    public void profilePictureIsCroppedUploadedAndShownInDrawer() throws Exception {
        tutor("tut11c", "9811100005", "pic@example.com");
        HomeActivity home = open(HomeActivity.class);
        NavigationView nav = home.findViewById(R.id.nav_view);
        click(nav.getHeaderView(0).findViewById(R.id.profile_image));
        TutorEditProfileActivity edit = openTutorProfile(waitForStarted(home));
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        ImageView image = edit.findViewById(R.id.ivImage);
        Drawable before = image.getDrawable();
        click(image);
        File picked = new File(context.getCacheDir(), "picked.png");
        // A fixture image is copied into the cache and returned as the picker's result below.
        Files.copy(Paths.get("stubs/server/files/book1.png"), picked.toPath());
        shadowOf(edit).receiveResult(waitForStarted(edit), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // After the pick, the editor starts the crop screen, whose own result is routed back by
        // hand.
        Intent cropIntent = waitForStarted(edit);
        CropImageActivity crop = open(CropImageActivity.class, cropIntent);
        // Clicks the second child of the crop layout's root view, which finishes the crop with a
        // result.
        click(((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        shadowOf(edit).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The editor shows the cropped image in place of the drawable it had before.
        assertNotSame(before, image.getDrawable());
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(edit::isFinishing);
        String url = stored("SHARE_IMAGE");
        // Saving stores the uploaded image URL, which must lie under the test server's uploads
        // path.
        assertTrue(url, url.startsWith(server.url() + "uploads/"));
        try (InputStream in = new URL(url).openStream()) {
            File cropped = new File(CropImage.getActivityResult(shadowOf(crop).getResultIntent()).getUri().getPath());
            // The downloaded bytes must match the cropped file, not the picked one, so the upload
            // sent the crop output.
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), in.readAllBytes());
        }
        // A new Home is opened so the drawer header reads the freshly stored URL.
        HomeActivity again = open(HomeActivity.class);
        ImageView header = ((NavigationView) again.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.profile_image);
        // The header photo is loaded by Glide from the stored URL.
        waitFor(() -> String.valueOf(header.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=" + url));
    }

    @Test
    public void cartAfterTutorProfileListsBooksAndProceedsToPayment() throws Exception {
        // An empty email makes Subscribe open the email gate for this tutor.
        tutor("tut11d", "9811100006", "");
        HomeActivity home = open(HomeActivity.class);
        Intent intent = emailGate(home);
        assertEquals("subscribe", intent.getStringExtra("via"));
        TutorEditProfileActivity edit = openTutorProfile(intent);
        type(edit, R.id.etEmail, "cart@example.com");
        click(edit.findViewById(R.id.btnSubmit));
        // For a tutor on the subscribe path, saving starts CartActivity directly rather than
        // returning to Home.
        Intent cart = waitForStarted(edit);
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        CartActivity activity = open(CartActivity.class, cart);
        RecyclerView books = activity.findViewById(R.id.rvBooks);
        // The cart holds exactly one book, the one subscribed to from Home's first row, as the
        // name comparison shows.
        waitFor(() -> books.getChildCount() == 1);
        assertEquals(((TextView) ((RecyclerView) home.findViewById(R.id.rvBooks)).getChildAt(0).findViewById(R.id.tvName)).getText(),
                ((TextView) books.getChildAt(0).findViewById(R.id.tvName)).getText());
        // Proceeding from the cart opens PaymentDetails, the same end point as the student path.
        click(activity.findViewById(R.id.btnProcess));
        assertEquals(PaymentDetails.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void changedPasswordLogsInFromSelection() throws Exception {
        String id = logIn("register_student", "1", "stu11e", "9811100007", "");
        // The drawer's change item opens the change password screen.
        ChangePassowrdActivity change = open(ChangePassowrdActivity.class, drawer(open(HomeActivity.class), R.id.nav_change));
        type(change, R.id.etPassword, "pass11");
        type(change, R.id.etNewPassword, "fresh11");
        type(change, R.id.etCPassword, "fresh11");
        click(change.findViewById(R.id.btnSubmit));
        Intent next = waitForStarted(change);
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        // The three stored values together equal "" only if each is empty, so the password change
        // logs the user out.
        assertEquals("", stored("SHARE_USER_ID") + stored("SHARE_USER_NAME") + stored("SHARE_LEVEL"));
        SelectionActivity selection = open(SelectionActivity.class, next);
        type(selection, R.id.etUsername, "stu11e");
        type(selection, R.id.etPassword, "fresh11");
        click(selection.findViewById(R.id.btSubmit));
        // Logging in again with the new password reaches Home and stores the same user Id as
        // before.
        assertEquals(HomeActivity.class.getName(), waitForStarted(selection).getComponent().getClassName());
        assertEquals(id, stored("SHARE_USER_ID"));
    }

    @Test
    public void changePasswordChecksShowTheirMessages() throws Exception {
        logIn("register_student", "1", "stu11f", "9811100008", "");
        ChangePassowrdActivity change = open(ChangePassowrdActivity.class);
        // As with the profile, only the first failing rule reports, so each field is fixed in turn
        // before the next check.
        assertError(change, R.id.etPassword, "Please enter current password");
        type(change, R.id.etPassword, "wrong11");
        assertError(change, R.id.etNewPassword, "Please enter new password");
        type(change, R.id.etNewPassword, "wrong11");
        // A new password equal to the typed current one is refused before any server call.
        assertError(change, R.id.etNewPassword, "Current Password and New password should not be same");
        type(change, R.id.etNewPassword, "fresh11");
        assertError(change, R.id.etCPassword, "Please enter confirm password");
        type(change, R.id.etCPassword, "fresh12");
        assertError(change, R.id.etCPassword, "Password and Confirm password should be same");
        type(change, R.id.etCPassword, "fresh11");
        click(change.findViewById(R.id.btnSubmit));
        // All local checks pass, so the server rejects the wrong current password. Its reply comes
        // back asynchronously, which is why the toast is waited for.
        waitForToast("The current password is wrong");
    }
}
