/*
 * Exercises Home's shop flows end to end against the test server: the book list, details and demo
 * viewer, search, the cart held in the local TableBook table, the version and device check, the
 * navigation drawer and the no-internet overlay. login registers and verifies a user over the
 * server API, signs in, and returns the intent LoginActivity starts; home builds HomeActivity from
 * it through a Robolectric controller kept in a field so tests can pause, resume or recreate it.
 * search and back(SearchActivity) share the search request and must be called as a pair so Home
 * gets the result before it resumes. network fakes the connectivity the offline test switches.
 */
package com.rennolio.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.view.AboutUsActivity;
import com.rennolio.ebook.view.ChangePassowrdActivity;
import com.rennolio.ebook.view.ContactUsActivity;
import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.PaymentDetails;
import com.rennolio.ebook.view.TutorEditProfileActivity;
import com.rennolio.ebook.view.WebViewActivity;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.activity.RewardsActivity;
import com.rennolio.ebook.view.activity.SearchActivity;
import com.rennolio.ebook.view.fragment.CartFragment;
import com.rennolio.ebook.view.fragment.HomeDetailsFragment;
import com.rennolio.ebook.view.fragment.HomeFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;

/** Jobs: catalogue, details and demo, search, cart, version check, drawer, offline. */
public class ShopJobsTest extends AppTest {

    /** Registers and verifies a user through the server, then signs in on LoginActivity. */
    private Intent login(String name, String mobile, String email) throws Exception {
        // The device is marked online before any screen opens, so screens started here see a
        // connection.
        network(NetworkInfo.State.CONNECTED);
        // The user registers with role_type "2" and no refer code; the answer's Id is used for
        // verification and the profile update.
        JSONObject user = new JSONObject(post("register_student", new JSONObject().put("UserName", name)
                .put("Mobile", mobile).put("Password", "secret1").put("CPassword", "secret1")
                .put("refer_code", "").put("role_type", "2").toString()));
        post("verifyOTP", new JSONObject().put("UserName", name).put("Id", user.getString("Id"))
                .put("OTP", server.lastOtp(mobile)).toString());
        // An empty email skips the profile update, leaving the account without an email, which the
        // email-prompt and cart tests rely on.
        if (!email.isEmpty()) {
            post("updateProfile", new JSONObject().put("Id", user.getString("Id")).put("UserName", name)
                    .put("FirstName", "Asha").put("Email", email).toString());
        }
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etUsername, name);
        type(login, R.id.etPassword, "secret1");
        click(login.findViewById(R.id.btnSignIn));
        Intent next = waitForStarted(login);
        // Sign-in must lead to HomeActivity; the intent is returned unopened so each test starts
        // Home itself through home or open.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Controller of the Home built by home; pause, resume and recreate go through it, and get
     * follows a recreated activity.
     */
    private ActivityController<HomeActivity> controller;

    private HomeActivity home(Intent intent) {
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = controller.get();
        // Home counts as ready once its list shows three rows, the catalogue size these tests
        // expect from the server.
        waitFor(() -> list(home) != null && list(home).getChildCount() == 3);
        return home;
    }

    /** The device's Wi-Fi and mobile networks, named as on a phone. */
    private void network(NetworkInfo.State state) {
        // The loop index is the network type passed to ShadowNetworkInfo: 0 is named MOBILE, 1
        // WIFI.
        String[] names = {"MOBILE", "WIFI"};
        for (int type = 0; type < 2; type++) {
            // valueOf on the state's name works because DetailedState also has CONNECTED and
            // DISCONNECTED.
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
            // The type name is set by reflection so getTypeName returns the names a phone reports.
            ReflectionHelpers.setField(info, "mTypeName", names[type]);
            ShadowConnectivityManager manager = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            manager.setNetworkInfo(type, info);
            // Each pass overwrites the active network, so connected ends with WIFI active and
            // disconnected with none.
            manager.setActiveNetworkInfo(state == NetworkInfo.State.CONNECTED ? info : null);
        }
    }

    private static RecyclerView list(Activity activity) {
        // Home's list, the cart and search all use the id rvBooks, so this finds whichever list is
        // showing.
        return activity.findViewById(R.id.rvBooks);
    }

