/*
 * Shows the cart through CartAdapter and switches between the list and an empty-state layout
 * whenever the adapter's item count changes, with the adapter reporting changes through
 * onCartEmpty. Browse is forwarded to a host listener, which comes from the constructor or from
 * the attached context, and Process opens PaymentDetails. Each view creation also posts the app's
 * version code and stored user id to the version endpoint. A false status shows a non-cancelable
 * update dialog. A true status whose device serial differs from this device's ANDROID_ID deletes
 * local books, blanks the stored profile and restarts at LoginActivity. mContext is set in
 * onAttach and must be present before onCreateView runs.
 */
package com.rennolio.ebook.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import com.rennolio.ebook.databinding.FragmentCartBinding;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.model.VersionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.PaymentDetails;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.adapter.CartAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartFragment extends Fragment implements CartAdapter.OnCartListener {

    private FragmentCartBinding binding;
    private CartAdapter adapter;
    private CartFragmentListener listener;
    private ArrayList<Books> books;

    /**
     * Set in onAttach; every dialog, preference, database and intent call here goes through it.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // A host implementing the listener replaces any listener given to the constructor;
        // otherwise the constructor's value remains.
        if (context instanceof CartFragmentListener) listener = (CartFragmentListener) context;
    }

    /**
     * Lets the framework re-create the fragment; in that case the listener can come only from
     * onAttach.
     */
    public CartFragment() {
    }

    /**
     * A listener passed here is lost on re-creation unless the host activity itself implements
     * CartFragmentListener.
     */
    public CartFragment(CartFragmentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCartBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        adapter = new CartAdapter(mContext, this);
        // The adapter's own list is read back and set again, so the adapter keeps showing whatever
        // it loaded itself.
        books = adapter.getList();

        adapter.setList(books);
        binding.rvBooks.setAdapter(adapter);
        checkVersion();

        binding.btnBrowse.setOnClickListener(view -> {
            listener.onBrowseClick();
        });

        // Runs after the adapter is attached, so the first layout choice reflects the adapter's
        // initial count.
        checkCartEmpty();

        binding.btnProcess.setOnClickListener(view -> {
            startActivity(new Intent(mContext, PaymentDetails.class));
        });

        return binding.getRoot();
    }

    @Override
    public void onCartEmpty() {
        checkCartEmpty();
    }

    private void checkCartEmpty() {
        // Zero items shows the empty layout; any positive count shows the list.
        if (adapter.getItemCount() <= 0) {
            binding.layoutList.setVisibility(View.GONE);
            binding.layoutNoList.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoList.setVisibility(View.GONE);
            binding.layoutList.setVisibility(View.VISIBLE);
        }
    }

    private void checkVersion() {
        // This device's id, compared later with the serial the server returns for the user.
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Value sent when the package lookup throws; otherwise it is replaced by the installed
        // version code.
        int CurrentVersionCode = 1;
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            String version = info.versionName;
            CurrentVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map map = new HashMap();

        map.put("apkversion", CurrentVersionCode + "");
        // An empty string is sent when no user id has been stored.
        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_ID", ""));
        apiInterface.checkVersion(map).enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                // The reply can arrive after the fragment is removed; startActivity would then
                // throw on a fragment that is no longer added.
                if (!isAdded()) return;

                if (response != null && response.body() != null) {
                    // Only a true status goes on to the device check; a false status shows the
                    // server's message in the update dialog.
                    if (!response.body().getStatus()) {
                        showVersionAlert(response.body().getMessage());
                    } else {
                        // A returned serial that is null or differs from this device, ignoring
                        // case, triggers logout, because equalsIgnoreCase(null) is false.
                        if (!android_id.equalsIgnoreCase(response.body().getMobile_serialNo())) {
                            logout();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
            }
        });
    }

    private void logout() {
        // Removes every locally stored book before the stored profile values are blanked.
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
        // finishAffinity afterwards closes this activity and those below it in the task, so Back
        // cannot return to the signed-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ((Activity) mContext).finishAffinity();
    }

    /**
     * The dialog is non-cancelable, so Update is the only way out, and both branches close the
     * app's activities after opening the store listing.
     */
    private void showVersionAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Update",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Tries the store app's URI first; if starting it throws, for example when
                        // no app handles that scheme, the web listing opens instead.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + "com.rennolio.ebook"));
                            startActivity(intent);
                            ((Activity) mContext).finishAffinity();
                        } catch (Exception e) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook"));
                            startActivity(intent1);
                            ((Activity) mContext).finishAffinity();
                        }
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Implemented by the host so the Browse button can hand navigation back to it.
     */
    public interface CartFragmentListener {
        void onBrowseClick();
    }
}
