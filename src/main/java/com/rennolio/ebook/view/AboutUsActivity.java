/*
 * Shows a fixed "About Us" text on a screen that blocks screenshots, with a blue status bar and a
 * toolbar titled "About Us". onCreate parses a built-in HTML string into tvText, picking the
 * Html.fromHtml overload by API level. getData is a second way to fill the same view: it fetches
 * the text through Retrofit and shows a progress indicator while the request runs. That indicator
 * is hidden on both success and failure.
 */
package com.rennolio.ebook.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityAboutUsBinding;
import com.rennolio.ebook.model.AboutResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsActivity extends AppCompatActivity {
    private Context context;
    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE treats the window content as secure, so it is kept out of screenshots
            // and off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        // The binding must be created here, before tvText is used further down.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "About Us", true);


        // From API 24 the one-argument fromHtml is deprecated. FROM_HTML_MODE_COMPACT puts a
        // single newline between block elements such as the two paragraphs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvText.setText(Html.fromHtml("<p>    The RSN maths mobile app is developed for students so that they will" +
                    "get the idea of Mathematics in very natural way. All basic concepts are provided" +
                    "to students for any kind of particular concepts of Mathematics.</p>" +
                    "<br>" +
                    "<p>    This e-book app helps students to develop their personal and Mathematical" +
                    "knowledge to study in other engineering subjects. All basic concepts are provided" +
                    "to the students</p>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvText.setText(Html.fromHtml("<p>    The RSN maths mobile app is developed for students so that they will" +
                    "get the idea of Mathematics in very natural way. All basic concepts are provided" +
                    "to students for any kind of particular concepts of Mathematics.</p>" +
                    "<br>" +
                    "<p>    This e-book app helps students to develop their personal and Mathematical" +
                    "knowledge to study in other engineering subjects. All basic concepts are provided" +
                    "to the students</p>"));
        }

    }

    private void getData() {
        // The view is looked up once and captured by the callback below. The callback runs later
        // on the main thread.
        TextView tvText = findViewById(R.id.tvText);
        CommonUtil.getInstance().showProgressBar(this, true);
        ApiClient.getClient().create(ApiInterface.class).getAboutUs().enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                if (response != null) {
                    // Only a body whose status flag is true replaces the text. Otherwise tvText
                    // keeps what onCreate set.
                    if (response.body().getStatus()) {
                        tvText.setText(response.body().getAbout());
                    }
                }
                // This runs after every response, whether or not the text was set, so the
                // indicator never stays up.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }
}
