/*
 * Data binding adapters for custom layout attributes: one toggles visibility, one puts an HTML
 * string into a WebView, and one takes an image URL.
 */
package com.rennolio.ebook.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class CustomBindingAdapter {

    @BindingAdapter({"app:isShow"})
    public static void showHide(View view, boolean isShow){
        // false uses GONE, so the hidden view takes no space in the layout.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"android:load"})
    public static void loadUrl(WebView view,String content){
        // content is HTML rendered as given, not an address to fetch.
        view.loadData(content,"text/html","UTF-8");
    }

    @BindingAdapter({"app:imageUrl"})
    public static void loadImage(ImageView view,String url){
    }
}
