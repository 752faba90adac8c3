/*
 * Shows a claim-success screen with a blue status bar; the sign-in button and the back key both
 * just finish the activity, returning to whatever lies beneath it in the task.
 */
package com.rennolio.ebook.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityClaimSuccessBinding;
import com.rennolio.ebook.util.CommonUtil;

public class ClaimSuccessActivity extends AppCompatActivity {

    private ActivityClaimSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.getInstance();
        CommonUtil.changeStatusColor(this, R.color.colorBlue);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_success);

        binding.btnSignIn.setOnClickListener(view -> {
            finish();

        });

    }

    /**
     * Replaces the default back handling with a plain finish, the same action as the sign-in
     * button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
