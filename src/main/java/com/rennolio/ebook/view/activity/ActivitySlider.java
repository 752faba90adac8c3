/*
 * Hosts a paged slider: the view pager gets a ViewPagerAdapter built with this activity, and the
 * activity, acting as the SlidePage listener, moves the pager forward one page each time
 * onNextSlide is called.
 */
package com.rennolio.ebook.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivitySliderBinding;
import com.rennolio.ebook.view.adapter.ViewPagerAdapter;
import com.rennolio.ebook.view.fragment.SlideOneFragment;

public class ActivitySlider extends AppCompatActivity implements SlideOneFragment.SlidePage {

    ActivitySliderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slider);


        initVar();
    }

    private void initVar() {

        // The adapter is built over the support fragment manager and given this activity; the
        // pager shows the fragments it supplies.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this));
    }

    @Override
    public void onNextSlide() {
        // Advances by one from the current index; on the last page ViewPager clamps the requested
        // index, so the pager stays where it is.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
    }
}
