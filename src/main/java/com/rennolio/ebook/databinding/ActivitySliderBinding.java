/*
 * Wraps the slider layout, whose only exposed view is a ViewPager. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_slider, and the bind overloads reach
 * ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennolio.ebook.R;

/**
 * Binding for activity_slider: the onboarding ViewPager. No variables.
 */
public abstract class ActivitySliderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The single view is kept in a final field for the life of the binding.
   */
  protected ActivitySliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated pager layout to
   * root.
   */
  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, null, false, component);
  }

  /**
   * Binds an existing tree. view must be the root of an activity_slider layout.
   */
  public static ActivitySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySliderBinding)bind(component, view, R.layout.activity_slider);
  }
}
