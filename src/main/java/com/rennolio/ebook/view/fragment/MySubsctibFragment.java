/*
 * Shows the signed-in user's subscribed books and runs the same version and device check as the
 * home list each time the view is created, without first testing the network. getData sends the
 * stored user id and name and, on a true status, builds a SubscriptionAdapter from the returned
 * list and its cover, demo and full-version paths. It then switches between the list and an
 * empty-state layout. A false version status opens a dialog that cannot be dismissed and leads to
 * the store, while a mismatched device serial clears local user data and returns to login.
 */
package com.rennolio.ebook.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.rennolio.ebook.databinding.FragmentMysubscribeBinding;
import com.rennolio.ebook.model.SubBook;
import com.rennolio.ebook.model.SubscriptionResponse;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.model.VersionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.adapter.SubscriptionAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySubsctibFragment extends Fragment {
    private FragmentMysubscribeBinding binding;
    private Context mContext;
    /**
     * Replaced with a new adapter on each response whose status is true; the RecyclerView holds
     * the only other reference.
     */
    private SubscriptionAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for preferences, dialogs and the Activity casts in logout and the Update button, so
        // the host must be an Activity.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with the container's context, so this assumes a non-null container.
        binding = FragmentMysubscribeBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // Both requests start on every view creation; with no network they only reach onFailure,
        // which hides the progress dialog.
        checkVersion();
        getData();
        return binding.getRoot();
    }

    private void getData() {
        // Shown before the request; each callback path hides it again.
        CommonUtil.getInstance().showProgressBar(mContext, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        // An unsigned-in user is sent as Id "0" with an empty UserName.
        map.put("Id", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_ID", "0"));
        map.put("UserName", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_NAME", ""));
        apiInterface.getSubscribeBooks(map).enqueue(new Callback<SubscriptionResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubscriptionResponse> call, @NonNull Response<SubscriptionResponse> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        List<SubBook> list = response.body().getData();
                        // Unlike the home list, this also passes the full-version path, and the
                        // list itself comes straight from the response.
                        adapter = new SubscriptionAdapter(mContext, list, true, response.body().getCoverPhoto(), response.body().getDemoVersion(), response.body().getFullVersion());
                        binding.rvBooks.setAdapter(adapter);
                    }

                    // This runs even when status is false. If this view's list has no adapter, the
                    // empty layout shows; otherwise its count decides. A non-successful response
                    // leaves visibility unchanged.
                    if (binding.rvBooks.getAdapter() != null && binding.rvBooks.getAdapter().getItemCount() > 0) {
                        binding.layoutNoList.setVisibility(View.GONE);
                        binding.rvBooks.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutNoList.setVisibility(View.VISIBLE);
                        binding.rvBooks.setVisibility(View.GONE);
                    }
                }
                // Runs after any response, successful or not.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<SubscriptionResponse> call, @NonNull Throwable t) {
                // A failed request leaves both views as inflated, so neither the list nor the
                // empty layout is switched.
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Status false shows a blocking update dialog. Status true with a serial differing from
     * ANDROID_ID logs out. Failures, and answers that come after the fragment left its activity, are ignored.
     */
    private void checkVersion() {
        // Read before the request so the callback can compare it with the server's serial.
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Stays 1 if the package lookup throws, so the server then sees version "1".
        int umVersionCode = 1;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            umVersionCode = packageInfo.versionCode;
            String umVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>();
        // The version code is sent as a decimal string, for example 12 becomes "12"; the user id
        // defaults to an empty string here.
        map.put("apkversion", umVersionCode + "");
        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_ID", ""));
        apiInterface.checkVersion(map).enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(@NonNull Call<VersionResponse> call, @NonNull Response<VersionResponse> response) {
                // The dialog and logout both need the host activity, so a late answer stops here.
                if (getActivity() == null) return;
                if (response != null && response.body() != null) {
                    if (!response.body().getStatus()) {
                        showVersionAlert(response.body().getMessage());
                    } else {
                        // The account is bound to another device
                        if (!android_id.equalsIgnoreCase(response.body().getMobile_serialNo())) {
                            logout();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<VersionResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Empties the local book table, blanks nine stored user keys, opens login and then finishes
     * every activity in the task, so Back cannot return to signed-in screens.
     */
    private void logout() {
        new TableBook(mContext).deleteAll();
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_EMAIL", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_USER_MOBILE", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_USER_NAME", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_USER_ID", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_LEVEL", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_FIRST_NAME", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_LAST_NAME", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_TYPE", "");
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_IMAGE", "");
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ((Activity) mContext).finishAffinity();
    }

    /**
     * Only Update is offered and the dialog cannot be cancelled, so the user cannot continue in
     * the app.
     */
    private void showVersionAlert(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this.mContext);
        builder1.setMessage(message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "Update",
                (dialog, id) -> {
                    dialog.cancel();
                    try {
                        // Tries the market scheme first; if no app handles it, startActivity
                        // throws and the catch opens the web listing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.rennolio.ebook"));
                        startActivity(intent);
                        ((Activity) mContext).finishAffinity();
                    } catch (Exception e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook"));
                        startActivity(intent);
                        ((Activity) mContext).finishAffinity();
                    }
                });
        AlertDialog alert = builder1.create();
        alert.show();
    }
}
