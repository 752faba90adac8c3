/*
 * Shows one book chapter in a WebView by passing the chapter's file URL to a hosted document
 * viewer, with screenshots blocked. onCreate reads the base path and the chapter object from the
 * launching intent and closes at once if no chapter arrived. Only then does it call initView,
 * which builds the URL, starts the load and keeps a progress indicator up until the WebViewClient
 * sees a page with a title. The reloads counter is shared by every page-finished callback for the
 * life of the activity.
 */
package com.rennolio.ebook.view;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.BookDeatil;
import com.rennolio.ebook.util.CommonUtil;

public class FullBookViewActivity extends AppCompatActivity {

    private WebView web_view;
    Bundle extras;
    String path;
    BookDeatil book;
    String url;
    private int reloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // When the intent has no extras, getExtras returns null and the next call throws; the
        // exception is only printed, book stays null and the check below closes the activity.
        try{
            extras = getIntent().getExtras();
            path = extras.getString("URL");
            book = extras.getParcelable("Chapter");
        }catch (Exception e){
            e.printStackTrace();
        }
        if(book == null){
            finish();
            return;
        }
        CommonUtil.getInstance().initToolBar(this, book.getChapter(), true);
        initView();
    }


    private void initView(){
        web_view = findViewById(R.id.web_view);
        web_view.requestFocus();
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDisplayZoomControls(false);
        web_view.getSettings().setBuiltInZoomControls(false);

        // The full address is encoded as one query value, so its own slashes, colons and query
        // characters stay inside the viewer's url parameter.
        String url = path + book.getChapterFileName();
        CommonUtil.getInstance().printMessage("URL " + url);
        // Render the document through the embedded Google Docs viewer
        web_view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
        CommonUtil.getInstance().showProgressBar(this, true);
        web_view.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from following links inside the viewer; each
            // attempt only reruns the script that removes the viewer toolbar.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl("javascript:(function() {" +
                        "document.querySelector('[role=\"toolbar\"]').remove();})()");
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                System.out.println("on finish");
                // The progress indicator stays up until a load ends with a non-empty title,
                // because each empty result triggers another reload, five at most.
                if (view.getTitle().equals("") && reloads++ < 5){
                    // Viewer returned an empty page, try again
                    view.reload();
                }else{
                    CommonUtil.getInstance().hideProgressDialog();
                    web_view.loadUrl("javascript:(function() {" +
                            "document.querySelector('[role=\"toolbar\"]').remove();})()");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // web_view is null when onCreate returned early without a chapter, because initView never
        // ran.
        if (web_view != null) {
            web_view.destroy();
        }
    }
}
