/*
 * Checkout screen that totals the cart books stored in the local table, lets the user subtract a
 * promo code discount and reward points, then places the order and pays for it. initVar sums the
 * book prices into totalAmount, invoiceAmount and totalSaving. The promo and reward handlers
 * change totalDiscount and PointsSpent and recompute paybleAmount as totalAmount minus both.
 * placeOrder posts the order and keeps the returned orderId, then either completes a zero-amount
 * order at once or starts the PayUmoney flow. onActivityResult parses the gateway reply and
 * paymentStausUpload reports it with orderId, so placeOrder must succeed first.
 */
package com.rennolio.ebook.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityPaymentDetailsBinding;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.PaymentTransaction;
import com.rennolio.ebook.model.PromoCodeData;
import com.rennolio.ebook.model.PromoCodeResponse;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.payumoney.model.PaymentResponse;
import com.rennolio.ebook.payumoney.working.AppEnvironment;
import com.rennolio.ebook.payumoney.working.AppPreference;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.rennolio.ebook.view.activity.SubscribtionSuccessActivity;
import com.rennolio.ebook.view.adapter.PlaceOrderAdapter;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer.PaymentParam;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Checkout state lives in mutable fields shared by the click handlers and the network callbacks,
 * which Volley and Retrofit deliver on the main thread.
 */
public class PaymentDetails extends AppCompatActivity {

    private ActivityPaymentDetailsBinding binding;

    private PlaceOrderAdapter adapter;
    /**
     * Reads the cart rows in initVar; fresh TableBook instances are created later to delete every
     * row once an order completes.
     */
    private TableBook cart_data;  // sqlite manager
    private ArrayList<Books> listBooks;
    /**
     * Holds one JSON object per cart book, built in initVar in list order and sent as BooksArray
     * by placeOrder.
     */
    private JSONArray jsonArray;

    /**
     * Rupee amounts as floats: totalAmount is the sum of effective book prices and is not changed
     * after initVar, while totalDiscount and PointsSpent move as a promo or points are applied and
     * removed.
     */
    private Float totalAmount = 0.0f;
    private Float PointsSpent = 0.0f;
    private Float totalDiscount = 0.0f;
    private Float invoiceAmount = 0.0f;
    /**
     * Recomputed as totalAmount - totalDiscount - PointsSpent whenever a promo or points change is
     * accepted or removed; initVar starts it at totalAmount.
     */
    private Float paybleAmount = 0.0f;
    /**
     * Running figure shown to the user: book markdowns from initVar plus the current discount and
     * points, with each removal subtracting what its apply added.
     */
    private Float totalSaving = 0.0f;
    /**
     * Set from the order response in placeOrder and sent with the payment status; it stays empty
     * until an order call succeeds.
     */
    private String orderId = "";
    private String coupon_code = "";
    private String promoId = "";
    /**
     * Kept as the text "Yes" or "No" because it goes into both request bodies as a string, and it
     * also decides whether the local reward balance is reduced after payment.
     */
    private String IsPointUsed = "No";


    private AppPreference mAppPreference;
    private PaymentParam mPaymentParams;

    /**
     * Last parsed gateway reply, kept so the Cancel button on the failure layout can upload it;
     * null until onActivityResult parses one.
     */
    private PaymentResponse paymentResponse;
    /**
     * Created lazily by placeOrder and reused for later order attempts from this screen.
     */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure so its content is kept out of screenshots and non-secure
        // displays while payment details are shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details);

        TextView tvTitle = binding.layoutTopBar.findViewById(R.id.tvTitle);
        tvTitle.setText("Payment Details");
        ImageView ivFilter = binding.layoutTopBar.findViewById(R.id.ivFilter);
        ivFilter.setVisibility(View.INVISIBLE);
        ImageView ivSearch = binding.layoutTopBar.findViewById(R.id.ivSearch);
        ivSearch.setVisibility(View.INVISIBLE);

