/*
 * Displays a book's demo document inside a WebView through the Google Docs viewer. onCreate reads
 * a base path and a Books parcelable from the intent and closes at once if no book arrived.
 * initView joins the base path, falling back to a stored preference, with the book's demo version
 * value and loads that URL wrapped in the viewer address. The WebViewClient reloads blank pages a
 * limited number of times, then hides the progress indicator and injects script that removes the
 * viewer's toolbar.
 */
package com.rennolio.ebook.view;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.util.CommonUtil;

public class WebViewActivity extends AppCompatActivity {

    private WebView web_view;
    private String url;
    private Bundle extras;
    private String path;
    private Books book;
    /**
     * Counts reloads after blank loads. It starts at 0 and is never reset, so the limit applies to
     * the whole life of the activity.
     */
    private int reloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        setContentView(R.layout.activity_web_view);
        // With no extras, the resulting exception is caught here; book then stays null, and the
        // check below closes the screen.
        try {
            extras = getIntent().getExtras();
            path = extras.getString("URL");
            book = extras.getParcelable("Book");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (book == null) {
            // The return stops initView from running, so web_view stays null and onDestroy skips
            // it.
            finish();
            return;
        }
        CommonUtil.getInstance().initToolBar(this, book.getTitle(), true);
        initView();
    }

    private void initView() {
        web_view = findViewById(R.id.web_view);
        web_view.requestFocus();
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDisplayZoomControls(false);
        web_view.getSettings().setBuiltInZoomControls(false);
        web_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        // An empty path falls back to the SHARE_BASE_PATH preference, which defaults to empty.
        if (path.equalsIgnoreCase("")) {
            path = CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_BASE_PATH", "");
        }
        try {
            String url = path + book.getDemoVersion();
            // Uri.encode escapes the whole document URL so it travels as a single url parameter;
            // for example, each slash becomes %2F and each colon becomes %3A.
            web_view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonUtil.getInstance().showProgressBar(this, true);
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                web_view.loadUrl("javascript:(function() {" +
                        "document.querySelector('[role=\"toolbar\"]').remove();})()");
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                System.out.println("on finish");
                // The viewer sometimes finishes with an empty page; retry a few times until it has a title
                if (view.getTitle().equals("") && reloads++ < 5) {
                    view.reload();
                } else {
                    CommonUtil.getInstance().hideProgressDialog();
                    // The script removes the first element whose role is toolbar, once loading is
                    // accepted as finished.
                    web_view.loadUrl("javascript:(function() {" +
                            "document.querySelector('[role=\"toolbar\"]').remove();})()");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate finished before initView assigned the
        // view. removeAllViews and destroy release the WebView's resources.
        if (web_view != null) {
            web_view.removeAllViews();
            web_view.destroy();
        }
    }
}
