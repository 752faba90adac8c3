/*
 * Loads the profile, then the class list, and later saves the form. onCreate reads the via extra
 * and starts getProfileData, whose reply fills the form and sets classId before it calls
 * getClassData, so the spinner is built with the saved class id at hand. submit validates the
 * form, posts it with the stored user id and name, and on success saves the new names and email
 * before redirectTo. ApiClient posts every callback to the main thread, so the callbacks touch the
 * views directly.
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
import com.rennolio.ebook.databinding.ActivityEditProfileBinding;
import com.rennolio.ebook.model.Classes;
import com.rennolio.ebook.model.ClassesResponse;
import com.rennolio.ebook.model.ProfileResponse;
import com.rennolio.ebook.model.User;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.AdapterInitializer;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.util.Validator;
import com.rennolio.ebook.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student profile screen: loads the profile and the class list into the form and saves it with
 * updateProfile. "via" decides where it goes after saving: "subscribe" returns result 2000 with via=profile, "login" goes on to
 * HomeActivity, anything else just closes.
 */
public class EditProfileActivity extends AppCompatActivity {
    ActivityEditProfileBinding binding;
    Context context;
    ArrayList<Classes> classList;
    /**
     * Empty unless the starting intent carries a via extra; redirectTo compares it ignoring case,
     * so "Login" acts like "login".
     */
    String via = "";
    /**
     * Starts at "0" and is replaced from the profile reply, then passed to
     * AdapterInitializer.setClasses along with the class list; after an HTTP error it stays "0".
     */
    private String classId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this form with its personal details out of screenshots and off
        // non-secure displays; the SDK check limits it to API 11 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        context = EditProfileActivity.this;
        CommonUtil.getInstance().initToolBar(EditProfileActivity.this, "Edit Profile", true);
        // Hands this activity to the layout's data-binding variable.
        binding.setProfile(this);
        // hasExtra guards the lookup, so via keeps its "" default when the caller passes nothing.
        if (getIntent().hasExtra("via"))
            via = getIntent().getExtras().getString("via");
        // Only the profile request starts here; the class request is chained from its reply rather
        // than run in parallel.
        getProfileData();
    }

    /**
     * Sends the stored user id and user name; on success fills the form, stores the
     * names and email, then loads the classes.
     */
    private void getProfileData() {
        // Both callbacks of this call hide the progress bar; the class request that follows runs
        // without one.
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        // Id and name come from shared preferences with fallbacks "0" and "", so even with nothing
        // stored both keys are sent.
        fields.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        fields.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
        api.getProfileInfo(fields).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                // The form is only touched on an HTTP success with a true Status; with null data
                // it stays empty and only the class list loads.
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        User data = response.body().getData();
                        if (data != null) {
                            binding.etFName.setText(data.getFirstName());
                            binding.etLName.setText(data.getLastName());
                            binding.etMobile.setText(data.getMobile());
                            binding.etEmail.setText(data.getEmail());
                            // Kept for getClassData, which this callback starts once the branch
                            // below is done.
                            classId = CommonUtil.getInstance().checkNull(data.getClassId());
                            // The stored user name is replaced by the server's, and the next
                            // getProfileData or submit sends that value as UserName.
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_USER_NAME, data.getUserName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, data.getFirstName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LAST_NAME, data.getLastName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, data.getEmail());
                        }
                    }
                }
                // Runs after any HTTP reply, successful or not, so the spinner is filled even when
                // the profile could not be read; classId is then still "0".
                getClassData();
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // On a network failure the class list is never requested, and submit then stops at
                // the class check, because an empty spinner reports position -1.
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    private void getClassData() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getClasses().enqueue(new Callback<ClassesResponse>() {
            @Override
            public void onResponse(Call<ClassesResponse> call, Response<ClassesResponse> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // A fresh list for each reply, so a second call does not add the classes
                        // twice.
                        classList = new ArrayList<>();
                        classList.addAll(response.body().getData());
                        AdapterInitializer.setClasses(context, binding.spClass, classId, true, classList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassesResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Fields are checked in screen order; the first failure sets an error or toast and stops.
     * Mobile is sent without any check. Position 0 of the class spinner counts as no choice.
     */
    public void submit() {
        // Values are trimmed first, so a first name of "  " becomes empty and fails checkForText.
        String firstName = binding.etFName.getText().toString().trim();
        String lastName = binding.etLName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String emailid = binding.etEmail.getText().toString().trim();

        if (Validator.getInstance().checkForText(firstName) != Validator.getInstance().SUCCESS) {
            binding.etFName.setError("Please enter first name");
            binding.etFName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(lastName) != Validator.getInstance().SUCCESS) {
            binding.etLName.setError("Please enter last name");
            binding.etLName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(emailid) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter email id");
            binding.etEmail.requestFocus();
            return;
        }
        if (Validator.getInstance().validateEmail(emailid) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter valid email id");
            binding.etEmail.requestFocus();
            return;
        }
        // A spinner with no selection reports -1 and the first row reports 0, so both fail here; a
        // class at position 3 passes.
        if (binding.spClass.getSelectedItemPosition() <= 0) {
            CommonUtil.getInstance().showToast(context, "Please select class");
            return;
        }

        // Reached only after every check passed; both callbacks below hide this progress bar
        // again.
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        // Read again here, so a user name refreshed by the profile reply is the one sent.
        fields.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        fields.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
        fields.put("FirstName", "" + firstName);
        fields.put("LastName", "" + lastName);
        fields.put("Email", "" + emailid);
        fields.put("Mobile", "" + mobile);
        // getSelectedItemId is the adapter's id for the chosen row, turned into text, e.g. row id
        // 7 is sent as "7".
        fields.put("Class", "" + binding.spClass.getSelectedItemId());
        api.updateProfileInfo(fields).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // The values checked on this screen are stored, not the reply's data,
                        // since only Status is read; SHARE_USER_NAME is left as it was.
                        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, emailid);
                        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, firstName);
                        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LAST_NAME, lastName);
                        // Called after the preferences are written, so they are saved before this
                        // activity finishes.
                        redirectTo();
                    } else {
                        CommonUtil.getInstance().showToast(context, "Unable to update profile");
                    }
                } else {
                    // An HTTP error and a false Status show the same toast and leave the form open
                    // for another try.
                    CommonUtil.getInstance().showToast(context, "Unable to update profile");
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                // Shows the exception's own message and keeps the form open; no retry is made.
                CommonUtil.getInstance().showToast(context, t.getMessage());
            }
        });
    }

    private void redirectTo() {
        // Every branch ends in finish; only "login" starts another screen first.
        if (via.equalsIgnoreCase("subscribe")) {
            setResult(2000, new Intent().putExtra("via", "profile"));
            finish();
        } else if (via.equalsIgnoreCase("login")) {
            // HomeActivity is started before finish, so it is already on the stack when this
            // screen closes.
            startActivity(new Intent(EditProfileActivity.this, HomeActivity.class));
            finish();
        } else
            finish();
    }
}
