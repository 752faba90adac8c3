/*
 * An onboarding slide whose Skip and Start buttons both open the login screen and finish the host
 * activity, so Back from login does not return to the slides.
 */
package com.rennolio.ebook.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rennolio.ebook.databinding.FragmentSlideFourBinding;
import com.rennolio.ebook.view.activity.LoginActivity;

public class SlideFourFragment extends Fragment {
    private FragmentSlideFourBinding binding;
    /**
     * Set in onAttach and cast to Activity in both click handlers, so the host must be an
     * Activity.
     */
    private Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSlideFourBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.tvSkip.setOnClickListener(view -> {
            startActivity(new Intent(mContext, LoginActivity.class));
            ((Activity) mContext).finish();
        });
        // Start does the same as Skip here and takes no slide listener, so this slide never
        // advances a pager.
        binding.btnStart.setOnClickListener(view -> {
            startActivity(new Intent(mContext, LoginActivity.class));
            ((Activity) mContext).finish();
        });
        return binding.getRoot();
    }

}
