/*
 * Loads the signed-in user's book list into a RecyclerView and runs a version and device check
 * each time the view is created, but only when the network is available. getData sends the stored
 * user id and name, saves the returned cover and demo paths to preferences, and builds a
 * BookAdapter that calls back into this fragment. Cart toggles change the loaded list in place and
 * refresh the adapter, while subscribe and item clicks go to the host listener. checkVersion
 * either shows a dialog that cannot be dismissed and leads to the store, or, when the server's
 * device serial differs from this device's ANDROID_ID, clears local data and returns to login.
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

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.FragmentHomeBinding;
import com.rennolio.ebook.model.BookResponse;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.model.VersionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.activity.LoginActivity;
import com.rennolio.ebook.view.adapter.BookAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements BookAdapter.AddBookToCart {
    private FragmentHomeBinding binding;
    private Context mContext;
    private BookAdapter adapter;
    /**
     * Holds the data from the last response whose status was true; addToCartClick indexes it by
     * adapter position, so it is null until such a response arrives.
     */
    private List<Books> list;
    /**
     * Comes from the constructor, or from onAttach when the host activity implements the
     * interface; onSubscribe and onItemClick call it without a null check.
     */
    private HomeListListener listener;

    /**
     * The listener is kept in a field, not in the arguments bundle; a fragment the system recreates
     * takes it from the host in onAttach.
     */
    public static HomeFragment newInstance(HomeListListener listener) {
        return new HomeFragment(listener);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for preference access, dialogs and the Activity casts in logout and the Update
        // button, so the host must be an Activity.
        mContext = context;
        if (context instanceof HomeListListener) listener = (HomeListListener) context;
    }

    /**
     * Stores the listener directly; onAttach later replaces it if the host also implements
     * HomeListListener.
     */
    public HomeFragment(HomeListListener listener) {
        this.listener = listener;
    }

    /**
     * Used when the system recreates the fragment; the listener is then set only by onAttach.
     */
    public HomeFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with the container's context, so this assumes a non-null container.
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // Without a network neither request is sent; only a toast appears and the list stays
        // empty.
        if (CommonUtil.getInstance().isNetworkAvailable(mContext)) {
            checkVersion();
            getData(this);
        } else {
            CommonUtil.getInstance().showToast(mContext, getResources().getString(R.string.no_internet_connection_try_later));
        }
        return binding.getRoot();
    }

    /**
     * The fragment is passed in so the adapter's cart, subscribe and click callbacks reach this
     * instance from inside the anonymous callback.
     */
    private void getData(HomeFragment fragment) {
        CommonUtil.getInstance().showProgressBar(mContext, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        // An unsigned-in user is sent as Id "0" with an empty UserName.
        map.put("Id", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_ID", "0"));
        map.put("UserName", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_NAME", ""));
        apiInterface.getBooks(map).enqueue(new Callback<BookResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookResponse> call, @NonNull Response<BookResponse> response) {
                // A non-successful response, or a body whose status is false, leaves any existing
                // adapter in place.
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        list = response.body().getData();
                        // Both paths are saved under fixed preference keys so they outlast this
                        // response.
                        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_PHOTO_PATH", response.body().getCoverPhoto());
                        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_BOOK_PATH", response.body().getDemoVersion());
                        adapter = new BookAdapter(mContext, list, response.body().getCoverPhoto(), response.body().getDemoVersion(), response.body().getDemoVersion(), fragment);
                        binding.rvBooks.setAdapter(adapter);
                        adapter.setList(list);
                    }
                }
                // Reached after success and after a false status alike, so the progress dialog
                // never stays up after a response.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<BookResponse> call, @NonNull Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    @Override
    public void addToCartClick(int position, boolean isAdd) {
        // Sets the flag on the item at the clicked position, then refreshes the whole list rather
        // than one row.
        list.get(position).setFlag(isAdd);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(Books books, int position, String type) {
        // Passes the click to the host unchanged.
        listener.onSubscribe(books, position, type);
    }

    @Override
    public void onItemClick(Books books, int position) {
        listener.onItemClick(books, position);
    }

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
        // The version code is sent as a decimal string, for example 12 becomes "12".
        map.put("apkversion", umVersionCode + "");
        // Unlike getData, a missing user id is sent here as an empty string, not "0".
        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_USER_ID", ""));
        apiInterface.checkVersion(map).enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(@NonNull Call<VersionResponse> call, @NonNull Response<VersionResponse> response) {
                // Drops the answer if the fragment has left its activity, since the dialog and
                // logout both need a live context.
                if (!isAdded()) return;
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

            // Network failures are ignored, and no retry follows.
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
     * The dialog cannot be cancelled and offers only Update, so the user's only way forward is the
     * store listing, after which the app's activities are finished.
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
                        // throws and the catch opens the web listing instead.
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

    /**
     * Implemented by the host activity to receive subscribe and item clicks forwarded from the
     * book list.
     */
    public interface HomeListListener {
        void onSubscribe(Books books, int position, String type);

        void onItemClick(Books books, int position);
    }
}