        ImageView ivBack = binding.layoutTopBar.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backPress();
                    }
                }
        );

        // initVar must run before any handler below is used, since it fills the totals those
        // handlers subtract from.
        initVar();

        // The button toggles: the label "Apply" means validate the typed code on the server, and
        // any other label means remove the code already applied.
        binding.tvApply.setOnClickListener(v ->
        {
            CommonUtil.getInstance().hideSoftKeyboard(PaymentDetails.this);
            if (binding.tvApply.getText().toString().equalsIgnoreCase("Apply")) {
                if (!binding.etPromoCode.getText().toString().equalsIgnoreCase("")) {
                    checkPoromoCode("" + binding.etPromoCode.getText().toString());
                } else {
                    Toast.makeText(PaymentDetails.this, "Enter Promocode First", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Removal undoes the code: saving loses the discount, the discount becomes zero
                // and payable is recomputed with only points subtracted, so total 250, discount 25
                // and points 40 move payable from 185 to 210.
                coupon_code = "";
                promoId = "";
                binding.tvApply.setText("Apply");
                binding.etPromoCode.setText("");
                totalSaving = totalSaving - totalDiscount;
                totalDiscount = 0.0f;
                binding.layoutDiscount.setVisibility(totalDiscount > 0 ? View.VISIBLE : View.GONE);
                if (totalSaving > 0) {
                    binding.tvSaving.setVisibility(View.VISIBLE);
                    binding.tvSaving.setText("Wow..! You saved " + getResources().getString(R.string.Rs) + " " + String.valueOf(totalSaving));
                } else {
                    binding.tvSaving.setVisibility(View.GONE);
                }

                paybleAmount = totalAmount - totalDiscount - PointsSpent;
                binding.tvPaybleAmount.setText("" + String.valueOf(paybleAmount));
            }
        });
        // Works as a toggle like the promo button; applying is allowed only when the typed points
        // do not exceed the balance kept in shared preferences.
        binding.tvApplyRewards.setOnClickListener(v ->
        {
            CommonUtil.getInstance().hideSoftKeyboard(PaymentDetails.this);
            if (binding.tvApplyRewards.getText().toString().equalsIgnoreCase("Apply")) {
                if (!binding.etRewardsPoints.getText().toString().equalsIgnoreCase("")) {
                    // Both values are parsed as ints, so the stored balance and the typed points
                    // are expected to be whole-number text.
                    int reward_available = Integer.parseInt("" + CommonUtil.getInstance().getSharePreferenceString(PaymentDetails.this, Constant.getInstance().SHARE_REWARDS_AVAILABLE, "0"));
                    int reward_apply = Integer.parseInt("" + binding.etRewardsPoints.getText().toString());
                    // Equal values pass, so a user may spend the whole balance; a larger entry
                    // clears the field and shows a toast.
                    if (reward_available >= reward_apply) {
                        binding.tvApplyRewards.setText("Remove Points");
                        IsPointUsed = "Yes";
                        // One point counts as one rupee: with total 250, no promo and 40 points,
                        // payable becomes 210 and saving grows by 40.
                        PointsSpent = Float.parseFloat(binding.etRewardsPoints.getText().toString());
                        paybleAmount = totalAmount - totalDiscount - PointsSpent;
                        binding.tvPaybleAmount.setText("" + String.valueOf(paybleAmount));
                        binding.tvDiscountAmt.setText("" + String.valueOf(totalDiscount));
                        totalSaving = totalSaving + PointsSpent;
                    } else {
                        binding.etRewardsPoints.setText("");
                        Toast.makeText(PaymentDetails.this, "You don't have enough available balance", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PaymentDetails.this, "Enter Reward Point", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Removal returns payable to totalAmount minus any promo discount and takes the
                // points back out of saving.
                IsPointUsed = "No";
                binding.tvApplyRewards.setText("Apply");
                binding.etRewardsPoints.setText("");
                totalSaving = totalSaving - PointsSpent;
                PointsSpent = 0.0f;
                binding.layoutDiscount.setVisibility(totalDiscount > 0 ? View.VISIBLE : View.GONE);
                if (totalSaving > 0) {
                    binding.tvSaving.setVisibility(View.VISIBLE);
                    binding.tvSaving.setText("Wow..! You saved " + getResources().getString(R.string.Rs) + " " + String.valueOf(totalSaving));
                } else {
                    binding.tvSaving.setVisibility(View.GONE);
                }

                paybleAmount = totalAmount - totalDiscount - PointsSpent;
                binding.tvPaybleAmount.setText("" + String.valueOf(paybleAmount));
            }
        });
        binding.btnPlaceOrder.setOnClickListener(v -> placeOrder());

        // Shown on the failure layout: pays the same payable amount again under a fresh
        // transaction id, keeping the orderId from placeOrder.
        binding.btnTryAgain.setOnClickListener(v -> launchPayUMoneyFlow("" + paybleAmount));

        // Reports the failed reply stored by onActivityResult, so the server records the outcome
        // of this order before the screen moves on.
        binding.btnCancel.setOnClickListener(v -> paymentStausUpload(paymentResponse));
    }

    /**
     * Returns the SHA-512 digest of the string as lowercase hex, two characters per byte, so the
     * 64-byte digest gives 128 characters.
     */
    public static String hashCal(String str) {
        // Encodes with the platform default charset, which on Android is UTF-8.
        byte[] hashseq = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();
            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255; a byte 0x0A yields "a" and
                // gets a leading "0" to become "0a", keeping every byte two characters wide.
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException nsae) {
        }
        return hexString.toString();
    }

    /**
     * Records in shared preferences that the user left from this screen, then closes it; both the
     * system back key and the toolbar arrow route here.
     */
    private void backPress() {
        CommonUtil.getInstance().setSharePreferenceString(PaymentDetails.this, Constant.getInstance().SHARE_VIA, "payment_details");
        this.finish();
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void initVar() {
        // Shows the stored reward balance as text, falling back to "0" when none is saved.
        binding.tvSaving1.setText("Reward Balance : " + CommonUtil.getInstance().getSharePreferenceString(this, Constant.getInstance().SHARE_REWARDS_AVAILABLE, "0"));
        mAppPreference = new AppPreference();
        binding.layoutDiscount.setVisibility(totalDiscount > 0 ? View.VISIBLE : View.GONE);

        listBooks = new ArrayList<>();
        cart_data = new TableBook(PaymentDetails.this);
        // selectAllBeans replaces the empty list just created; the adapter and the totals loop
        // below both use the returned list.
        listBooks = cart_data.selectAllBeans();

        jsonArray = new JSONArray();
        adapter = new PlaceOrderAdapter();
        adapter.setList(listBooks);
        binding.rvList.setAdapter(adapter);
        // Upper-cases the promo code as it is typed, so the code sent to the server is in
        // capitals.
        binding.etPromoCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // For each book MRP adds to invoiceAmount; a price of 0 is read as no offer price, so MRP
        // is charged and nothing is saved. MRP 200/price 150 plus MRP 100/price 0 give invoice
        // 300, total 250, saving 50.
        for (int i = 0; i < listBooks.size(); i++) {
            // Price and MRP must be integer strings for these parses.
            int price = Integer.parseInt(listBooks.get(i).getPrice());
            int mrp = Integer.parseInt(listBooks.get(i).getMRP());
            invoiceAmount = invoiceAmount + mrp;
            if (price != 0) {
                totalAmount = totalAmount + price;
                totalSaving = (totalSaving) + (mrp - price);
            } else {
                totalAmount = totalAmount + mrp;
            }
            JSONObject values = new JSONObject();
            try {
                values.put("BookId", listBooks.get(i).getId());
                values.put("MRP", listBooks.get(i).getMRP());
                values.put("Price", listBooks.get(i).getPrice());
                // String concatenation turns the offer id into text with a trailing space before
                // it is stored.
                values.put("OfferId", listBooks.get(i).getOfferId() + " ");
                // A missing discount is sent as "0" so each book object carries the same keys.
                if (listBooks.get(i).getDiscount() != null) {
                    values.put("Discount", listBooks.get(i).getDiscount());
                } else {
                    values.put("Discount", "0");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(values);
        }

        binding.tvBillAmt.setText("" + totalAmount);
        binding.tvPaybleAmount.setText("" + totalAmount);
        if (totalSaving > 0) {
            binding.tvSaving.setVisibility(View.VISIBLE);
            binding.tvSaving.setText("Wow..! You saved " + getResources().getString(R.string.Rs) + " " + totalSaving);
        } else {
            binding.tvSaving.setVisibility(View.GONE);
        }

        // Nothing is applied yet, so the amount to pay starts at the full effective total.
        paybleAmount = totalAmount;

    }

    /**
     * Posts the order summary as JSON with Volley; the response decides whether the gateway is
     * needed or the order is already complete.
     */
    public void placeOrder() {
        CommonUtil.getInstance().showProgressBar(PaymentDetails.this, false);
        JSONObject dataMain = new JSONObject();
        try {
            dataMain.put("id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
            dataMain.put("username", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
            dataMain.put("PromoId", promoId);
            dataMain.put("PointsSpent", PointsSpent);
            dataMain.put("coupon_code", coupon_code);
            dataMain.put("paybleAmount", paybleAmount);
            dataMain.put("TotalAmount", "" + totalAmount);
            dataMain.put("InvoiceAmount", "" + invoiceAmount);
            dataMain.put("Discount", "" + totalDiscount);
            dataMain.put("total_saving", "" + totalSaving);
            dataMain.put("IsPointUsed", "" + IsPointUsed);
            dataMain.put("FriendUID", "" + CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_FriendUID, "0"));
            // BooksArray carries the per-book objects built once in initVar.
            dataMain.put("BooksArray", jsonArray);
            Log.d("data", dataMain.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = ApiClient.getBaseUrl() + "order";
        System.out.println("url : " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                CommonUtil.getInstance().hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a Status of "true" (any case) continues; other statuses do nothing
                    // more, and a reply without Status or OrderID ends in the JSONException catch.
                    if (object.getString("Status").toString().equalsIgnoreCase("true")) {
                        orderId = object.getString("OrderID");
                        // A positive payable amount goes to the gateway; zero or less means the
                        // promo and points covered the bill, so the order finishes here without
                        // payment.
                        if (paybleAmount > 0) {
                            launchPayUMoneyFlow("" + String.valueOf(paybleAmount));
                        } else {
                            if (IsPointUsed.equalsIgnoreCase("Yes")) {
                                // Deducts spent points from the stored balance: 100 available and
                                // 40 spent leave 60, while a balance of 0 is written back as 0.
                                int total_rewards_available = Integer.parseInt(CommonUtil.getInstance().getSharePreferenceString(PaymentDetails.this, Constant.getInstance().SHARE_REWARDS_AVAILABLE, "0"));
                                int total_rewards = 0;
                                if (total_rewards_available > 0) {
                                    total_rewards = (int) (total_rewards_available - PointsSpent);
                                }
                                CommonUtil.getInstance().setSharePreferenceString(PaymentDetails.this, Constant.getInstance().SHARE_REWARDS_AVAILABLE, "" + total_rewards);
                            }

                            // Empties the cart table before opening the success screen, and
                            // CLEAR_TOP removes activities above an existing success screen.
                            new TableBook(PaymentDetails.this).deleteAll();
                            PaymentDetails.this.startActivity(new Intent(PaymentDetails.this, SubscribtionSuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            PaymentDetails.this.finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("response", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonUtil.getInstance().hideProgressDialog();
                // Any network or server error only hides the progress and shows a toast; the user
                // stays on this screen to try again.
                if (error != null) {
                    Toast.makeText(PaymentDetails.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                String data = dataMain.toString();
                Log.d("data", data);
                return data.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Allows 30 seconds per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(PaymentDetails.this);
        }
        requestQueue.add(stringRequest);

    }

    /**
     * Builds payment parameters for the given amount text, signs them with the merchant hash and
     * opens the PayUmoney checkout; the outcome comes back through onActivityResult.
     */
    private void launchPayUMoneyFlow(String price) {

        PayUmoneyConfig payUmoneyConfig = PayUmoneyConfig.getInstance();

        //Use this to set your custom text on result screen button
        payUmoneyConfig.setDoneButtonText("Readerly Payment");
        //Use this to set your custom title for the activity
        payUmoneyConfig.setPayUmoneyActivityTitle("Readerly Payment");

        payUmoneyConfig.disableExitConfirmation(false);

        PaymentParam.Builder builder = new PaymentParam.Builder();
        double amount = 0;
        try {
            // Text that fails to parse leaves 0; the number is then rewritten by String.valueOf,
            // so "210" becomes "210.0" and "210.0" stays as it is.
            amount = Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The current time in milliseconds is the transaction id, so each launch, retries
        // included, gets a different id.
        String txnId = System.currentTimeMillis() + "";
        String phone = CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_MOBILE, "");
        Log.e("paymnet_phone", phone);
        String productName = "productName";
        String firstName = CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, "0");
        String email = CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_EMAIL, "");
        // The empty user-defined fields are still set because the hash includes udf1 to udf5 in
        // sequence.
        String udf1 = "";
        String udf2 = "";
        String udf3 = "";
        String udf4 = "";
        String udf5 = "";
        String udf6 = "";
        String udf7 = "";
        String udf8 = "";
        String udf9 = "";
        String udf10 = "";

        // The same environment supplies the return URLs, the key and merchant id here and the salt
        // used for the hash.
        AppEnvironment appEnvironment = AppEnvironment.PRODUCTION;

        builder.setAmount(String.valueOf(amount))
                .setTxnId(txnId)
                .setPhone(phone)
                .setProductName(productName)
                .setFirstName(firstName)
                .setEmail(email)
                .setsUrl(appEnvironment.surl())
                .setfUrl(appEnvironment.furl())
                .setUdf1(udf1)
                .setUdf2(udf2)
                .setUdf3(udf3)
                .setUdf4(udf4)
                .setUdf5(udf5)
                .setUdf6(udf6)
                .setUdf7(udf7)
                .setUdf8(udf8)
                .setUdf9(udf9)
                .setUdf10(udf10)
                .setIsDebug(false)
                .setKey(appEnvironment.merchant_Key())
                .setMerchantId(appEnvironment.merchant_ID());

        try {
            // Any exception from building, hashing or starting the flow lands in the catch below
            // and is shown as a toast instead of opening the checkout.
            mPaymentParams = builder.build();

            // The hash is set after build() because it is computed from the params map that the
            // built object holds.
            mPaymentParams = calculateServerSideHashAndInitiatePayment1(mPaymentParams);


            // A selected theme of -1 means none was chosen, so the app's default payment theme is
            // used instead.
            if (AppPreference.selectedTheme != -1) {
                PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams,
                        PaymentDetails.this,
                        AppPreference.selectedTheme,
                        mAppPreference.isOverrideResultScreen());
            } else {
                PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams,
                        PaymentDetails.this,
                        R.style.AppTheme_default,
                        mAppPreference.isOverrideResultScreen());
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Computes the merchant hash locally from the payment params and the salt.
     *
     * @param paymentParam payment params of transaction
     * @return payment params along with calculated merchant hash
     */
    private PaymentParam calculateServerSideHashAndInitiatePayment1(final PaymentParam paymentParam) {

        // Joins values with "|" in the order key, txnid, amount, productInfo, firstName, email,
        // udf1 to udf5; changing any of them after this step leaves the hash not matching the
        // params.
        String hashSequence = (String) paymentParam.getParams().get("key") + "|";
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("txnid") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("amount") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("productInfo") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("firstName") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("email") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("udf1") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("udf2") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("udf3") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("udf4") + "|");
        hashSequence = hashSequence + ((String) paymentParam.getParams().get("udf5") + "|");
        // Five more empty fields follow the separator after udf5, and the salt closes the
        // sequence.
        hashSequence = hashSequence + "|||||";
        String merchantSalt = AppEnvironment.PRODUCTION.salt();
        hashSequence = hashSequence + merchantSalt;
        String merchantHash = hashCal(hashSequence);
        paymentParam.setMerchantHash(merchantHash);
        return paymentParam;
    }

    /**
     * Receives the checkout result; only the payment request code with RESULT_OK and non-null data
     * is handled, and other results are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
            Log result object from activity
         */
        Log.d("PayUpaymentActivity", "request code " + requestCode + " resultcode " + resultCode);

        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            ResultModel resultModel = data.getParcelableExtra("result");

            // Check which object is non-null
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                // Response from Payumoney
                String payuResponse = transactionResponse.getPayuResponse();
                // Response from SURl and FURL
                transactionResponse.getTransactionDetails();
                Log.d("payment_response", payuResponse);
                // Maps the raw gateway JSON onto PaymentResponse with Gson; its result fields are
                // what paymentStausUpload sends.
                paymentResponse = (new Gson()).fromJson(
                        (new JsonParser()).parse(payuResponse)
                                .getAsJsonObject()
                        , PaymentResponse.class);
                // On success the points are deducted locally the same way as in placeOrder before
                // the status is reported.
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    int total_rewards_available = 0;
                    if (IsPointUsed.equalsIgnoreCase("Yes")) {
                        total_rewards_available = Integer.parseInt(CommonUtil.getInstance().getSharePreferenceString(PaymentDetails.this, Constant.getInstance().SHARE_REWARDS_AVAILABLE, "0"));
                        int total_rewards = 0;
                        if (total_rewards_available > 0) {
                            total_rewards = (int) (total_rewards_available - PointsSpent);
                        }
                        CommonUtil.getInstance().setSharePreferenceString(PaymentDetails.this, Constant.getInstance().SHARE_REWARDS_AVAILABLE, "" + total_rewards);
                    }
                    paymentStausUpload(paymentResponse);
                } else {
                    // Any other status swaps the checkout layout for the failure layout, whose Try
                    // Again and Cancel buttons are wired in onCreate.
                    binding.layoutMain.setVisibility(View.GONE);
                    binding.layoutPaymentFailed.setVisibility(View.VISIBLE);

                }
            } else if (resultModel != null && resultModel.getError() != null) {
                Log.d("PayUpaymentActivity", "Error response : " + resultModel.getError().getTransactionResponse());
            } else {
                Log.d("PayUpaymentActivity", "Both objects are null!");
            }
        }
    }

    /**
     * Reports the gateway result with the order and discount details through Retrofit; a server
     * status of "success" clears the cart and opens the success screen, any other status returns
     * to home.
     */
    private void paymentStausUpload(PaymentResponse paymentResponse) {
        CommonUtil.getInstance().showProgressBar(PaymentDetails.this, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> request = new HashMap<>();
        // Reads every transaction field from paymentResponse.getResult(), so a parsed gateway
        // reply is required before this runs.
        request.put("transactionStatus", paymentResponse.getResult().getStatus());
        request.put("transactionId", "" + paymentResponse.getResult().getPaymentId());
        request.put("transactionDate", paymentResponse.getResult().getAddedon());
        request.put("transactionAmount", paymentResponse.getResult().getAmount());
        request.put("card_type", paymentResponse.getResult().getCardType());
        request.put("userId", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        request.put("orderId", orderId);
        request.put("PromoId", promoId);
        request.put("PointsSpent", "" + PointsSpent);
        request.put("IsPointUsed", "" + IsPointUsed);
        request.put("FriendUID", "" + CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_FriendUID, "0"));
        apiInterface.getTransactionUpload(request).enqueue(new Callback<PaymentTransaction>() {
            @Override
            public void onResponse(Call<PaymentTransaction> call, retrofit2.Response<PaymentTransaction> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        new TableBook(PaymentDetails.this).deleteAll();

                        PaymentDetails.this.startActivity(new Intent(PaymentDetails.this, SubscribtionSuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        PaymentDetails.this.finish();
                    } else {
                        // finishAffinity closes this activity and those below it in the task after
                        // home is started.
                        PaymentDetails.this.startActivity(new Intent(PaymentDetails.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        PaymentDetails.this.finishAffinity();
                    }
                }
                // Progress is hidden after any HTTP response, successful or not; network failures
                // hide it in onFailure.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<PaymentTransaction> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                CommonUtil.getInstance().showToast(PaymentDetails.this, t.getMessage());
            }
        });
    }

    /**
     * Validates the code on the server and, when the reply status is true, applies the first entry
     * of the returned data list.
     */
    private void checkPoromoCode(String PromoCode) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> request = new HashMap<>();
        request.put("PromoCode", PromoCode);
        apiInterface.checkPromoCode(request).enqueue(new Callback<PromoCodeResponse>() {
            @Override
            public void onResponse(Call<PromoCodeResponse> call, retrofit2.Response<PromoCodeResponse> response) {
                if (response != null && response.isSuccessful()) {
                    // The server's message is shown for every successful HTTP reply, whether the
                    // code was accepted or not.
                    Toast.makeText(PaymentDetails.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getStatus()) {
                        List<PromoCodeData> data = response.body().getData();
                        // Percentage discounts scale totalAmount: a total of 250 at 10 percent
                        // gives 2.5 * 10 = 25, so payable becomes 250 - 25 - points.
                        if (data.get(0).getDiscountType().equalsIgnoreCase("Percentage")) {
                            totalDiscount = (totalAmount / 100) * Float.parseFloat(data.get(0).getDiscount());
                            // The discount must stay strictly below totalAmount; otherwise it is
                            // reset to 0, the label stays "Apply" and no promo id is kept.
                            if (totalAmount > totalDiscount) {
                                paybleAmount = totalAmount - totalDiscount - PointsSpent;
                                binding.tvPaybleAmount.setText("" + String.valueOf(paybleAmount));
                                binding.tvDiscountAmt.setText("" + String.valueOf(totalDiscount));
                                totalSaving = totalSaving + totalDiscount;
                                coupon_code = binding.etPromoCode.getText().toString();
                                binding.tvApply.setText("Remove Code");
                                promoId = data.get(0).getPromoId();
                                binding.layoutDiscount.setVisibility(totalDiscount > 0 ? View.VISIBLE : View.GONE);
                            } else {
                                totalDiscount = 0f;
                                CommonUtil.getInstance().showToast(PaymentDetails.this, "Order amount is too low");
                            }
                        } else if (data.get(0).getDiscountType().equalsIgnoreCase("Flat")) {
                            // Flat discounts take the number as rupees: 300 against a total of 250
                            // fails the check below and is dropped.
                            totalDiscount = Float.parseFloat(data.get(0).getDiscount());
                            if (totalAmount > totalDiscount) {
                                paybleAmount = totalAmount - totalDiscount - PointsSpent;
                                binding.tvPaybleAmount.setText("" + String.valueOf(paybleAmount));
                                binding.tvDiscountAmt.setText("" + String.valueOf(totalDiscount));
                                totalSaving = totalSaving + totalDiscount;
                                coupon_code = binding.etPromoCode.getText().toString();
                                binding.tvApply.setText("Remove Code");
                                promoId = data.get(0).getPromoId();
                                binding.layoutDiscount.setVisibility(totalDiscount > 0 ? View.VISIBLE : View.GONE);
                            } else {
                                totalDiscount = 0f;
                                CommonUtil.getInstance().showToast(PaymentDetails.this, "Order amount is too low");
                            }
                        }
                        // The saving banner is refreshed after either discount type, and hidden
                        // when nothing has been saved.
                        if (totalSaving > 0) {
                            binding.tvSaving.setVisibility(View.VISIBLE);
                            binding.tvSaving.setText("Wow..! You saved " + getResources().getString(R.string.Rs) + " " + String.valueOf(totalSaving));
                        } else {
                            binding.tvSaving.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PromoCodeResponse> call, Throwable t) {
                // A network failure leaves the promo state untouched and only shows the error
                // message.
                CommonUtil.getInstance().showToast(PaymentDetails.this, t.getMessage());
            }
        });
    }
}