    private static View row(Activity activity, int position) {
        return list(activity).getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the search screen from Home's top bar; Home pauses under it. */
    private SearchActivity search(HomeActivity home) {
        click(home.findViewById(R.id.ivSearch));
        // The request is kept for back, which delivers Search's result against it.
        searchRequest = waitForStarted(home);
        // Home is paused as a device would pause it under Search; back resumes it.
        controller.pause();
        SearchActivity search = open(SearchActivity.class, searchRequest);
        // Search starts with the same three books as Home.
        waitFor(() -> list(search).getChildCount() == 3);
        return search;
    }

    /** Back on Home: the result first, then onResume, as a device delivers them. */
    private void back(SearchActivity search) {
        assertTrue(search.isFinishing());
        // controller.get is used so the result reaches the live Home even after a recreate.
        shadowOf(controller.get()).receiveResult(searchRequest, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        controller.resume();
    }

    /**
     * Written by search and read by back; null until a search has opened.
     */
    private Intent searchRequest;

    private static String started(Activity activity) {
        // Waits for the next started intent and returns only its class name.
        return waitForStarted(activity).getComponent().getClassName();
    }

    private int cartSize() {
        // Counts the rows of the local cart table through a new TableBook, so it reflects the
        // stored cart rather than the screen.
        return new TableBook(context).selectAllBeans().size();
    }

    @Test
    public void homeListsTheServersBooks() throws Exception {
        HomeActivity home = home(login("home1", "9000000001", "home1@mail.com"));
        View first = row(home, 0), second = row(home, 1);
        assertEquals("Mathematics for Class 10", text(first, R.id.tvName));
        assertEquals("R. Sharma", text(first, R.id.tvPublish));
        // Only the trailing digits of the prices are checked, so the text may carry a prefix; the
        // MRP of 599 must also be struck through.
        assertTrue(text(first, R.id.tvMrp).endsWith("599"));
        assertTrue(text(first, R.id.tvPrice).endsWith("499"));
        assertTrue((((TextView) first.findViewById(R.id.tvMrp)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("Physics Basics", text(second, R.id.tvName));
        // The second book shows no price view.
        assertEquals(View.GONE, second.findViewById(R.id.tvPrice).getVisibility());
        // the cover is asked of the server
        assertTrue(cover(first).contains("model=" + server.url() + "files/book1.png"));
        // the same device stays signed in
        assertFalse(home.isFinishing());
        assertEquals("home1", stored("SHARE_USER_NAME"));
    }

    @Test
    public void detailsShowChaptersAndTheDemo() throws Exception {
        HomeActivity home = home(login("details1", "9000000002", "d1@mail.com"));
        click(row(home, 0));
        // A row click swaps the details into Home; it is ready once two chapter rows appear.
        waitFor(() -> home.findViewById(R.id.rvChapter) != null
                && ((RecyclerView) home.findViewById(R.id.rvChapter)).getChildCount() == 2);
        assertEquals("Mathematics for Class 10", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        View chapter = ((RecyclerView) home.findViewById(R.id.rvChapter)).getChildAt(1);
        // The second chapter's name and page label, under the id tvChaptetName.
        assertEquals("Polynomials", text(chapter, R.id.tvChaptetName));
        assertEquals("Page", text(chapter, R.id.tvPages));

        click(home.findViewById(R.id.tvViedDemo));
        Intent demo = waitForStarted(home);
        // The URL extra holds only the server's files folder, yet the viewer loads book1-demo.pdf,
        // so the file name must reach it through the intent's other data.
        assertEquals(server.url() + "files/", demo.getStringExtra("URL"));
        WebViewActivity viewer = open(WebViewActivity.class, demo);
        WebView web = viewer.findViewById(R.id.web_view);
        // The viewer loads the PDF through an embedding page, with the PDF address URL-encoded as
        // a query value.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(server.url() + "files/book1-demo.pdf", "UTF-8"),
                shadowOf(web).getLastLoadedUrl());
        Robolectric.buildActivity(WebViewActivity.class).setup().destroy(); // without a book it just closes

        // turned while the cart lies over the details: Back shows them again and Subscribe fills the cart
        click(home.findViewById(R.id.nav_cart));
        // Recreate stands for a rotation; from here only turned is live and home is stale.
        HomeActivity turned = controller.recreate().get();
        // Back pops the cart and shows the details restored with the activity.
        back(turned);
        click(last(turned, HomeDetailsFragment.class).requireView().findViewById(R.id.tvSubscribe));
        assertEquals(1, cartSize());
    }

    /** The fragment of this type that came last onto the screen. */
    private static <T extends Fragment> T last(HomeActivity home, Class<T> type) {
        // Keeps the last match in getFragments order; null when no fragment of that type is
        // present.
        T found = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        return found;
    }

    private static void back(HomeActivity home) {
        // Back goes through the dispatcher so fragment callbacks receive it, and idling the main
        // looper runs the resulting transactions before the caller checks.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFiltersByTitleAndOpensTheBook() throws Exception {
        HomeActivity home = home(login("search1", "9000000003", "s1@mail.com"));
        SearchActivity search = search(home);
        // "PHYS" in capitals matches "Physics Basics", so the filter ignores case; three rows drop
        // to one.
        type(search, R.id.etSearch, "PHYS");
        waitFor(() -> list(search).getChildCount() == 1);
        assertEquals("Physics Basics", text(row(search, 0), R.id.tvName));
        // Close clears the filter and the three rows return.
        click(search.findViewById(R.id.ivClose));
        waitFor(() -> list(search).getChildCount() == 3);

        // Choosing a row finishes Search; back hands Home the result, which opens that book's
        // details.
        click(row(search, 1));
        back(search);
        waitFor(() -> home.findViewById(R.id.tvViedDemo) != null);
        assertEquals("Physics Basics", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void subscribeFromRowDetailsAndSearchFillsTheCart() throws Exception {
        HomeActivity home = home(login("sub1", "9000000004", "sub1@mail.com"));
        // Subscribing from a row fills the cart and also opens the details, awaited below.
        click(row(home, 0).findViewById(R.id.tvSubscribe));
        assertEquals(1, cartSize());
        waitFor(() -> home.findViewById(R.id.tvViedDemo) != null);
        click(home.findViewById(R.id.tvViedDemo));
        assertEquals(server.url() + "files/", waitForStarted(home).getStringExtra("URL"));
        // Subscribing again on the same book's details leads to the cart, whose list still has one
        // row, so a repeated book adds no second row.
        click(home.findViewById(R.id.tvSubscribe));
        waitFor(() -> home.findViewById(R.id.btnProcess) != null && list(home).getChildCount() == 1);
        assertEquals("Mathematics for Class 10", text(row(home, 0), R.id.tvName));
        assertTrue(cover(row(home, 0)).contains("model=" + server.url() + "files/book1.png"));

        SearchActivity search = search(home);
        // The third search row is book3: the cart grows to 2, and after back the cart list shows
        // two rows with book3's cover second.
        click(row(search, 2).findViewById(R.id.tvSubscribe));
        assertEquals(2, cartSize());
        back(search);
        waitFor(() -> home.findViewById(R.id.btnProcess) != null && list(home).getChildCount() == 2);
        assertTrue(cover(row(home, 1)).contains("model=" + server.url() + "files/book3.png"));
    }

    /** The request for the row's cover: Glide keeps it on the view. */
    private static String cover(View row) {
        // Glide stores its request on the image view under this tag; its text includes model= and
        // the cover address.
        return row.findViewById(R.id.imageView).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString();
    }

    @Test
    public void subscribeWithoutEmailAsksForTheProfile() throws Exception {
        HomeActivity home = home(login("sub2", "9000000005", ""));
        // The book is added before the email prompt appears, so the cart holds 1.
        click(row(home, 1).findViewById(R.id.tvSubscribe));
        assertEquals(1, cartSize());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You need update email id", ((TextView) dialog.findViewById(R.id.tvText)).getText().toString());
        // The dialog's button opens EditProfileActivity with via set to subscribe.
        click(dialog.findViewById(R.id.tvSubscribe));
        Intent edit = waitForStarted(home);
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("subscribe", edit.getStringExtra("via"));

        // SHARE_TYPE "2" leads the same prompt to TutorEditProfileActivity, and Search stays open
        // under the dialog.
        store("SHARE_TYPE", "2");
        SearchActivity search = search(home);
        click(row(search, 2).findViewById(R.id.tvSubscribe));
        assertEquals(2, cartSize());
        assertFalse(search.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSubscribe));
        assertEquals(TutorEditProfileActivity.class.getName(), started(search));
    }

    @Test
    public void cartDeletesBrowsesAndProceeds() throws Exception {
        HomeActivity home = home(login("cart1", "9000000006", ""));
        click(row(home, 0).findViewById(R.id.tvSubscribe));
        click(row(home, 1).findViewById(R.id.tvSubscribe));
        click(home.findViewById(R.id.nav_cart));
        // Two subscribed books give two cart rows.
        waitFor(() -> home.findViewById(R.id.btnProcess) != null && list(home).getChildCount() == 2);
        // Deleting the first row leaves Physics Basics, and the table drops to 1 as well.
        click(row(home, 0).findViewById(R.id.ivDelete));
        waitFor(() -> list(home).getChildCount() == 1);
        assertEquals("Physics Basics", text(row(home, 0), R.id.tvName));
        assertEquals(1, cartSize());

        // Proceed starts PaymentDetails while the cart stays on screen.
        click(home.findViewById(R.id.btnProcess));
        assertEquals(PaymentDetails.class.getName(), started(home));

        // Deleting the last book empties the table and shows the empty-cart layout.
        click(row(home, 0).findViewById(R.id.ivDelete));
        assertEquals(0, cartSize());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutNoList).getVisibility());
        click(home.findViewById(R.id.btnBrowse));
        // Browse swaps the cart out: its button is gone and the three-book list is back.
        waitFor(() -> home.findViewById(R.id.btnBrowse) == null && list(home).getChildCount() == 3);

        // turned while the subscriptions lie over the cart: Back shows the cart, whose Browse still
        // leads home, and then the list, whose rows still open a book
        click(home.findViewById(R.id.nav_cart));
        click(home.findViewById(R.id.nav_books));
        // After the recreate the back stack holds the list, cart and subscriptions; the first back
        // shows the cart.
        HomeActivity turned = controller.recreate().get();
        back(turned);
        click(last(turned, CartFragment.class).requireView().findViewById(R.id.btnBrowse));
        // Browse in the restored cart still leaves it; the wait ends once no cart fragment is
        // present.
        waitFor(() -> last(turned, CartFragment.class) == null);
        back(turned);
        // The second back shows the restored list, whose second row must still open Physics
        // Basics.
        RecyclerView restored = last(turned, HomeFragment.class).requireView().findViewById(R.id.rvBooks);
        waitFor(() -> restored.getChildCount() == 3);
        click(restored.getChildAt(1));
        waitFor(() -> last(turned, HomeDetailsFragment.class) != null);
        assertEquals("Physics Basics", ((TextView) last(turned, HomeDetailsFragment.class).requireView().findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void versionCheckBlocksOldAppsAndOtherDevices() throws Exception {
        Intent intent = login("version1", "9000000007", "v1@mail.com");
        // A minimum APK version of 9 makes the stub server ask for an update; the finally block
        // clears it even if the wait fails, so later tests see no minimum.
        System.setProperty("stubserver.minApkVersion", "9");
        HomeActivity home;
        try {
            home = open(HomeActivity.class, intent);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        } finally {
            System.clearProperty("stubserver.minApkVersion");
        }
        androidx.appcompat.app.AlertDialog update = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(android.R.id.message)).getText().toString().contains("update"));
        // The update dialog cannot be cancelled; its positive button opens the store page and
        // finishes Home.
        assertFalse(shadowOf(update).isCancelable());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.rennolio.ebook", waitForStarted(home).getDataString());
        assertTrue(home.isFinishing());

        // My Books runs the same check; its answer may come after the user went back from it
        HomeActivity books = home(intent);
        // The ANDROID_ID now differs from the one at sign-in.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device2");
        // The books tab is opened and left before its check answers; the list still reaches three
        // rows, so that late answer signs no one out.
        books.findViewById(R.id.nav_books).performClick();
        books.getSupportFragmentManager().executePendingTransactions();
        books.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> list(books).getChildCount() == 3);

        // A fresh Home on the other device goes to LoginActivity, finishes, and the stored id and
        // email are emptied.
        HomeActivity other = open(HomeActivity.class, intent);
        assertEquals(LoginActivity.class.getName(), started(other));
        assertTrue(other.isFinishing());
        assertEquals("", stored("SHARE_USER_ID"));
        assertEquals("", stored("SHARE_EMAIL"));
    }

    @Test
    public void cartLeftBeforeItsVersionCheckAnswers() throws Exception {
        // only the list's own check signs out
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        HomeActivity shop = home(login("version2", "9000000010", "v2@mail.com"));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device2");
        shop.findViewById(R.id.nav_cart).performClick();
        shop.getSupportFragmentManager().executePendingTransactions();
        // Going back to the list runs the list's check, which sends the user to LoginActivity.
        shop.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(LoginActivity.class.getName(), started(shop));
        // The stored id is polled because it may be cleared after the login screen starts.
        waitFor(() -> stored("SHARE_USER_ID").isEmpty());
    }

    @Test
    public void drawerOpensScreensSharesAndLogsOut() throws Exception {
        HomeActivity home = home(login("drawer1", "9000000008", "dr1@mail.com"));
        NavigationView nav = home.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        // The header shows the first name and email from the profile update in login; tapping the
        // name opens the profile editor.
        assertEquals("Asha", text(header, R.id.tvName));
        assertEquals("dr1@mail.com", text(header, R.id.tvEmail));
        click(header.findViewById(R.id.tvName));
        assertEquals(EditProfileActivity.class.getName(), started(home));

        // Parallel arrays: items[i] must start screens[i], so both need the same length and order.
        int[] items = {R.id.nav_about, R.id.nav_contact, R.id.nav_change, R.id.nav_profile, R.id.nav_rewards};
        Class<?>[] screens = {AboutUsActivity.class, ContactUsActivity.class, ChangePassowrdActivity.class,
                EditProfileActivity.class, RewardsActivity.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), started(home));
        }

        String text = "Use " + stored("SHARE_REFER_CODE") + " this referral code at signup";
        // The stored referral code begins with "REF", and the drawer, the filter icon and the
        // bottom bar's share each send the same text.
        assertTrue(stored("SHARE_REFER_CODE").startsWith("REF"));
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertTrue(shared(home).endsWith(text));
        click(home.findViewById(R.id.ivFilter));
        assertTrue(shared(home).endsWith(text));
        click(home.findViewById(R.id.bottomNavigation).findViewById(R.id.nav_share));
        assertTrue(shared(home).endsWith(text));

        // One book is put in the cart so logout's clearing of the table can be seen.
        click(row(home, 0).findViewById(R.id.tvSubscribe));
        assertEquals(1, cartSize());
        // Logout empties the cart table and the stored id and level, starts LoginActivity and
        // finishes Home.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(LoginActivity.class.getName(), started(home));
        assertEquals(0, cartSize());
        assertEquals("", stored("SHARE_USER_ID"));
        assertEquals("", stored("SHARE_LEVEL"));
        assertTrue(home.isFinishing());
    }

    private static String shared(Activity activity) {
        // The share is a chooser wrapping the send intent, whose subject must be "RSN-Maths".
        Intent chooser = waitForStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("RSN-Maths", send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void offlineTabShowsNoInternetAndExitLeaves() throws Exception {
        HomeActivity home = home(login("offline1", "9000000009", "off1@mail.com"));
        // the overlay goes as soon as a tab is chosen with the connection back
        assertEquals(View.VISIBLE, tab(home, R.id.nav_books, NetworkInfo.State.DISCONNECTED));
        assertEquals(View.GONE, tab(home, R.id.nav_cart, NetworkInfo.State.CONNECTED));
        assertEquals(View.VISIBLE, tab(home, R.id.nav_home, NetworkInfo.State.DISCONNECTED));
        assertEquals(View.GONE, tab(home, R.id.nav_books, NetworkInfo.State.CONNECTED));
        assertEquals(View.VISIBLE, tab(home, R.id.nav_cart, NetworkInfo.State.DISCONNECTED));
        // The overlay's tvSubscribe button acts as exit and finishes Home.
        click(home.findViewById(R.id.layoutNoInternet).findViewById(R.id.tvSubscribe));
        assertTrue(home.isFinishing());
    }

    /** Taps the tab with the network in this state; the no-internet overlay's visibility after. */
    private int tab(HomeActivity home, int id, NetworkInfo.State state) {
        // The network is set before the tap so the tab's check sees the new state.
        network(state);
        click(home.findViewById(id));
        return home.findViewById(R.id.layoutNoInternet).getVisibility();
    }
}
