/*
 * Runs the cart, payment and reading screens against the shared local server, setting up accounts,
 * referrals and orders through direct posts before driving the activities. Because one server
 * keeps its users for the whole class, a counter seeded from the clock gives each user a new name
 * suffix and mobile number. Tests log in through LoginActivity so that preferences hold the user
 * and the reward balance, and they fill the local cart table. They then check the totals
 * PaymentDetails shows and what an order does to the cart, the preferences and the subscriptions.
 */
package com.rennolio.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;
import com.rennolio.ebook.model.BookResponse;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.util.DatabaseHandler;
import com.rennolio.ebook.view.BookChapterActivity;
import com.rennolio.ebook.view.FullBookViewActivity;
import com.rennolio.ebook.view.MySubscriptionActivity;
import com.rennolio.ebook.view.PaymentDetails;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.activity.SubscribtionSuccessActivity;
import com.rennolio.ebook.view.adapter.PlaceOrderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Jobs: checkout totals, promo code, reward points, placing an order (free, and
 * unpaid through the PayUmoney stand-in), my subscriptions and reading a book, web checkout.
 */
public class CheckoutJobsTest extends AppTest {

    /**
     * The seed lies between 0 and 999,999. Mobile numbers are 9100000000 plus the next value, so a
     * seed of 123456 gives 9100123457, which is ten digits starting with 9.
     */
    private static int seq = (int) (System.currentTimeMillis() % 1000000);

    @Before
    public void device() {
        // Runs before each test so that the local tables used by TableBook and the cart screens
        // exist.
        new DatabaseHandler(context).initDatabase(); // as SplashActivity does
    }

    /** A verified student, registered as RegisterActivity and OtpActivity do; returns its id. */
    private static String user(String name, String referCode) throws IOException {
        String mobile = String.valueOf(9100000000L + ++seq);
        // refer_code is empty for no referrer, or "REF" plus an id to link the new user to that
        // referrer.
        String id = JsonParser.parseString(post("register_student", "{\"UserName\":\"" + name + "\",\"Mobile\":\"" + mobile
                + "\",\"Password\":\"pass10\",\"CPassword\":\"pass10\",\"refer_code\":\"" + referCode + "\",\"role_type\":\"2\"}"))
                .getAsJsonObject().get("Id").getAsString();
        post("verifyOTP", "{\"Id\":\"" + id + "\",\"UserName\":\"" + name + "\",\"OTP\":\"" + server.lastOtp(mobile) + "\"}");
        return id;
    }

    /** Reward points by the server's referral rule: each referred friend's first purchase gives 100. */
    private static void referrals(String id, int friends) throws IOException {
        for (int i = 0; i < friends; i++) {
            // Every friend is a new user, so each order below is that friend's first purchase.
            String friend = user("friend" + ++seq, "REF" + id);
            String order = JsonParser.parseString(post("order", "{\"id\":\"" + friend + "\",\"BooksArray\":[{\"BookId\":\"3\"}]}"))
                    .getAsJsonObject().get("OrderID").getAsString();
            // The order id returned by the order post is what marks that same order as a
            // successful transaction.
            post("transactionstatus", "{\"orderId\":\"" + order + "\",\"transactionStatus\":\"success\"}");
        }
    }

