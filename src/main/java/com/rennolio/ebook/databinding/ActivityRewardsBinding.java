/*
 * Gives typed access to thirteen views of the activity_rewards layout: five LinearLayouts, four
 * TextViews, three plain Views and one RecyclerView. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_rewards, and each bind overload reaches
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the
 * component through unchanged.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.R;

/**
 * Binding for activity_rewards: the refer and rewards tabs, their panels and the history
 * list. No variables.
 */
public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutReferPoint;

  @NonNull
  public final LinearLayout layoutReferPointDesc;

  @NonNull
  public final LinearLayout layoutRewardsPoint;

  @NonNull
  public final LinearLayout layoutRewardsPointDesc;

  @Nullable
  public final View layoutTopBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvConverToCash;

  @NonNull
  public final TextView tvRewardPointValue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * The thirteen views arrive in alphabetical field order, which is not the slot order the
   * subclass uses. Five parameters share the LinearLayout type and four share TextView, so
   * swapping two of them would still compile but would bind the wrong view.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCode, LinearLayout layoutReferPoint, LinearLayout layoutReferPointDesc,
      LinearLayout layoutRewardsPoint, LinearLayout layoutRewardsPointDesc, View layoutTopBar,
      RecyclerView rvList, TextView tvCodeValue, TextView tvConverToCash,
      TextView tvRewardPointValue, TextView tvShare, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCode = layoutCode;
    this.layoutReferPoint = layoutReferPoint;
    this.layoutReferPointDesc = layoutReferPointDesc;
    this.layoutRewardsPoint = layoutRewardsPoint;
    this.layoutRewardsPointDesc = layoutRewardsPointDesc;
    this.layoutTopBar = layoutTopBar;
    this.rvList = rvList;
    this.tvCodeValue = tvCodeValue;
    this.tvConverToCash = tvConverToCash;
    this.tvRewardPointValue = tvRewardPointValue;
    this.tvShare = tvShare;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the tree is inflated without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  /**
   * Creates no views. view must already be the root of an inflated activity_rewards tree, and the
   * existing views are wrapped in place.
   */
  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
