/*
 * A middle onboarding slide that shares SlideOneFragment's SlidePage callback: Start asks the host
 * to advance, and Skip opens login and finishes the host activity. The listener comes from the
 * constructor, or from onAttach when the host implements SlidePage.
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

import com.rennolio.ebook.databinding.FragmentSlideTwoBinding;
import com.rennolio.ebook.view.activity.LoginActivity;

public class SlideTwoFragment extends Fragment {
    private FragmentSlideTwoBinding binding;
    private Context mContext;
    /**
     * Uses the callback type declared in SlideOneFragment, so one host implementation serves every
     * slide that advances.
     */
    private SlideOneFragment.SlidePage listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Replaces any constructor-supplied listener when the host activity implements SlidePage.
        if (context instanceof SlideOneFragment.SlidePage) listener = (SlideOneFragment.SlidePage) context;
    }

    /**
     * Used when the system recreates the slide, which leaves the listener to onAttach.
     */
    public SlideTwoFragment() {
    }

    /**
     * The listener is required for Start to work; a slide the system recreates takes it from the
     * host.
     */
    public SlideTwoFragment(SlideOneFragment.SlidePage listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSlideTwoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.tvSkip.setOnClickListener(view -> {
            // Skip bypasses the remaining slides and finishes the host, so Back from login does
            // not return here.
            startActivity(new Intent(mContext, LoginActivity.class));
            ((Activity) mContext).finish();
        });
        // Called without a null check, so the listener must come from the constructor or from the
        // host.
        binding.btnStart.setOnClickListener(view -> listener.onNextSlide());
        return binding.getRoot();
    }
}