    /** Logs in through LoginActivity, which stores the user and its reward balance. */
    private static void login(String name) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etUsername, name);
        type(login, R.id.etPassword, "pass10");
        click(login.findViewById(R.id.btnSignIn));
        // Login has to reach Home, which shows that it stored the user before any cart screen
        // reads it.
        assertEquals(HomeActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    /** Puts the server's books with these ids in the cart, as BookAdapter's add-to-cart does. */
    private void cart(String... ids) throws IOException {
        // The whole catalogue is fetched and only the requested ids are kept. The response-level
        // cover photo path is copied into each book before the row is inserted.
        BookResponse books = new Gson().fromJson(post("books", "{}"), BookResponse.class);
        for (Books b : books.getData()) {
            if (Arrays.asList(ids).contains(b.getId())) {
                b.setImagePath(books.getCoverPhoto());
                new TableBook(context).insert(b);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View view, int id, int count) {
        RecyclerView list = view.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // The list is measured and laid out by hand at 1080 by 4000 pixels so that its rows exist
        // as children; row reads them with getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // position is a child index, which matches the adapter position only while every row fits
        // in the laid-out height.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static String validThrough(int days) {
        // The day count is multiplied as a long because 365 times 86400000 is 31,536,000,000,
        // which is more than an int can hold. The result is formatted with the same pattern as the
        // screen's expiry text.
        return "Valid Through " + new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    private static String started(Activity activity) {
        return waitForStarted(activity).getComponent().getClassName();
    }

    /** Runs the PayUmoney stand-in for the request and hands its answer back to the activity. */
    private static void payUmoney(Activity activity, Intent request) {
        assertEquals(PayUmoneyActivity.class.getName(), request.getComponent().getClassName());
        // The payment activity is only created, and its result code and intent are read straight
        // away.
        Activity flow = Robolectric.buildActivity(PayUmoneyActivity.class, request).create().get();
        // receiveResult delivers that result to the requesting activity as if the payment screen
        // had returned it.
        shadowOf(activity).receiveResult(request, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
    }

    @Test
    public void checkoutTotalsFromTheCart() throws IOException {
        String name = "totals" + ++seq;
        // One referral earns 100 points, the balance shown below.
        referrals(user(name, ""), 1);
        login(name);
        cart("1", "2");
        HomeActivity home = open(HomeActivity.class);
        click(home.findViewById(R.id.nav_cart));
        click(home.findViewById(R.id.btnProcess));
        Intent intent = waitForStarted(home);
        assertEquals(PaymentDetails.class.getName(), intent.getComponent().getClassName());

        PaymentDetails pay = open(PaymentDetails.class, intent);
        RecyclerView books = list(pay.findViewById(android.R.id.content), R.id.rvList, 2);
        assertEquals("Mathematics for Class 10", row(books, 0, R.id.tvName));
        assertEquals("Physics Basics", row(books, 1, R.id.tvName));
        // Books 1 and 2 total 949.0, and with no code or points applied the amount to pay is the
        // same.
        assertEquals("949.0", text(pay, R.id.tvBillAmt));
        assertEquals("949.0", text(pay, R.id.tvPaybleAmount));
        assertEquals("Wow..! You saved ₹ 100.0", text(pay, R.id.tvSaving));
        assertEquals("Reward Balance : 100", text(pay, R.id.tvSaving1));

        // a row recycled from a discounted book to one sold at its MRP shows the MRP plain
        PlaceOrderAdapter adapter = (PlaceOrderAdapter) books.getAdapter();
        // A holder made once is bound to position 0 and then to position 1, which is how the test
        // imitates recycling.
        PlaceOrderAdapter.ViewHolder recycled = adapter.createViewHolder(books, 0);
        adapter.bindViewHolder(recycled, 0);
        adapter.bindViewHolder(recycled, 1);
        // After the row is bound to the book sold at its MRP, the strike-through bit must be
        // clear.
        assertEquals(0, ((TextView) recycled.itemView.findViewById(R.id.tvMrp)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void promoCode() throws IOException {
        String name = "promo" + ++seq;
        user(name, "");
        login(name);
        // With an empty cart the total is 0, so even a valid code is refused as too low.
        PaymentDetails empty = open(PaymentDetails.class); // nothing in the cart: total 0
        type(empty, R.id.etPromoCode, "FLAT50");
        click(empty.findViewById(R.id.tvApply));
        waitForToast("Order amount is too low");

        cart("2", "3");
        PaymentDetails pay = open(PaymentDetails.class);
        TextView apply = pay.findViewById(R.id.tvApply);
        click(apply);
        assertEquals("Enter Promocode First", ShadowToast.getTextOfLatestToast());
        System.setProperty("ebook.server.url", server.url() + "files/"); // the check answers HTTP 404
        type(pay, R.id.etPromoCode, "SAVE10");
        click(apply);
        // The real URL is restored after the 404 check, so the next lookup reaches the server.
        System.setProperty("ebook.server.url", server.url());
        type(pay, R.id.etPromoCode, "NOSUCH");
        click(apply);
        waitForToast("Invalid promo code");
        // Failed lookups leave the payable amount at the cart total of 700.0.
        assertEquals("700.0", text(pay, R.id.tvPaybleAmount));

        type(pay, R.id.etPromoCode, "SAVE10");
        click(apply);
        waitForToast("Promo code applied");
        // SAVE10 takes 10 percent: 700 less 70 is 630.0.
        assertEquals("630.0", text(pay, R.id.tvPaybleAmount));
        assertEquals("70.0", text(pay, R.id.tvDiscountAmt));
        assertEquals("Remove Code", apply.getText().toString());
        // The same button now removes the code, which restores 700.0 and empties the field.
        click(apply);
        assertEquals("700.0", text(pay, R.id.tvPaybleAmount));
        assertEquals("", text(pay, R.id.etPromoCode));

        type(pay, R.id.etPromoCode, "FLAT50");
        click(apply);
        // FLAT50 takes a fixed 50: 700 less 50 is 650.0.
        waitFor(() -> text(pay, R.id.tvPaybleAmount).equals("650.0"));
        assertEquals("50.0", text(pay, R.id.tvDiscountAmt));
    }

    @Test
    public void rewardPoints() throws IOException {
        String name = "points" + ++seq;
        referrals(user(name, ""), 1);
        login(name);
        cart("2", "3");
        PaymentDetails pay = open(PaymentDetails.class);
        TextView apply = pay.findViewById(R.id.tvApplyRewards);
        click(apply);
        assertEquals("Enter Reward Point", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.etRewardsPoints, "150");
        click(apply);
        // 150 is more than the balance of 100, so the field is cleared and the total is left as it
        // was.
        assertEquals("You don't have enough available balance", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(pay, R.id.etRewardsPoints));
        assertEquals("700.0", text(pay, R.id.tvPaybleAmount));

        type(pay, R.id.etRewardsPoints, "60");
        click(apply);
        // 60 points come off directly: 700 less 60 is 640.0.
        assertEquals("640.0", text(pay, R.id.tvPaybleAmount));
        assertEquals("Remove Points", apply.getText().toString());

        // removing the code keeps the points deducted, and removing the points keeps the code
        TextView code = pay.findViewById(R.id.tvApply);
        type(pay, R.id.etPromoCode, "SAVE10");
        click(code);
        waitFor(() -> text(pay, R.id.tvPaybleAmount).equals("570.0"));
        assertEquals("Wow..! You saved ₹ 180.0", text(pay, R.id.tvSaving)); // offer 50, points 60, code 70
        click(code);
        assertEquals("640.0", text(pay, R.id.tvPaybleAmount));
        assertEquals("Wow..! You saved ₹ 110.0", text(pay, R.id.tvSaving));
        type(pay, R.id.etPromoCode, "SAVE10");
        click(code);
        waitFor(() -> text(pay, R.id.tvPaybleAmount).equals("570.0"));
        click(apply);
        // Removing the points while the code stays: 700 less the code's 70 is 630.0, and the
        // saving becomes 50 plus 70, which is 120.
        assertEquals("630.0", text(pay, R.id.tvPaybleAmount));
        assertEquals("Wow..! You saved ₹ 120.0", text(pay, R.id.tvSaving));
        type(pay, R.id.etRewardsPoints, "60"); // points after the code count once in the saving
        click(apply);
        click(code);
        // The saving drops back to 110, the offer of 50 plus 60 points, because the points were
        // counted only once.
        assertEquals("Wow..! You saved ₹ 110.0", text(pay, R.id.tvSaving));
    }

    @Test
    public void placeOrderWithNothingToPay() throws IOException {
        String name = "free" + ++seq;
        // Four referrals give 400 points, which the login stores.
        referrals(user(name, ""), 4);
        login(name);
        assertEquals("400", stored("SHARE_REWARDS_AVAILALBE"));
        cart("2");
        PaymentDetails pay = open(PaymentDetails.class);
        type(pay, R.id.etPromoCode, "FLAT50");
        click(pay.findViewById(R.id.tvApply));
        // Book 2 alone comes to 450 after the code, and 400 of the points bring it to 0.0.
        waitFor(() -> text(pay, R.id.tvPaybleAmount).equals("400.0"));
        type(pay, R.id.etRewardsPoints, "400");
        click(pay.findViewById(R.id.tvApplyRewards));
        assertEquals("0.0", text(pay, R.id.tvPaybleAmount));

        // With nothing to pay, the order goes straight to the success screen with no payment step.
        click(pay.findViewById(R.id.btnPlaceOrder));
        assertEquals(SubscribtionSuccessActivity.class.getName(), started(pay));
        // The order spends every point and empties the cart.
        assertEquals("0", stored("SHARE_REWARDS_AVAILALBE"));
        assertEquals(0, new TableBook(context).selectAllBeans().size());

        SubscribtionSuccessActivity success = open(SubscribtionSuccessActivity.class);
        click(success.findViewById(R.id.btnSignIn));
        Intent mine = waitForStarted(success);
        assertEquals(MySubscriptionActivity.class.getName(), mine.getComponent().getClassName());
        MySubscriptionActivity subscriptions = open(MySubscriptionActivity.class, mine);
        RecyclerView books = list(subscriptions.findViewById(android.R.id.content), R.id.rvBooks, 1);
        assertEquals("Physics Basics", row(books, 0, R.id.tvName));
        // The subscription bought in this order runs 180 days from today.
        assertEquals(validThrough(180), row(books, 0, R.id.tvSubscribe));
    }

    @Test
    public void placeOrderWithAnAmountToPayStaysUnpaid() throws IOException {
        String name = "unpaid" + ++seq;
        String id = user(name, "");
        login(name);
        cart("1");
        PaymentDetails pay = open(PaymentDetails.class);
        click(pay.findViewById(R.id.btnPlaceOrder));
        Intent request = waitForStarted(pay);
        // The amount to charge travels as the text "499.0" inside the PAYMENT_PARAMS map.
        assertEquals("499.0", ((Map<?, ?>) request.getSerializableExtra("PAYMENT_PARAMS")).get("amount"));
        payUmoney(pay, request);
        // The returned result makes PaymentDetails hide its main layout and show the failure
        // layout.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.layoutPaymentFailed).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.layoutMain).getVisibility());

        click(pay.findViewById(R.id.btnTryAgain));
        payUmoney(pay, waitForStarted(pay));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.layoutPaymentFailed).getVisibility());

        System.setProperty("ebook.server.url", "http://127.0.0.1:1/"); // the status upload fails: the user is told
        click(pay.findViewById(R.id.btnCancel));
        // The toast shown for the failed upload contains the unreachable address.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1:1"));
        System.setProperty("ebook.server.url", server.url());
        // With the server reachable again, Cancel goes back to Home and finishes the payment
        // screen.
        click(pay.findViewById(R.id.btnCancel));
        assertEquals(HomeActivity.class.getName(), started(pay));
        assertTrue(pay.isFinishing());
        // The unpaid order keeps the book in the cart and adds nothing to the server's
        // subscriptions.
        assertEquals(1, new TableBook(context).selectAllBeans().size());
        assertEquals(0, JsonParser.parseString(post("subscription", "{\"Id\":\"" + id + "\"}"))
                .getAsJsonObject().getAsJsonArray("Data").size());
    }

    @Test
    public void mySubscriptionsAndReadingABook() throws IOException {
        String name = "reader" + ++seq;
        String id = user(name, "");
        referrals(id, 8);
        // Eight referrals give 800 points, and this order, posted directly, spends 749 of them on
        // books 1 and 3.
        post("order", "{\"id\":\"" + id + "\",\"IsPointUsed\":\"Yes\",\"PointsSpent\":749,"
                + "\"BooksArray\":[{\"BookId\":\"1\"},{\"BookId\":\"3\"}]}"); // paid with points
        login(name);
        HomeActivity home = open(HomeActivity.class);
        click(home.findViewById(R.id.nav_books));
        RecyclerView books = list(home.findViewById(R.id.container), R.id.rvBooks, 2);
        // The first row runs 365 days from today.
        assertEquals(validThrough(365), row(books, 0, R.id.tvSubscribe));
        assertEquals("Chemistry Sample Papers", row(books, 1, R.id.tvName));

        click(books.getChildAt(1).findViewById(R.id.clView)); // expired the day it was bought
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Your subscription has expired. Please subscribe again.", ((TextView) popup.findViewById(R.id.tvText)).getText().toString());
        click(popup.findViewById(R.id.tvSubscribe));
        // Subscribe in the expiry popup only closes the popup and starts no screen.
        assertTrue(!popup.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        click(books.getChildAt(0).findViewById(R.id.clView));
        Intent chapters = waitForStarted(home);
        assertEquals(BookChapterActivity.class.getName(), chapters.getComponent().getClassName());
        Robolectric.buildActivity(BookChapterActivity.class, chapters).create().destroy(); // back before the details come
        BookChapterActivity book = open(BookChapterActivity.class, chapters);
        RecyclerView list = list(book.findViewById(android.R.id.content), R.id.rvChapter, 2);
        assertEquals("Real Numbers", row(list, 0, R.id.tvChaptetName));
        assertEquals("Polynomials", row(list, 1, R.id.tvChaptetName));
        // The chapter screen reuses tvMrp for the expiry text of the book.
        assertEquals(validThrough(365), text(book, R.id.tvMrp));

        click(list.getChildAt(0).findViewById(R.id.clView));
        Intent chapter = waitForStarted(book);
        assertEquals(FullBookViewActivity.class.getName(), chapter.getComponent().getClassName());
        FullBookViewActivity viewer = open(FullBookViewActivity.class, chapter);
        // The viewer loads the chapter's PDF through the document viewer, with the file URL
        // encoded as a query parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + java.net.URLEncoder.encode(server.url() + "files/book1-ch1.pdf", "UTF-8"),
                shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void webCheckout() throws Exception {
        Intent intent = new Intent(context, WebViewPaymentActivity.class)
                .putExtra("amount", "499").putExtra("order_id", "5001").putExtra("access_code", "AC10")
                .putExtra("merchant_id", "M10").putExtra("currency", "INR")
                .putExtra("redirect_url", server.url() + "ccavResponseHandler.php")
                .putExtra("cancel_url", server.url() + "ccavResponseHandler.php")
                .putExtra("rsa_key_url", server.url() + "GetRSA.php");
        WebViewPaymentActivity checkout = open(WebViewPaymentActivity.class, intent);
        WebView web = checkout.findViewById(R.id.webview);
        // The HTMLOUT JavaScript interface appears once the page setup has run, which is the point
        // where encVal has been computed.
        waitFor(() -> shadowOf(web).getJavascriptInterface("HTMLOUT") != null);
        assertEquals(256, Base64.decode(checkout.encVal, Base64.DEFAULT).length); // RSA-2048 of the server's key

        // Calling onPageFinished with the response handler's URL is what makes the page hand its
        // HTML to HTMLOUT.
        shadowOf(web).getWebViewClient().onPageFinished(web, server.url() + "ccavResponseHandler.php");
        Object html = shadowOf(web).getJavascriptInterface("HTMLOUT");
        // processHTML is looked up by reflection and made accessible so that the interface's
        // method can be called directly.
        Method process = html.getClass().getMethod("processHTML", String.class);
        process.setAccessible(true);
        // A body containing Failure sends the user to My Subscriptions.
        process.invoke(html, "<head><body>Failure</body></head>");
        assertEquals(MySubscriptionActivity.class.getName(), started(checkout));

        // An empty access code makes the screen show an error dialog and stay open.
        WebViewPaymentActivity noCode = open(WebViewPaymentActivity.class, new Intent(intent).putExtra("access_code", ""));
        waitFor(() -> "!ERROR!access_code and order_id are required".equals(
                String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // An RSA key URL that refuses connections ends in a "No response" dialog.
        open(WebViewPaymentActivity.class, new Intent(intent).putExtra("rsa_key_url", "http://127.0.0.1:1/GetRSA.php"));
        waitFor(() -> "No response".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ThanksOrder thanks = open(ThanksOrder.class, new Intent(context, ThanksOrder.class).putExtra("transStatus", "Aborted"));
        // ThanksOrder puts the transStatus extra into its status text.
        assertEquals("Order Status : Aborted\n Thanks for order", text(thanks, R.id.tvStatus));
    }
}
