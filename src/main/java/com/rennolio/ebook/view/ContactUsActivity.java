/*
 * Lets the signed-in user send a contact message. onCreate secures the window, sets the toolbar,
 * and prefills the name and email fields from stored preferences. submitData is wired from the
 * layout through setContact. It trims the four fields, validates them in order, and posts id,
 * name, email, subject and description. It shows the reply message, closes the screen only when
 * the status is true, and hides the progress indicator in both callbacks.
 */
package com.rennolio.ebook.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityContactUsBinding;
import com.rennolio.ebook.model.ContactResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Validator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends AppCompatActivity {

    ActivityContactUsBinding binding;
    Context context;
    /**
     * Values read from preferences in onCreate. Only id is sent as stored; the other fields are
     * sent as edited in the form.
     */
    String fname, lname, email, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "Contact Us", true);
        binding.setContact(this);

        // Defaults to "0" when no user id is stored, so the request always carries an id.
        id = CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_USER_ID", "0");
        fname = CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_FIRST_NAME", "");
        lname = CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_LAST_NAME", "");
        email = CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_EMAIL", "");
        // If both names are missing the field holds a single space, which trim() in submitData
        // turns into an empty string.
        binding.etName.setText(fname + " " + lname);
        binding.etEmail.setText(email);

    }


    /**
     * The checks run in order: name, email filled, email format, subject, message. The first
     * failure sets an error and focus on that field and returns without sending.
     */
    public void submitData() {
        CommonUtil.getInstance().hideSoftKeyboard(context);
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String subject = binding.etSubject.getText().toString().trim();
        String message = binding.etMessage.getText().toString().trim();

        // Validator results: 1 means the check passed
        if (Validator.getInstance().checkForText(name) != Validator.getInstance().SUCCESS) {
            binding.etName.setError("Please enter name");
            binding.etName.requestFocus();
            return;
        }

        if (Validator.getInstance().checkForText(email) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter email id");
            binding.etEmail.requestFocus();
            return;
        }

        // The format check runs only after the presence check, so an empty field gets "Please
        // enter email id" rather than the format error.
        if (Validator.getInstance().validateEmail(email) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter valid email id");
            binding.etEmail.requestFocus();
            return;
        }

        if (Validator.getInstance().checkForText(subject) != Validator.getInstance().SUCCESS) {
            binding.etSubject.setError("Please enter subject");
            binding.etSubject.requestFocus();
            return;
        }

        if (Validator.getInstance().checkForText(message) != Validator.getInstance().SUCCESS) {
            binding.etMessage.setError("Please enter message");
            binding.etMessage.requestFocus();
            return;
        }

        CommonUtil.getInstance().showProgressBar(this, true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> params = new HashMap<String, String>();
        // This id is the stored user id read in onCreate, not a field value.
        params.put("id", id);
        // This is the name typed into etName, so an edited name is sent.
        params.put("name", name);
        params.put("email", email);
        params.put("subject", subject);
        params.put("description", message);

        apiInterface.submitContact(params).enqueue(new Callback<ContactResponse>() {
            @Override
            public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
                // A reply with no body, as with many non-2xx responses, shows no toast but still
                // reaches the dialog hide below.
                if (response != null && response.body() != null) {
                    if (response.body().getStatus()) {
                        CommonUtil.getInstance().showToast(ContactUsActivity.this, response.body().getMessage());
                        // The screen closes only on a true status. On false the message is shown
                        // and the form stays filled so it can be resent.
                        finish();
                    } else {
                        CommonUtil.getInstance().showToast(ContactUsActivity.this, response.body().getMessage());
                    }

                }

                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<ContactResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                // On a network failure the Throwable's own message is shown as the toast text.
                CommonUtil.getInstance().showToast(ContactUsActivity.this, t.getMessage());
            }
        });

    }
}
