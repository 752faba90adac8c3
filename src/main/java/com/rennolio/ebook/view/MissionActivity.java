/*
 * Shows a fixed mission statement, written as an HTML bullet list, in the about-us layout with
 * screenshots blocked. getData can load about text from the server into the same TextView, but
 * onCreate sets only the fixed text.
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

public class MissionActivity extends AppCompatActivity {
    private ActivityAboutUsBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // Data binding inflates the layout and returns a binding object that gives typed access to
        // tvText.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "Mission", true);

        // From Android N the flags put a line break between list items and use compact spacing;
        // older versions use the single-argument fromHtml instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvText.setText(Html.fromHtml(" <ul>         <li>To develop outstanding profession and capable to create an idea in" +
                    "Engineering.</li>         <li>To foster innovation by providing a learning ability</li>      </ul>", Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvText.setText(Html.fromHtml(" <ul>         <li>To develop outstanding profession and capable to create an idea in" +
                    "Engineering.</li>         <li>To foster innovation by providing a learning ability</li>      </ul>"));
        }
    }

    /**
     * Fetches the about text asynchronously, with a progress indicator shown while the call is
     * running.
     */
    private void getData(){
        TextView tvText = findViewById(R.id.tvText);
        CommonUtil.getInstance().showProgressBar(this, true);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getAboutUs().enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                // The text is replaced only when the server reports a true status; otherwise the
                // current text stays.
                if(response != null && response.body().getStatus()){
                    tvText.setText(response.body().getAbout());
                }
                // The indicator is hidden here and in onFailure, so it closes whether or not text
                // arrived.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }
}
