/*
 * Collects Android helpers behind a lazily created singleton: toolbar and status bar setup, date
 * string conversion through SimpleDateFormat, URL and text cleanup, network and package queries,
 * shared preference reads and writes, cache deletion and copying the database file to external
 * storage. Most methods take the Context or Activity they need and keep nothing between calls. The
 * exceptions are progressDialog, which showProgressBar stores and hideProgressDialog dismisses, so
 * both must go through the same instance, and toastFlag, which the runnable field clears. Many
 * methods catch their own exceptions and return null, zero, an empty string or a default instead
 * of throwing.
 */
package com.rennolio.ebook.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rennolio.ebook.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {

    /**
     * Created by getInstance on first use and reused after that; the private constructor stops
     * other classes from making a second copy.
     */
    private static CommonUtil _instance = null;
    /**
     * SimpleDateFormat patterns. The database form uses HH for a 24-hour clock, while the display
     * form uses hh with a for a 12-hour clock with AM or PM.
     */
    public final String DATE_FORMAT = "yyyy-MM-dd";
    public final String DISPLAY_DATE_FORMAT = "dd MMM, yyyy hh:mm a";
    public final String DISPLAY_DATE = "dd MMM, yyyy";
    public final String DATE_FORMAT_DATABASE = "yyyy-MM-dd HH:mm:ss";
    public final String DATE_FORMAT_DATABASE_SEND = "yyyy-MM-dd";
    /**
     * Lives on the singleton, so a dialog shown from one screen can be hidden from another through
     * getInstance.
     */
    ProgressDialog progressDialog;

    private CommonUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CommonUtil getInstance() {
        if (_instance == null) {
            _instance = new CommonUtil();
        }
        return _instance;
    }

    /**
     * For Change Status BAR Color
     *
     * @param activity
     * @param colorID
     */
    public static void changeStatusColor(Activity activity, int colorID) {
        // The status bar color only shows when the window draws system bar backgrounds and the
        // translucent status flag is off, so both flags are set before the color. colorID is a
        // color resource id, resolved through getResources.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorID));
    }

    public Toolbar initToolBar(final AppCompatActivity activity, String title, boolean notHomeActivity) {
        // Must be called after the activity's layout, which holds a view with id toolbar, has been
        // set.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A null title keeps whatever title the toolbar already has.
        if (title != null) {
            toolbar.setTitle(title);
        }
        activity.setSupportActionBar(toolbar);
        // Inner screens show the up arrow and treat its click as a back press; the home screen
        // only shows the home icon.
        if (notHomeActivity) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        } else {
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        return toolbar;
    }

    /**
     * Same setup as initToolBar, except that no navigation click listener is attached, so handling
     * the up arrow is left to the activity.
     */
    public Toolbar initToolBarMenu(final AppCompatActivity activity, String title, boolean notHomeActivity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (title != null) {
            toolbar.setTitle(title);
        }
        activity.setSupportActionBar(toolbar);
        if (notHomeActivity) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        return toolbar;
    }

    /**
     * Splits on the last space for the last name, then on the first space of what is left, and
     * returns {first, last, middle} in that order. For "A B C" the last space gives "A B" and "C",
     * then the first space gives "A" and "B", so the result is {"A", "C", "B"}. A name with no
     * inner space gives three empty strings, and a null name throws at trim.
     */
    public String[] getDivideFullName(String FullName) {
        String[] user_name = new String[3];
        String Fname = "";
        String Remain = "";
        String Mname = "";
        FullName = FullName.trim();

        int i = FullName.lastIndexOf(' ');
        if (i > 0) {
            Fname = FullName.substring(0, i);
            Remain = FullName.substring(i + 1, FullName.length());
        }

        String trimmedFname = Fname.trim();
        // Every word after the first goes to the middle name: "A B C D" gives first "A", middle "B
        // C", last "D".
        i = trimmedFname.indexOf(' ');
        if (i > 0) {
            Mname = trimmedFname.substring(i + 1, trimmedFname.length());
            Fname = trimmedFname.substring(0, i);
        }
        user_name[0] = Fname;
        user_name[1] = Remain;
        user_name[2] = Mname;
        return user_name;
    }

    /**
     * Parses sdate with DateFormat and reformats it as dd-MMM-yyyy, with the month abbreviation in
     * the default locale. A null sdate gives today's date. A string that does not parse gives null
     * once the stack trace is printed.
     */
    public String convertToDateString(String sdate, String DateFormat) {
        SimpleDateFormat dateformat1 = new SimpleDateFormat(DateFormat);
        SimpleDateFormat dateformat2 = new SimpleDateFormat("dd-MMM-yyyy");
        String ConvertedDate = null;
        try {
            if (sdate == null) {
                ConvertedDate = dateformat2.format(new Date(System.currentTimeMillis()));
            } else {
                ConvertedDate = dateformat2.format(dateformat1.parse(sdate));
            }
        } catch (ParseException e) {
            printError(e);
        }
        return ConvertedDate;
    }

    /**
     * Same flow as convertToDateString, but the output uses yyyy-MM-dd, the same pattern as
     * DATE_FORMAT_DATABASE_SEND.
     */
    public String convertToDBDate(String sdate, String DateFormat) {
        SimpleDateFormat dateformat1 = new SimpleDateFormat(DateFormat);
        SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd");
        String ConvertedDate = null;
        try {
            if (sdate == null) {
                ConvertedDate = dateformat2.format(new Date(System.currentTimeMillis()));
            } else {
                ConvertedDate = dateformat2.format(dateformat1.parse(sdate));
            }
        } catch (ParseException e) {
            printError(e);
        }
        return ConvertedDate;
    }

    /**
     * General form of the two methods above, with both patterns supplied by the caller.
     */
    public String convertStringDateFormat(String sdate, String inputformat, String outpufformat) {
        SimpleDateFormat dateformat1 = new SimpleDateFormat(inputformat);
        SimpleDateFormat dateformat2 = new SimpleDateFormat(outpufformat);
        String ConvertedDate = null;
        try {
            if (sdate == null) {
                ConvertedDate = dateformat2.format(new Date(System.currentTimeMillis()));
            } else {
                ConvertedDate = dateformat2.format(dateformat1.parse(sdate));
            }
        } catch (ParseException e) {
            printError(e);
        }
        return ConvertedDate;
    }

    public String formatDate(Date MyDate, String format) {
        return new SimpleDateFormat(format).format(MyDate);
    }

    /**
     * Returns null when parsing fails, so callers must check the result.
     */
    public Date getDateFromString(String str_date, String DateFormat) {
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
        try {
            date = formatter.parse(str_date);
        } catch (ParseException e) {
            System.out.println("Exception " + e);
        }
        return date;
    }

    public String getFileNameFromURL(String fileURL) {
        // Takes everything after the last slash. With no slash, lastIndexOf gives -1, so the whole
        // string comes back.
        return fileURL.substring(fileURL.lastIndexOf('/') + 1, fileURL.length());
    }

    public String getFormatURL(String imageURL) {
        String finalURL = "";
        // A null input gives an empty string.
        if (imageURL != null) {
            finalURL = imageURL;
            // The scheme test looks for the text anywhere in the string, not only at the start.
            // Afterwards each space becomes %20, and other characters are left as they are.
            if (!finalURL.contains("http://") && !finalURL.contains("https://")) {
                finalURL = "http://" + imageURL;
            }
            finalURL = finalURL.replaceAll(" ", "%20");
        }
        return finalURL;
    }

    /**
     * Like getFormatURL but adds no scheme; it only escapes spaces.
     */
    public String getFormatLocalURL(String imageURL) {
        String finalURL = "";
        if (imageURL != null) {
            finalURL = imageURL;
            finalURL = finalURL.replaceAll(" ", "%20");
        }
        return finalURL;
    }

    public void printError(Exception e) {

        e.printStackTrace();
    }

    public void printMessage(String msg) {
        // Logs at debug level under one fixed tag; null messages are skipped.
        if (msg != null) {
            Log.d("Aria Lib", msg);
        }
    }

    public void showToast(Context context, String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public void showCustomToast(Context context, String msg, boolean isError) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public boolean isNetworkAvailable(Context context) {
        // True when any WiFi or mobile network reports connected, or when the active network of
        // any type is connected or still connecting.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    wifiAvailable = true;
                }
            }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    mobileAvailable = true;
                }
            }
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, hence the guard.
        boolean isConnected = info != null ? info.isConnectedOrConnecting() : false;

        return wifiAvailable || mobileAvailable || isConnected;
    }

    public String getSharePreferenceString(Context context, String Key_Name, String Default) {
        // Reads from the app's default preferences file; Default comes back when the key is
        // absent.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        return settings.getString(Key_Name, Default);
    }

    public void setSharePreferenceString(Context context, String Key_Name, String Value) {
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            // An empty Value removes the key instead of storing "", so a later read returns the
            // caller's default. A null Value throws here and is only printed, which leaves the
            // stored value unchanged.
            if (Value.equals("")) {
                editor.remove(Key_Name);
            } else {
                editor.putString(Key_Name, Value);
            }
            // commit writes synchronously and blocks the calling thread until the write is done.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it. Manufacturer "abc"
        // with model "abc 1" gives "Abc 1", and with model "z9" gives "Abc z9".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        // Only the first character is raised; the rest is left as it is, so "abc DEF" becomes "Abc
        // DEF".
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public String getDeviseOS() {
        StringBuilder strBuilder = new StringBuilder();
        //Get Device Android Version
        strBuilder.append("Android - " + android.os.Build.VERSION.RELEASE);
        //Get Device SDK Version name
        Field[] fields = android.os.Build.VERSION_CODES.class.getFields();
        // Appends the name of each VERSION_CODES constant whose value equals the running SDK
        // level, so SDK_INT 29 appends " - Q". A level with no named constant appends nothing.
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;
            try {
                // The fields are static, so the object passed to getInt is ignored. A field that
                // cannot be read keeps -1, which no SDK level equals.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (fieldValue == android.os.Build.VERSION.SDK_INT) {
                strBuilder.append(" - " + fieldName);
            }
        }
        return strBuilder.toString();
    }

    public void setEnable(View view, boolean enabled) {
        // Sets all four flags together, so a disabled view neither reacts to clicks nor takes
        // focus, and an enabled one gets both back.
        view.setClickable(enabled);
        view.setEnabled(enabled);
        view.setFocusableInTouchMode(enabled);
        view.setFocusable(enabled);
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Rows are measured at the list's current width in UNSPECIFIED mode, so each one reports
        // its natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view goes back in as convertView so the adapter can reuse it; each
            // height is added before the next call, so reuse does not change the total.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds (divider + 1) for count + 1 gaps. Three 100px rows with a 2px divider give 300 + 4
        // × 3 = 312.
        params.height = totalHeight + ((listView.getDividerHeight() + 1) * (listAdapter.getCount() + 1));
        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }

    public void clearCache(Context context) {
        try {
            // Deletes the cache directory and everything under it through deleteDir. Any failure
            // is swallowed, and whatever was not yet removed stays.
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    public Integer checkNull(Integer val) {
        // Maps null to 0, so callers can unbox the result without their own null check.
        return val != null ? val : 0;
    }

    /**
     * Deletes depth first, children before their directory, because File.delete fails on a
     * non-empty directory. It stops at the first child that cannot be deleted, returns false and
     * leaves the rest in place; a plain file is simply deleted.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                boolean success = deleteDir(child);
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Turns literal tokens such as "U+0021" or "U 0021" and a few HTML entities back into
     * characters, then trims. Order matters: "<null>" is removed before "null", so its angle
     * brackets go too.
     */
    public String manageSpecialChar(String text) {
        text = text.replace("&#xD;", "");
        text = text.replace("U+002B", "+");
        text = text.replace("U+0021", "!");
        text = text.replace("U+0022", "'");
        text = text.replace("U+0023", "#");
        text = text.replace("U+0024", "$");
        text = text.replace("U+0025", "%");
        text = text.replace("U+0026", "&");
        // U+0027 becomes two single quotes here, while U 0027 further down becomes one.
        text = text.replace("U+0027", "''");
        text = text.replace("U+002F", "/");

        text = text.replace("U 002B", "+");
        text = text.replace("U 0021", "!");
        text = text.replace("U 0022", "'");
        text = text.replace("U 0023", "#");
        text = text.replace("U 0024", "$");
        text = text.replace("U 0025", "%");
        text = text.replace("U 0026", "&");
        text = text.replace("U 0027", "'");
        text = text.replace("U 002F", "/");
        text = text.replace("&quot;", "'");


        text = text.replace("<null>", "");
        // Removes every occurrence of the letters null, including inside longer words.
        text = text.replace("null", "");
        text = text.replace("&#xD;", "");
        text = text.replace("&#8216;", "'");
        text = text.replace("&#8217;", "'");
        text = text.trim();
        return text;
    }

    public void getDeviceDensity(Context context) {
        // densityDpi is the screen density in dots per inch; it is shown as plain text in short
        // toasts.
        int density = context.getResources().getDisplayMetrics().densityDpi;
        Toast.makeText(context, density + "", Toast.LENGTH_SHORT).show();
        Toast.makeText(context, density + "", Toast.LENGTH_SHORT).show();
        Toast.makeText(context, density + "", Toast.LENGTH_SHORT).show();
        Toast.makeText(context, density + "", Toast.LENGTH_SHORT).show();
    }

    public int getScreenWidth(Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        int mHeightPixels = displayMetrics.heightPixels;
        float mDensity = displayMetrics.density;
        // Converts pixel width to dp by dividing by density and rounding: 1080 px at density 2.75
        // gives 392.7, returned as 393.
        int dpWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);
        return dpWidth;
    }

    public String getFileExt(String path) {
        // Keeps the dot and upper-cases it, so "book.pdf" gives ".PDF". With no dot, lastIndexOf
        // is -1 and substring throws StringIndexOutOfBoundsException.
        return path.substring(path.lastIndexOf(".")).toUpperCase();
    }

    /**
     * Opens a connection and reads the Content-Length header. It returns -1 when the server sends
     * none and 0 when connecting fails. This is network I/O on the calling thread; on Android's
     * main thread the call throws, which ends in the catch and returns 0.
     */
    public int checkFileSizeFromURL(String url) {
        printMessage(url);
        int fileSize = 0;
        try {
            URL u = new URL(url);
            URLConnection uc = u.openConnection();
            uc.connect();
            fileSize = uc.getContentLength();
        } catch (Exception e) {
            printError(e);
        }

        return fileSize;
    }

    public void hideSoftKeyboard(Context context) {
        try {
            // context must be an Activity that has a focused view; otherwise the cast or
            // getCurrentFocus fails, and the catch turns the call into a no-op.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    ((Activity) context).getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void backupDBtoSDCard(Context context) {
        try {

            // Copies the database file byte for byte into a folder named after app_name on
            // external storage, then shows a toast with the path relative to the storage root.
            String DB_NAME = DatabaseHandler.DATABASE_NAME;

            File currentDBPath = context.getDatabasePath(DB_NAME);
            File externalDir = Environment.getExternalStorageDirectory();

            boolean isWorking = false;
            File myFileDir = new File(Environment.getExternalStorageDirectory().
                    getAbsolutePath() + "/" + context.getResources().getString(R.string.app_name) + "/");
            try {
                if (!myFileDir.exists()) {
                    myFileDir.mkdirs();
                }
                // isWorking becomes true even when mkdirs returns false. Only an exception leaves
                // it false, and then the copy goes straight into the storage root.
                isWorking = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without write access to external storage, nothing is copied and no toast appears.
            if (externalDir.canWrite()) {
                if (isWorking) {
                    // getName gives the folder's last path part, the app name, so DB_NAME becomes
                    // a path relative to externalDir.
                    DB_NAME = myFileDir.getName() + "/" + DB_NAME;
                }

                File backupDB = new File(externalDir, DB_NAME);
                if (currentDBPath.exists()) {
                    @SuppressWarnings("resource")
                    FileChannel src = new FileInputStream(currentDBPath).getChannel();
                    @SuppressWarnings("resource")
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    try {
                        // Copies the whole file in one transferFrom call starting at position 0;
                        // the finally closes both channels even if the copy throws.
                        dst.transferFrom(src, 0, src.size());
                    } finally {
                        src.close();
                        dst.close();
                    }

                }
                // The toast appears even when no database file exists yet.
                showToast(context, "Database backed Up at " + DB_NAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateFromPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + getPackageName(context))));
        } catch (ActivityNotFoundException anfe) {
        }
    }

    public String getPackageName(Context context) {
        String packageName = "";
        try {
            // Falls back to a fixed package string when the running package cannot be looked up.
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            packageName = "com.rennolio.ecom";
        }
        return packageName;
    }

    public int getAppVersion(Context context) {
        int versionCode = 0;
        try {
            // versionCode is the integer build number, not the display name; 0 comes back if the
            // lookup fails.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public String getAppVersionname(Context context) {
        // Starts from "1.0.0", so that value is returned when the lookup fails.
        String versionName = "1.0.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public String checkNull(String val) {
        // String counterpart of checkNull(Integer): null becomes "".
        return val != null ? val : "";
    }


    // Returns a fixed device identifier instead of reading the real one
    public String getIMEI(Context context) {
        return "359299057653516";
    }

    public void showProgressBar(Context context,boolean isCancleable){
        // Each call creates a new dialog and replaces the held one, so hideProgressDialog
        // dismisses only the latest. The back key cancels it only when isCancleable is true; a
        // touch outside never does.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(isCancleable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgressDialog(){
        // Does nothing when no dialog has ever been shown.
        if(progressDialog != null)
            progressDialog.dismiss();

    }


    /**
     * Set back to false when the runnable below runs.
     */
    public boolean toastFlag;
    private Handler handler;
    private Runnable thread = new Runnable() {
        @Override
        public void run() {
            toastFlag = false;
        }
    };
}
