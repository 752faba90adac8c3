/*
 * Lists the books that the stored user is subscribed to, with screenshots blocked. onCreate sets
 * up the bound layout and the toolbar, then calls getData. getData posts the stored user id and
 * name to the server. On a successful response with a true status, it passes the book list and the
 * shared cover-photo, demo and full-version values to a SubscriptionAdapter on the RecyclerView.
 */
package com.rennolio.ebook.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityMySubscriptionBinding;
import com.rennolio.ebook.model.SubBook;
import com.rennolio.ebook.model.SubscriptionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.adapter.SubscriptionAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySubscriptionActivity extends AppCompatActivity {

    ActivityMySubscriptionBinding binding;
    Context context;
    SubscriptionAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_subscription);
        // Gives the layout's binding expressions access to this activity.
        binding.setActivity(this);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "My Subscription", true);
        getData();
    }

    private void setData() {

    }

    private void getData(){
        CommonUtil.getInstance().showProgressBar(this, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        // When the preferences are missing, the request sends Id "0" and an empty UserName instead
        // of dropping the keys.
        map.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), "SHARE_USER_ID", "0"));
        map.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), "SHARE_USER_NAME", ""));
        api.getSubscribeBooks(map).enqueue(new Callback<SubscriptionResponse>() {
            @Override
            public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                // The adapter is built only after both an HTTP success and a true status in the
                // body; any other response leaves the list without an adapter.
                if(response != null && response.isSuccessful()){
                    if(response.body().getStatus()){
                        List<SubBook> data = response.body().getData();
                        // context is the activity stored in onCreate, so the adapter is tied to
                        // this screen.
                        adapter = new SubscriptionAdapter(context, data, true,
                                response.body().getCoverPhoto(), response.body().getDemoVersion(), response.body().getFullVersion());
                        binding.rvBooks.setAdapter(adapter);
                    }
                }
                // Reached after any handled response, so the indicator closes even when no data
                // was shown; onFailure closes it for network errors.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }
}
