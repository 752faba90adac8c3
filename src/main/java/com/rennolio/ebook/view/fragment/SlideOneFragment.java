/*
 * The first onboarding slide: Next asks the host to move to the following slide through SlidePage,
 * and Skip opens login and finishes the host activity. The listener comes from the constructor or,
 * when the host implements SlidePage, from onAttach.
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

import com.rennolio.ebook.databinding.FragmentSlideOneBinding;
import com.rennolio.ebook.view.activity.LoginActivity;

public class SlideOneFragment extends Fragment {
    private FragmentSlideOneBinding binding;
    private Context mContext;
    /**
     * Called without a null check when Next is tapped, so it must be set by one of the two routes.
     */
    private SlidePage listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Overrides any listener given to the constructor when the host activity implements
        // SlidePage.
        if (context instanceof SlidePage) listener = (SlidePage) context;
    }

    /**
     * Used when the system recreates the slide, which leaves the listener to onAttach.
     */
    public SlideOneFragment() {
    }

    /**
     * The listener is required for Next to work; a slide the system recreates takes it from the
     * host.
     */
    public SlideOneFragment(SlidePage listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSlideOneBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // Only signals the host; the host decides which slide comes next.
        binding.btnNext.setOnClickListener(view -> listener.onNextSlide());
        binding.tvSkip.setOnClickListener(v -> {
            // Skip bypasses the other slides and finishes the host, so Back from login does not
            // show them again.
            startActivity(new Intent(mContext, LoginActivity.class));
            ((Activity) mContext).finish();
        });
        return binding.getRoot();
    }

    public interface SlidePage {
        void onNextSlide();
    }
}
