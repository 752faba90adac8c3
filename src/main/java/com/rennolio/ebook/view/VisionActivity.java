/*
 * Shows a fixed vision statement, rendered from HTML, in the about-us layout's text view under a
 * toolbar titled Vision. getData is a separate path that fetches about text from the server and
 * writes it into the same view.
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

public class VisionActivity extends AppCompatActivity {

    private ActivityAboutUsBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE keeps this screen out of screenshots and shows it blank in recent apps.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "Vision", true);
        // The flag-taking fromHtml exists only from API 24, so older versions use the
        // single-argument form. COMPACT mode separates block elements with single line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvText.setText(Html.fromHtml("<p>To create a collaborative Mathematics environment in society.</p>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvText.setText(Html.fromHtml("<p>To create a collaborative Mathematics environment in society.</p>"));
        }
    }

    private void getData() {
        // tvText is the same view the binding exposes, looked up directly by id.
        final TextView textView = findViewById(R.id.tvText);
        // The progress indicator is hidden in both callbacks, whatever the outcome.
        CommonUtil.getInstance().showProgressBar(this, true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AboutResponse> aboutUsResponseCall = apiInterface.getAboutUs();
        aboutUsResponseCall.enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                if (response != null) {
                    // A false status leaves the text view as it was.
                    if (response.body().getStatus()) {
                        textView.setText(response.body().getAbout());
                    }
                }
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }
}
