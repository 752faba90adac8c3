/*
 * Shows a searchable list of books fetched from the server and hands the user's chosen book back
 * to the activity that started it. onCreate wires the close and back buttons and a text watcher
 * that filters the loaded list by title. If the network is up, it then starts a version check and
 * the book fetch, both asynchronous. The fetched list is shared by the filter and the cart
 * callbacks. Subscribing, from a list click or the details fragment, stores the book in the local
 * table. It then either prompts for an email and opens a profile editor, or finishes with result
 * code 1000 and "via" set to "search".
 */
package com.rennolio.ebook.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivitySearchBinding;
import com.rennolio.ebook.model.BookResponse;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.model.VersionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.TutorEditProfileActivity;
import com.rennolio.ebook.view.WebViewActivity;
import com.rennolio.ebook.view.adapter.BookAdapter;
import com.rennolio.ebook.view.fragment.HomeDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's callback for cart toggles and item clicks, and as the details fragment's
 * subscribe callback.
 */
public class SearchActivity extends AppCompatActivity implements BookAdapter.AddBookToCart, HomeDetailsFragment.DetailsSubscribe  {

    ActivitySearchBinding binding;
    /**
     * The full server list, null until getData gets a response whose status is true; filter builds
     * subsets from it without changing it, so widening the search brings hidden books back.
     */
    private List<Books> list;
    /**
     * Replaced by a new instance on every successful fetch.
     */
    private BookAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);

        // Clearing the text fires the watcher below, so the list is refiltered as well as the
        // keyboard hidden.
        binding.ivClose.setOnClickListener(view -> {

            CommonUtil.getInstance().hideSoftKeyboard(this);
            binding.etSearch.getText().clear();
        });
        binding.ivBack.setOnClickListener(view -> {
            CommonUtil.getInstance().hideSoftKeyboard(this);
            finish();

        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text matches every title, so clearing the box lists every loaded book again.
                filter(s.toString());
            }
        });
        // Offline, only the toast is shown; list stays null, so typing in the search box changes
        // nothing.
        if (CommonUtil.getInstance().isNetworkAvailable(SearchActivity.this)) {

            checkVersion();
            getData();

        } else {
            CommonUtil.getInstance().showToast(SearchActivity.this, getResources().getString(R.string.no_internet_connection_try_later));
        }

    }

    private void getData() {
        // Each path through both callbacks below hides this progress indicator, including a failed
        // status or a network error.
        CommonUtil.getInstance().showProgressBar(SearchActivity.this, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        // Id falls back to "0" and UserName to "" when no user is stored.
        map.put("Id", CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_USER_ID, "0"));
        map.put("UserName", CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_USER_NAME, ""));
        Call<BookResponse> call = apiInterface.getBooks(map);
        call.enqueue(new Callback<BookResponse>() {
            @Override
            public void onResponse(Call<BookResponse> call, Response<BookResponse> response) {
                // On an HTTP error or a false status, the previous list and adapter stay in place.
                if (response != null && response.isSuccessful()) {

                    if (response.body().getStatus()) {
                        list = response.body().getData();
                        // This activity is passed as both the context and the click callback.
                        adapter = new BookAdapter(SearchActivity.this, list, response.body().getCoverPhoto(), response.body().getDemoVersion(), response.body().getDemoVersion(), SearchActivity.this);
                        binding.rvBooks.setAdapter(adapter);
                        adapter.setList(list);
                    }
                }
                CommonUtil.getInstance().hideProgressDialog();

            }

            @Override
            public void onFailure(Call<BookResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    @Override
    public void addToCartClick(int pos, boolean isAddToCart) {
        // Sets the flag on the book in the shared full list, then redraws the whole adapter.
        list.get(pos).setFlag(isAddToCart);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(Books books, int pos, String demo_ver) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("book",books);
        bundle.putString("path",demo_ver);
        bundle.putInt("pos",pos);
        Intent intent = new Intent();
        intent.putExtra("via","search");
        intent.putExtra("data",bundle);
        setResult(1000,intent);
        finish();
    }

    @Override
    public void onItemClick(Books books, int position) {
        makeSubscribe(books,position);
    }

    private void showSubsctibeDialog(Books books, int position, String demo_ver) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_subscribe_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Must follow show(), because getRootView only reaches the dialog window after the view is
        // attached. The transparent color lets the popup layout's own background show.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogView.findViewById(R.id.tvSubscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               makeSubscribe(books,position);
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tvContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", demo_ver);
                bundle.putParcelable("Book", books);
                startActivity(new Intent(SearchActivity.this, WebViewActivity.class).putExtras(bundle));
                alertDialog.dismiss();
            }
        });


    }

    private void makeSubscribe(Books books, int position) {
        // Overwrites the book's image path with the stored book path, or "" if none is stored;
        // onDetailsSubscribe uses the demo URL instead.
        books.setImagePath(CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_BOOK_PATH, ""));
        // The book is saved before the email check, so it is stored even when the user is sent to
        // edit their profile.
        addToCart(books,position);
        // An unset email reads as the default "", which keeps this screen open behind the prompt;
        // otherwise the activity finishes with code 1000.
        if(CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this,Constant.getInstance().SHARE_EMAIL,"").equalsIgnoreCase("")){
           showEmailAlertDialog();
       }else{
           Intent intent = new Intent();
           intent.putExtra("via","search");
           setResult(1000,intent);
           finish();
       }
    }
    /**
     * Reuses the expiry popup layout with replaced text; only its tvSubscribe button gets a
     * handler.
     */
    private void showEmailAlertDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_expire_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.tvText)).setText("You need update email id");
        TextView subscribe = dialogView.findViewById(R.id.tvSubscribe);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Runs after show() so the root view belongs to the dialog window.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogView.findViewById(R.id.tvSubscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoEdit();
                alertDialog.dismiss();
            }
        });



    }
    private void gotoEdit() {

        // A stored type of "2" opens the tutor editor; any other value, including an empty one,
        // opens the standard editor.
        if (CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_TYPE, "").equalsIgnoreCase("2")) {
            Intent intent = new Intent(SearchActivity.this, TutorEditProfileActivity.class);
            intent.putExtra("via", "subscribe");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SearchActivity.this, EditProfileActivity.class);
            intent.putExtra("via", "subscribe");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    private void addToCart(Books books, int position) {
        // Any exception from the insert or the backup is printed and swallowed, so callers carry
        // on as if the book was saved.
        try {
            TableBook tableBook = new TableBook(SearchActivity.this);
            tableBook.insert(books);
            CommonUtil.getInstance().backupDBtoSDCard(SearchActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void filter(String text) {
        // With no loaded books the adapter is left as is, which also covers a null adapter before
        // the first fetch.
        if(list != null && list.size() > 0) {

            List<Books> filteredList = new ArrayList<>();
            for (Books item : list) {
                // Case-insensitive substring match that keeps list order; for example, "POT"
                // becomes "pot", which matches the title "The Potter" lowercased to "the potter".
                if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }

            adapter.filterList(filteredList);
        }
    }
    private void checkVersion() {
        // The device's ANDROID_ID, compared below with the serial number the server holds for this
        // user.
        final String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Stays 1 if the package lookup fails, so the server then checks version 1.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("apkversion", "" + versionCode);
        // Unlike getData, a missing user id is sent here as "" rather than "0".
        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_USER_ID, ""));

        Call<VersionResponse> versionResponseCall = apiInterface.checkVersion(map);
        versionResponseCall.enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                // A null body, as on an HTTP error, and any network failure below leave the screen
                // untouched.
                if (response != null && response.body() != null) {
                    if (!response.body().getStatus()) {
                        //Force Update
                        showVersionAlert(response.body().getMessage());
                    } else {
                        // A true status with a serial number that differs from this device's,
                        // ignoring case, ends the session.
                        if (!androidId.equalsIgnoreCase(response.body().getMobile_serialNo())) {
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
    private void showVersionAlert(String message) {
        // Not cancelable, so the only way out is Update, which leaves this screen.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SearchActivity.this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Update",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Tries the store app's market URI first; if no app handles it,
                        // startActivity throws and the catch opens the web store page instead.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=com.rennolio.ebook"));
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rennolio.ebook"));
                            startActivity(intent);
                            finish();
                        }

                    }
                });
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }
    private void logout() {
        // Empties the local book table first, then blanks the stored profile values, so the login
        // screen starts with no user data.
        TableBook tableBook = new TableBook(SearchActivity.this);
        tableBook.deleteAll();
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_EMAIL,"");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_USER_MOBILE, "");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_USER_NAME, "");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_USER_ID, "");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_LEVEL, "");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_FIRST_NAME, "");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_LAST_NAME, "");
        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_TYPE, "");

        CommonUtil.getInstance().setSharePreferenceString(SearchActivity.this, Constant.getInstance().SHARE_IMAGE, "");


        Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
        // CLEAR_TOP removes any login instance's upper activities if one is already in the stack,
        // and finish drops this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * The fragment reads its arguments under "data", "path" and "position"; adding to the back
     * stack lets Back return to the search list.
     */
    public void openFragment(Fragment myFragment, Books book, String path, int pos) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", book);
        bundle.putString("path", path);
        bundle.putInt("position", pos);
        myFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, myFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    @Override
    public void onDetailsSubscribe(Books books,int pos,String demo_url) {
        books.setImagePath(demo_url);
        addToCart(books,pos);
       if(CommonUtil.getInstance().getSharePreferenceString(SearchActivity.this,Constant.getInstance().SHARE_EMAIL,"").equalsIgnoreCase("")){
           showEmailAlertDialog();
       }else{
           Intent intent = new Intent();
           intent.putExtra("via","search");
           setResult(1000,intent);
           finish();
       }
    }
}
