/*
 * Sign-in screen for tutors. It inflates a data-bound layout, obtains a fragment-scoped view model
 * and exposes itself to the layout for the signup, signin and forgot-password actions. signin
 * checks the username and password fields in order, then posts them with the device's ANDROID_ID
 * to authenticateUser. On a true status it stores the returned user in shared preferences, with
 * type "2", and replaces the host activity with HomeActivity. The forgot-password dialog sends a
 * 10-character number through forgotPass, and every network callback hides the progress bar before
 * checking that the fragment is still added.
 */
package com.rennolio.ebook.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.TutorSignInFragmentBinding;
import com.rennolio.ebook.model.ForgotPasswordResponse;
import com.rennolio.ebook.model.LoginResponse;
import com.rennolio.ebook.model.User;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.util.Validator;
import com.rennolio.ebook.view.TutorSignUpActivity;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.rennolio.ebook.viewmodel.TutorSignInViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorSignInFragment extends Fragment {

    /**
     * Obtained through ViewModelProviders with this fragment as owner, so the same instance is
     * handed back after a configuration change.
     */
    private TutorSignInViewModel mViewModel;
    /**
     * Set in onCreateView; signin reads etUsername and etPassword through it, so it must not run
     * before the view exists.
     */
    private TutorSignInFragmentBinding binding;

    /**
     * No bundle is set, so this is the same as calling the constructor.
     */
    public static TutorSignInFragment newInstance() {
        return new TutorSignInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false lets the fragment manager attach the returned root to container.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tutor_sign_in_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so by this point the view, and with it binding, already
        // exists.
        mViewModel = ViewModelProviders.of(this).get(TutorSignInViewModel.class);
        // Layout expressions reach this fragment's public methods through the bound fragment
        // variable.
        binding.setFragment(this);
    }

    public void signup() {
        // The host is not finished, so back returns to this screen.
        startActivity(new Intent(getActivity(), TutorSignUpActivity.class));
    }

    public void showCustomDialog() {
        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
        // The content view supplies layout parameters; the AlertDialog, not viewGroup, becomes the
        // parent.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_forgot_password_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // After show the view is attached, so getRootView returns the dialog window's top view
        // whose background is cleared; called earlier it would return dialogView.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        EditText etMobile = dialogView.findViewById(R.id.etMobile);
        dialogView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input passes only at exactly 10 characters, which also rules out empty text;
                // "12345678901" (11 characters) gets the toast and the dialog stays open.
                if (etMobile.getText().toString().equalsIgnoreCase("") || etMobile.getText().toString().length() != 10) {
                    Toast.makeText(getActivity(), "Enter valid mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    // The request is sent before the dialog closes, and the dialog closes only
                    // when the number passes.
                    forgotPass(etMobile.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });
    }


    /**
     * Can be called directly with any string; the only length check is in the dialog's click
     * listener.
     */
    public void forgotPass(String number) {
        CommonUtil.getInstance().hideSoftKeyboard(getActivity());
        // Shown before enqueueing; each callback hides it again.
        CommonUtil.getInstance().showProgressBar(getActivity(), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Map<String, String> map = new HashMap<>();
        // "" + number yields the text "null" if number is null rather than storing a null value.
        map.put("mobile", "" + number);
        apiInterface.forgotPassword(map).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                // Hidden before the isAdded guard so the spinner is not left showing once the
                // fragment has detached.
                CommonUtil.getInstance().hideProgressDialog();
                if (!isAdded()) return;
                if (response != null) {
                    if (response.isSuccessful()) {
                        // The server's message is shown only when status is true.
                        if (response.body().getStatus()) {
                            CommonUtil.getInstance().showToast(getContext(), response.body().getMessage());
                        }
                    } else {
                        // Reached for a non-2xx HTTP reply.
                        CommonUtil.getInstance().showToast(getContext(), "Unable to forgot password");
                    }
                } else {
                    CommonUtil.getInstance().showToast(getContext(), "Unable to forgot password");
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                if (!isAdded()) return;
                // The throwable's message is both logged and shown as a toast.
                CommonUtil.getInstance().printMessage(t.getMessage());
                CommonUtil.getInstance().showToast(getContext(), t.getMessage());
            }
        });
    }

    public void signin() {
        // The keyboard is dismissed whether validation fails or the request goes out.
        CommonUtil.getInstance().hideSoftKeyboard(getActivity());
        String username = binding.etUsername.getText().toString();
        String pass = binding.etPassword.getText().toString();

        // The password is not checked until the username passes, so a blank username hides any
        // password error.
        int usernameRes = Validator.getInstance().checkForText(username);
        if (usernameRes != Validator.getInstance().SUCCESS) {
            binding.etUsername.setError("Enter valid username");
            binding.etUsername.requestFocus();
        } else {
            int passwordRes = Validator.getInstance().checkForText(pass);
            if (passwordRes != Validator.getInstance().SUCCESS) {
                binding.etPassword.setError("Enter valid password");
                binding.etPassword.requestFocus();
            } else {

                // Reached only when both fields pass validation.
                CommonUtil.getInstance().showProgressBar(getActivity(), false);
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

                Map<String, String> map = new HashMap<>();
                map.put("UserName", "" + username);
                map.put("Password", "" + pass);
                // The "" + prefix makes a null ANDROID_ID arrive as "null".
                map.put("mobile_serialNo", "" + Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
                apiInterface.authenticateUser(map).enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        CommonUtil.getInstance().hideProgressDialog();
                        // getContext and getActivity are null once detached, so nothing below runs
                        // for a detached fragment.
                        if (!isAdded()) return;
                        if (response != null) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus()) {
                                    User user = response.body().getData();
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_USER_ID, user.getId());
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_USER_NAME, user.getUserName());
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_FIRST_NAME, user.getFirstName());
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_LAST_NAME, user.getLastName());
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_EMAIL, user.getEmail());
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_USER_MOBILE, user.getMobile());
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_LEVEL, "1");
                                    // Type "2" is the only stored value that differs from the
                                    // student sign-in, which writes "1".
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_TYPE, "2");
                                    // Written only when the profile name is non-empty, as path
                                    // plus name; when it is empty, any earlier SHARE_IMAGE value
                                    // stays.
                                    if (user.getProfile() != null && !user.getProfile().equals("")) {
                                        CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_IMAGE, user.getProfilePath() + user.getProfile());
                                    }
                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                    // Finishing the host means back from HomeActivity does not
                                    // land on sign-in.
                                    getActivity().finish();
                                }
                            }else{
                                // Reached for a non-2xx HTTP reply.
                                CommonUtil.getInstance().showToast(getContext(), "Unable to login");
                            }
                        }else{
                            CommonUtil.getInstance().showToast(getContext(), "Unable to login");

                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // Called for network or conversion errors; the progress bar is hidden
                        // before the isAdded guard, as in onResponse.
                        CommonUtil.getInstance().hideProgressDialog();
                        if (!isAdded()) return;
                        CommonUtil.getInstance().printMessage(t.getMessage());
                        CommonUtil.getInstance().showToast(getContext(), t.getMessage());
                    }
                });
            }
        }
    }

}
