/*
 * Changes the signed-in user's password. submit is wired from the layout through setPW. It trims
 * the current, new and confirm fields and checks them in a fixed order, stopping at the first
 * failure with an error and focus on that field. If all checks pass it posts the user name and
 * both passwords, then reads the reply as raw JSON with "Status" and "Message". On success it
 * shows the message, blanks the stored user fields and opens SelectionActivity. On a false status
 * or an error body only the message is shown.
 */
package com.rennolio.ebook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityChangePassowrdBinding;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Validator;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassowrdActivity extends AppCompatActivity {

    ActivityChangePassowrdBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_passowrd);
        context = this;
        // Exposes this activity to the layout so its submit button can call submit().
        binding.setPW(this);
        CommonUtil.getInstance().initToolBar(this, "Change Password", true);
    }


    /**
     * The checks run in this order: current filled, new filled, new differs from current, confirm
     * filled, confirm matches new. The request is only sent when all five pass.
     */
    public void submit() {
        CommonUtil.getInstance().hideSoftKeyboard(context);
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String oldPassword = binding.etPassword.getText().toString().trim();
        String cPassword = binding.etCPassword.getText().toString().trim();

        // Validator results: 1 means the check passed
        if (Validator.getInstance().checkForText(oldPassword) != Validator.getInstance().SUCCESS) {
            binding.etPassword.setError("Please enter current password");
            binding.etPassword.requestFocus();
            return;
        }

        if (Validator.getInstance().checkForText(newPassword) != Validator.getInstance().SUCCESS) {
            binding.etNewPassword.setError("Please enter new password");
            binding.etNewPassword.requestFocus();
            return;
        }

        // Here a passing validatePassword result is the error case, because it means the current
        // and new passwords are the same.
        if (Validator.getInstance().validatePassword(oldPassword, newPassword) == Validator.getInstance().SUCCESS) {
            binding.etNewPassword.setError("Current Password and New password should not be same");
            binding.etNewPassword.requestFocus();
            return;
        }


        if (Validator.getInstance().checkForText(cPassword) != Validator.getInstance().SUCCESS) {
            binding.etCPassword.setError("Please enter confirm password");
            binding.etCPassword.requestFocus();
            return;
        }

        // Unlike the check above, a non-passing result here is the error case: confirm must equal
        // new.
        if (Validator.getInstance().validatePassword(newPassword, cPassword) != Validator.getInstance().SUCCESS) {
            binding.etCPassword.setError("Password and Confirm password should be same");
            binding.etCPassword.requestFocus();
            return;
        }

        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> params = new HashMap<String, String>();
        // The user name comes from stored preferences. It is an empty string if none was saved.
        params.put("UserName", "" + CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_USER_NAME", ""));
        params.put("CurrentPassword", "" + oldPassword);
        // cPassword is sent as the new password. The check above has already required it to equal
        // newPassword.
        params.put("NewPassword", "" + cPassword);

        apiInterface.changePassword(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is hidden first, so it closes even if parsing below throws.
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            // The body can be read only once. A missing "Status" or "Message" key
                            // throws a JSONException, which is caught and only logged.
                            JSONObject object = new JSONObject(response.body().string());
                            if (object.getBoolean("Status")) {
                                CommonUtil.getInstance().showToast(context, object.getString("Message"));
                                // On success these nine stored user fields are set to empty
                                // strings before moving to SelectionActivity. SHARE_REFER_CODE is
                                // not among them.
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_EMAIL", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_USER_MOBILE", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_USER_NAME", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_USER_ID", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_LEVEL", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_FIRST_NAME", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_LAST_NAME", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_TYPE", "");
                                CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_IMAGE", "");
                                Intent i = new Intent(context, SelectionActivity.class);
                                // CLEAR_TOP removes the activities above an existing
                                // SelectionActivity, and finish() closes this screen.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                            } else {
                                CommonUtil.getInstance().showToast(context, object.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // For non-2xx replies the server message is read from the error body.
                            // It is expected to be JSON with a "Message" key.
                            String err = response.errorBody().string();
                            JSONObject object = new JSONObject(err);
                            CommonUtil.getInstance().showToast(context, object.getString("Message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the dialog; no message is shown.
                CommonUtil.getInstance().hideProgressDialog();
            }
        });



    }
}
