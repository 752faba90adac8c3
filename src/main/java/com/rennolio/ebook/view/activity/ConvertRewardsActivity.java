/*
 * Lets a user cash out stored rewards to a UPI wallet. onCreate sets up the top bar and calls
 * initVar, which fills the amount field from preferences and the provider spinner. It then wires
 * form validation to the place-order button. A valid form triggers requestConversion, which posts
 * user id, mobile, provider, name and amount; on a true status it hands the returned transaction
 * id and the mobile to OtpCashClaim and closes. showCustomDialog and verifyOtp form an in-screen
 * OTP path that posts an OTP against a transaction id and closes on success.
 */
package com.rennolio.ebook.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityConverRewardsBinding;
import com.rennolio.ebook.model.ConvertionOtpVerifyResponse;
import com.rennolio.ebook.model.RedeemResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.adapter.RewardsHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertRewardsActivity extends AppCompatActivity {

    ActivityConverRewardsBinding binding;

    /**
     * Provider names in spinner order; onItemSelected reads this list by position, so it must hold
     * the same items, in the same order, as the spinner adapter.
     */
    List<String> categories;

    RewardsHistoryAdapter adapter;

    /**
     * Starts as the first category so a request sent before any selection event still names a
     * provider; the spinner listener overwrites it.
     */
    private String upiProvider = "Google Pay";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.getInstance();
        CommonUtil.changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conver_rewards);

        TextView tvTitle = binding.layoutTopBar.findViewById(R.id.tvTitle);
        tvTitle.setText("Claim cash");

        ImageView ivFilter = binding.layoutTopBar.findViewById(R.id.ivFilter);
        ivFilter.setVisibility(View.INVISIBLE);

        ImageView ivSearch = binding.layoutTopBar.findViewById(R.id.ivSearch);
        ivSearch.setVisibility(View.INVISIBLE);

        ImageView ivBack = binding.layoutTopBar.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // categories must exist before the spinner reports its first selection, because the
        // listener below indexes into that list.
        initVar();

        binding.spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                upiProvider = categories.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only when the mobile is exactly 10 characters and the name is non-empty;
                // e.g. a 9-character mobile or a blank name shows the toast and sends nothing.
                if (!binding.etMobile.getText().toString().equalsIgnoreCase("")
                        && binding.etMobile.getText().toString().length() == 10
                        && !binding.etName.getText().toString().equalsIgnoreCase("")) {
                    requestConversion();

                } else {
                    Toast.makeText(ConvertRewardsActivity.this, "Please enter data", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only warns when the mobile is not 10 characters long; it sends no request.
        binding.tvApply.setOnClickListener(view -> {
            if (binding.etMobile.getText().toString().length() != 10) {
                Toast.makeText(ConvertRewardsActivity.this, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();


            }
        });


    }


    /**
     * Builds an OTP dialog from my_dialog; its button dismisses the dialog and calls verifyOtp
     * with the otp and transaction id passed to this method.
     */
    private void showCustomDialog(String otp, String cashTransactionId) {

        // The content view serves only as the inflation parent so layout params resolve;
        // attachToRoot false keeps the view out of it until the dialog takes it.
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);


        Button mButton = dialogView.findViewById(R.id.btnPlaceOrder);
        EditText edOpt = dialogView.findViewById(R.id.edt_Otp);
        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        AlertDialog alertDialog = builder.create();
        // The dialog is shown before the click listeners are attached; the lambdas capture
        // alertDialog so they can dismiss it.
        alertDialog.show();

        mButton.setOnClickListener(view -> {
            alertDialog.dismiss();
            verifyOtp(otp, cashTransactionId);


        });

        edOpt.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

    }

    private void initVar() {

        // Pre-fills the amount with the stored available rewards, or "0" when none is stored;
        // requestConversion later sends whatever this field then holds.
        binding.etAmount.setText(CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_REWARDS_AVAILALBE", "0"));

        categories = new ArrayList<String>();
        categories.add("Google Pay");
        categories.add("Phone Pe");
        categories.add("Paytm");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spiner.setAdapter(dataAdapter);


    }

    public void requestConversion() {
        // The keyboard is hidden and progress shown before the call; both callbacks hide the
        // progress dialog as their first step.
        CommonUtil.getInstance().hideSoftKeyboard(this);

        CommonUtil.getInstance().showProgressBar(this, false);

        ApiInterface apiservice = ApiClient.getClient().create(ApiInterface.class);

        Map<String, String> map = new HashMap<>();

        // Concatenating with an empty string makes a null value become the text "null" instead of
        // a null map entry.
        map.put("UserId", "" + CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_USER_ID", "0"));
        map.put("Mobile", "" + binding.etMobile.getText().toString());
        map.put("UPIServiceProvider", "" + upiProvider);
        map.put("RegName", "" + binding.etName.getText().toString());
        map.put("Amount", "" + binding.etAmount.getText().toString());


        Call<RedeemResponse> call = apiservice.convertToCash(map);

        call.enqueue(new Callback<RedeemResponse>() {
            @Override
            public void onResponse(Call<RedeemResponse> call, Response<RedeemResponse> response) {

                CommonUtil.getInstance().hideProgressDialog();

                // Only a successful HTTP response whose body status is true moves on; any other
                // response just clears progress and shows no message.
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {

                        CommonUtil.getInstance().showToast(ConvertRewardsActivity.this, response.body().getMessage());

                        Intent intent = new Intent(ConvertRewardsActivity.this
                                , OtpCashClaim.class);

                        // The server's transaction id and the typed mobile are the extras
                        // OtpCashClaim receives; finish removes this form so back does not return
                        // to it.
                        intent.putExtra("CashTransactionId", response.body().getCashTransactionId().toString());
                        intent.putExtra("Mobile", binding.etMobile.getText().toString());

                        startActivity(intent);
                        finish();

                    }
                }
            }

            @Override
            public void onFailure(Call<RedeemResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                CommonUtil.getInstance().printMessage(t.getMessage());
                // Network or conversion failures are logged through printMessage and shown as a
                // toast of the throwable's message.
                CommonUtil.getInstance().showToast(ConvertRewardsActivity.this, t.getMessage());
            }
        });

    }


    /**
     * Posts the OTP with the user id and transaction id; on a true status it toasts the server
     * message and closes the screen, otherwise the user stays here.
     */
    public void verifyOtp(String otp, String cashTransactionId) {
        CommonUtil.getInstance().hideSoftKeyboard(this);

        CommonUtil.getInstance().showProgressBar(this, false);

        ApiInterface apiservice = ApiClient.getClient().create(ApiInterface.class);

        Map<String, String> map = new HashMap<>();

        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_USER_ID", "0"));
        map.put("OTP", otp);
        map.put("TId", "NIKHIL");
        map.put("CashTransactionId", "" + cashTransactionId);


        Call<ConvertionOtpVerifyResponse> call = apiservice.verifyCovertToCashOTP(map);

        call.enqueue(new Callback<ConvertionOtpVerifyResponse>() {
            @Override
            public void onResponse(Call<ConvertionOtpVerifyResponse> call, Response<ConvertionOtpVerifyResponse> response) {

                CommonUtil.getInstance().hideProgressDialog();

                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        CommonUtil.getInstance().showToast(ConvertRewardsActivity.this, response.body().getMessage());
                        finish();

                    }
                }
            }

            @Override
            public void onFailure(Call<ConvertionOtpVerifyResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                CommonUtil.getInstance().printMessage(t.getMessage());
                CommonUtil.getInstance().showToast(ConvertRewardsActivity.this, t.getMessage());
            }
        });

    }

}
