/*
 * Confirms a completed subscription and sends the user on to their subscriptions list. The button
 * and the Back key both open MySubscriptionActivity with CLEAR_TOP and then finish this screen, so
 * the user cannot return to it.
 */
package com.rennolio.ebook.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivitySubscribtionSuccessBinding;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.MySubscriptionActivity;

public class SubscribtionSuccessActivity extends AppCompatActivity {

    private ActivitySubscribtionSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribtion_success);

        binding.btnSignIn.setOnClickListener(view -> {
            startActivity(new Intent(this, MySubscriptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    /**
     * Back is overridden to take the same route as the button, not return to the previous screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MySubscriptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
