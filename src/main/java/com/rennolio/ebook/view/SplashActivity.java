/*
 * Chooses the first screen at launch from values in shared preferences, after preparing the local
 * database. onCreate routes at once, and the thread runnable repeats the same routing so that
 * checkVersion and logout can schedule it two seconds later. checkVersion sends the app's version
 * code and user id to the server. It then shows a forced update dialog, logs out when the
 * account's device id differs from this device, or goes on to routing. logout clears the stored
 * account and the book table, so the delayed routing then opens the slider.
 */
package com.rennolio.ebook.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.model.VersionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.DatabaseHandler;
import com.rennolio.ebook.view.activity.ActivitySlider;
import com.rennolio.ebook.view.activity.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private Context context;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        setContentView(R.layout.activity_splash);
        context = SplashActivity.this;

        // A failed database setup is only logged; the routing below still runs.
        try {
            DatabaseHandler db = new DatabaseHandler(context);
            db.initDatabase();

        } catch (Exception e) {
            CommonUtil.getInstance().printError(e);
        }

        // Level "1" with role "1" (also the default when unset) and an empty email opens
        // EditProfileActivity marked as coming from login. Level "1" otherwise opens HomeActivity,
        // and any other level, including the unset "0", opens ActivitySlider. Each branch finishes
        // the splash, so the back button does not return to it.
        if (CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_LEVEL", "0").equalsIgnoreCase("1")) {
            if (CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_USER_ROLE", "1").equalsIgnoreCase("1")) {
                if (CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_EMAIL", "").equalsIgnoreCase("")) {
                    startActivity(new Intent(SplashActivity.this, EditProfileActivity.class).putExtra("via", "login"));
                    finish();
                    // The return stops the code from falling through to the HomeActivity start
                    // below.
                    return;
                }
            }
            startActivity(new Intent(context, HomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(context, ActivitySlider.class));
            finish();
        }
    }

    /**
     * Same routing as onCreate, run later through Handler posts in checkVersion and logout; it
     * reads the preferences when it runs, so it sees values cleared by logout.
     */
    Runnable thread = new Runnable() {
        @Override
        public void run() {
            if (CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_LEVEL", "0").equalsIgnoreCase("1")) {
                if (CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_USER_ROLE", "1").equalsIgnoreCase("1")) {
                    if (CommonUtil.getInstance().getSharePreferenceString(context, "SHARE_EMAIL", "").equalsIgnoreCase("")) {
                        startActivity(new Intent(SplashActivity.this, EditProfileActivity.class).putExtra("via", "login"));
                        finish();
                        return;
                    }
                }
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, ActivitySlider.class));
                finish();
            }
        }
    };


    private void checkVersion() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Stays 1 when the package lookup fails, so the server is then sent "1".
        int versionCode = 1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, String> hsm = new HashMap<>();
        hsm.put("apkversion", "" + versionCode);
        // An empty UserId is sent when no user is stored.
        hsm.put("UserId", CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_USER_ID", ""));
        api.checkVersion(hsm).enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                if (response != null) {
                    // A false status means the server rejects this version; its message goes into
                    // the dialog and no routing is scheduled.
                    if (!response.body().getStatus()) {
                        showVersionAlert(response.body().getMessage());
                    } else {
                        // The device check runs only when a user id is stored; without one,
                        // routing is scheduled directly.
                        if (!CommonUtil.getInstance().getSharePreferenceString(SplashActivity.this, "SHARE_USER_ID", "").equalsIgnoreCase("")) {
                            // Log out when the account is bound to another device
                            String ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                            // The comparison ignores case, and any mismatch clears the account so
                            // that routing then falls to the slider.
                            if (!ID.equalsIgnoreCase(response.body().getMobile_serialNo())) {
                                logout();
                                return;
                            }
                        }
                        handler = new Handler();
                        handler.postDelayed(thread, 2000);
                    }
                }
            }

            // Network failures are ignored, so no routing is scheduled from here.
            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {

            }
        });
    }

    private void showVersionAlert(String message) {
        AlertDialog.Builder versionemsg = new AlertDialog.Builder(context);
        versionemsg.setMessage(message);
        // The dialog cannot be cancelled, so the back button and taps outside do not dismiss it;
        // Update is the only way out.
        versionemsg.setCancelable(false);

        versionemsg.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The market scheme opens the store app. When no app handles it, startActivity
                // throws and the catch opens the store's web page instead; both paths finish the
                // splash.
                try {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.rennolio.ebook"));
                    startActivity(intent);
                    finish();
                } catch (Exception e1) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rennolio.ebook"));
                    startActivity(intent);
                    finish();
                }
            }
        });
        AlertDialog alertDialog = versionemsg.create();
        alertDialog.show();
    }

    private void logout(){
        // Every row of the book table is deleted along with the account preferences.
        new TableBook(context).deleteAll();
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_EMAIL", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_USER_MOBILE", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_USER_NAME", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_USER_ID", "");
        // Blanking SHARE_LEVEL makes the routing check fail, so the scheduled runnable opens
        // ActivitySlider.
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_LEVEL", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_FIRST_NAME", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_LAST_NAME", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_TYPE", "");
        CommonUtil.getInstance().setSharePreferenceString(context, "SHARE_IMAGE", "");

        handler = new Handler();
        handler.postDelayed(thread, 2000);
    }
}
