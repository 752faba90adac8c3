/*
 * Supplies the pages of a four-page ViewPager. Positions 0 to 2 build the slide fragments that
 * take the shared SlidePage listener, and every other position builds a SlideFourFragment without
 * it.
 */
package com.rennolio.ebook.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennolio.ebook.view.fragment.SlideFourFragment;
import com.rennolio.ebook.view.fragment.SlideOneFragment;
import com.rennolio.ebook.view.fragment.SlideThreeFragment;
import com.rennolio.ebook.view.fragment.SlideTwoFragment;

/**
 * The four onboarding slides of ActivitySlider, in order. The first three get the host's
 * SlidePage so their buttons can move the pager on.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private SlideOneFragment.SlidePage listener;

    public ViewPagerAdapter(FragmentManager fm, SlideOneFragment.SlidePage listener) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state, and neighbouring pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SlideOneFragment(listener);
            case 1:
                return new SlideTwoFragment(listener);
            case 2:
                return new SlideThreeFragment(listener);
            // Every position past 2 lands here, out-of-range ones included, and gets the last
            // slide.
            default:
                return new SlideFourFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
