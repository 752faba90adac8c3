/*
 * A refer-and-earn screen that shows the stored referral code, the available reward points and a
 * history list. It has two tabs, each with an indicator view and a description panel.
 * clearSelection hides both tabs' views before one pair is shown. Reward data is fetched in
 * onResume and again when the rewards tab is tapped, but only while a network is available. A
 * successful fetch sets the points text, saves the points to shared preferences and replaces the
 * adapter's list. The points value shown on screen decides whether converting to cash is allowed.
 */
package com.rennolio.ebook.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityRewardsBinding;
import com.rennolio.ebook.model.RewardsHistoryResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.adapter.RewardsHistoryAdapter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardsActivity extends AppCompatActivity {

    ActivityRewardsBinding binding;
    /**
     * Created once in initVar and refilled by each successful fetch.
     */
    RewardsHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before the content view is inflated.
        CommonUtil.getInstance().changeStatusColor(RewardsActivity.this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(RewardsActivity.this, R.layout.activity_rewards);

        ((TextView) binding.layoutTopBar.findViewById(R.id.tvTitle)).setText("Refer & Earn");
        binding.layoutTopBar.findViewById(R.id.ivFilter).setVisibility(View.INVISIBLE);
        binding.layoutTopBar.findViewById(R.id.ivSearch).setVisibility(View.INVISIBLE);
        binding.layoutTopBar.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initVar();
    }

    private void initVar() {
        adapter = new RewardsHistoryAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // Shows an empty string when no referral code has been stored.
        binding.tvCodeValue.setText(CommonUtil.getInstance().getSharePreferenceString(RewardsActivity.this, "SHARE_REFER_CODE", ""));

        // Each tab first clears both tabs' views, so only the tapped tab's indicator and
        // description stay visible.
        binding.layoutReferPoint.setOnClickListener(view -> {
            clearSelection();
            binding.viewTwo.setVisibility(View.VISIBLE);
            binding.layoutReferPointDesc.setVisibility(View.VISIBLE);
        });

        binding.layoutRewardsPoint.setOnClickListener(view -> {
            clearSelection();
            binding.viewOne.setVisibility(View.VISIBLE);
            binding.layoutRewardsPointDesc.setVisibility(View.VISIBLE);

            // onResume already fetches when the screen opens, so this only refreshes the data on a
            // later tap.
            if (CommonUtil.getInstance().isNetworkAvailable(this)) {
                getRewardsData();
            }
        });

        binding.tvShare.setOnClickListener(view -> {
            try {
                // A plain-text share sent through a chooser. Any exception, such as having no app
                // to handle it, is swallowed.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "RSN-Maths");
                String link = "\nDownload the Maths e-Book app for best educational books by visiting " + "https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook";
                // The referral code is read again from preferences here, not taken from the text
                // view.
                intent.putExtra(Intent.EXTRA_TEXT, link + " Use " + CommonUtil.getInstance().getSharePreferenceString(RewardsActivity.this, "SHARE_REFER_CODE", "") + " this referral code at signup");
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
            }
        });

        binding.layoutCode.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The toast is shown before the clip is placed on the clipboard.
            ClipData clip = ClipData.newPlainText("Refer Code : ", CommonUtil.getInstance().getSharePreferenceString(RewardsActivity.this, "SHARE_REFER_CODE", ""));
            Toast.makeText(RewardsActivity.this, "Code copy on Clipboard", Toast.LENGTH_SHORT).show();
            clipboardManager.setPrimaryClip(clip);
        });

        binding.tvConverToCash.setOnClickListener(view -> {
            // The check reads the number currently shown on screen, which is the last fetched
            // value or the layout default. For example, 50 opens the convert screen and 49 shows
            // the toast.
            if(Integer.parseInt(binding.tvRewardPointValue.getText().toString())>=50) {
                startActivity(new Intent(RewardsActivity.this, ConvertRewardsActivity.class));
            } else {
                Toast.makeText(RewardsActivity.this, "Rewards point should be greater than 50",Toast.LENGTH_SHORT).show();
            }
        });

        // The refer tab is the one selected when the screen starts.
        clearSelection();
        binding.viewTwo.setVisibility(View.VISIBLE);
        binding.layoutReferPointDesc.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume also refreshes the balance after the user returns from
        // ConvertRewardsActivity.
        if (CommonUtil.getInstance().isNetworkAvailable(this)) {
            getRewardsData();
        }
    }

    private void clearSelection() {
        binding.viewOne.setVisibility(View.GONE);
        binding.viewTwo.setVisibility(View.GONE);
        binding.layoutRewardsPointDesc.setVisibility(View.GONE);
        binding.layoutReferPointDesc.setVisibility(View.GONE);
    }

    public void getRewardsData() {

        CommonUtil.getInstance().hideSoftKeyboard(this);
        CommonUtil.getInstance().showProgressBar(this, false);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> param = new HashMap<>();
        // The user id comes from preferences and is "0" when none is stored.
        param.put("UserId", "" + CommonUtil.getInstance().getSharePreferenceString(RewardsActivity.this, "SHARE_USER_ID", "0"));
        Call<RewardsHistoryResponse> call = apiService.getRewardsTransaction(param);
        call.enqueue(new Callback<RewardsHistoryResponse>() {
            @Override
            public void onResponse(Call<RewardsHistoryResponse> call, Response<RewardsHistoryResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    // The reply must be successful and also have a true status. Otherwise the
                    // dialog is hidden and the screen keeps its old values.
                    if (response.isSuccessful() && response.body().getStatus()) {
                        binding.tvRewardPointValue.setText(response.body().getAvailable_reward_points());

                        // Saved under this key, spelled as it stands, so it can be read back from
                        // preferences.
                        CommonUtil.getInstance().setSharePreferenceString(RewardsActivity.this, "SHARE_REWARDS_AVAILALBE", response.body().getAvailable_reward_points());
                        adapter.setList(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<RewardsHistoryResponse> call, Throwable t) {
                // A network failure hides the dialog, logs the throwable's message and shows it as
                // a toast.
                CommonUtil.getInstance().hideProgressDialog();
                CommonUtil.getInstance().printMessage(t.getMessage());
                CommonUtil.getInstance().showToast(RewardsActivity.this, t.getMessage());
            }
        });
    }
}
