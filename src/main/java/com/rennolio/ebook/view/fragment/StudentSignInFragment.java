/*
 * Tutor sign-in screen for students. It inflates a data-bound layout and registers itself with the
 * binding so that layout expressions can reach signup, signin and showCustomDialog. signin
 * validates the two text fields and sends the credentials plus the device's ANDROID_ID to
 * authenticateUser. When the reply carries a true status, it copies the user's fields into shared
 * preferences, opens HomeActivity and finishes the host activity. showCustomDialog collects a
 * mobile number and hands it to forgotPass, whose callbacks, like those of signin, hide the
 * progress bar shown before the request.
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

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.StudentSignInFragmentBinding;
import com.rennolio.ebook.model.ForgotPasswordResponse;
import com.rennolio.ebook.model.LoginResponse;
import com.rennolio.ebook.model.User;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.util.Validator;
import com.rennolio.ebook.view.StudentSignUpActivity;
import com.rennolio.ebook.view.activity.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentSignInFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by signin, so signin depends on the view having been
     * created first.
     */
    private StudentSignInFragmentBinding binding;

    /**
     * Takes no arguments and sets no bundle, so it gives the same result as calling the
     * constructor.
     */
    public static StudentSignInFragment newInstance() {
        return new StudentSignInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.student_sign_in_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Exposes this fragment to the layout as its fragment variable; this runs after
        // onCreateView, so binding is already set.
        binding.setFragment(this);
    }

    public void signup() {
        // The sign-up activity is started without finishing the host, so back returns here.
        startActivity(new Intent(getActivity(), StudentSignUpActivity.class));
    }

    public void signin() {
        // Hiding the keyboard first means it is gone whether validation fails or the request
        // starts.
        CommonUtil.getInstance().hideSoftKeyboard(getActivity());
        String username = binding.etUsername.getText().toString();
        String pass = binding.etPassword.getText().toString();

        // Username is checked before password, and the password is not checked until the username
        // passes; with both fields empty, only the username field gets the error and focus.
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

                // The progress bar appears only once both fields pass, and each callback below
                // hides it.
                CommonUtil.getInstance().showProgressBar(getActivity(), false);
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

                Map<String, String> map = new HashMap<>();
                map.put("UserName", "" + username);
                map.put("Password", "" + pass);
                // The keys are the server's field names. The "" + prefix turns a null ANDROID_ID
                // into the text "null" instead of a null map value; it has no effect on the two
                // field strings.
                map.put("mobile_serialNo", "" + Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
                // enqueue runs the call off the main thread, and Retrofit on Android delivers
                // these callbacks on the main thread, so the UI can be touched here.
                apiInterface.authenticateUser(map).enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // The progress bar is hidden before the isAdded check so it does not stay
                        // on screen after the fragment detaches. The check then keeps getContext
                        // and getActivity, which are null on a detached fragment, from being used.
                        CommonUtil.getInstance().hideProgressDialog();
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
                                    // The student session stores level "1" and type "1"; the tutor
                                    // sign-in writes type "2", the only stored value that differs
                                    // between the two.
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_LEVEL, "1");
                                    CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_TYPE, "1");
                                    // SHARE_IMAGE is written only for a non-empty profile, as the
                                    // path and file name joined, e.g. "img/" + "a.png" gives
                                    // "img/a.png"; otherwise the key is not touched.
                                    if (user.getProfile() != null && !user.getProfile().equals("")) {
                                        CommonUtil.getInstance().setSharePreferenceString(getContext(), Constant.getInstance().SHARE_IMAGE, user.getProfilePath() + user.getProfile());
                                    }
                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                    // Finishing the host after starting HomeActivity keeps back
                                    // from returning to the sign-in screen.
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
                        // Called for network or conversion errors; the throwable's message is both
                        // logged and shown to the user as is.
                        CommonUtil.getInstance().hideProgressDialog();
                        if (!isAdded()) return;
                        CommonUtil.getInstance().printMessage(t.getMessage());
                        CommonUtil.getInstance().showToast(getContext(), t.getMessage());
                    }
                });
            }
        }


    }

    public void showCustomDialog() {
        // Inflating against the activity's content view gives the popup layout parameters, while
        // false leaves hosting to the AlertDialog.
        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_forgot_password_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // This must come after show: only once the view is attached does getRootView reach the
        // dialog window's top view; before that it returns dialogView itself.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        EditText etMobile = dialogView.findViewById(R.id.etMobile);
        dialogView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is tested, so exactly 10 characters pass and the empty check is
                // covered by it; "98765" shows the toast and leaves the dialog open for another
                // try.
                if (etMobile.getText().toString().equalsIgnoreCase("") || etMobile.getText().toString().length() != 10) {
                    Toast.makeText(getActivity(), "Enter valid mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog closes only on valid input, after the request has been started.
                    forgotPass(etMobile.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });
    }


    /**
     * Follows the same pattern as signin: keyboard hidden, progress shown, async call, progress
     * hidden first in each callback, then the isAdded guard.
     */
    public void forgotPass(String number) {
        CommonUtil.getInstance().hideSoftKeyboard(getActivity());
        CommonUtil.getInstance().showProgressBar(getActivity(), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Map<String, String> map = new HashMap<>();
        map.put("mobile", "" + number);
        apiInterface.forgotPassword(map).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (!isAdded()) return;
                if (response != null) {
                    if (response.isSuccessful()) {
                        // The server's own message is shown only when status is true.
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
                // The message is logged and shown to the user as is.
                CommonUtil.getInstance().printMessage(t.getMessage());
                CommonUtil.getInstance().showToast(getContext(), t.getMessage());
            }
        });
    }
}
