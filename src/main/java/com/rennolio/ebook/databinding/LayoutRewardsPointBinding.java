/*
 * Gives typed access to the card, its inner layout and three text views of layout_rewards_point,
 * plus the RewardsHistory item that the layout shows. All static inflate and bind overloads reach
 * inflateInternal or bind with that layout id, and use DataBindingUtil's default component when
 * the caller passes none. The item can be assigned only through the abstract setData, which a
 * subclass implements. getData returns the current item, which may be null.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.RewardsHistory;

public abstract class LayoutRewardsPointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected RewardsHistory mData;

  /**
   * Only subclasses call this, passing the views in the declared parameter order. The final fields
   * then keep those references for the binding's whole lifetime.
   */
  protected LayoutRewardsPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clView, TextView tvIncome, TextView tvIncomeAmount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clView = clView;
    this.tvIncome = tvIncome;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable RewardsHistory data);

  @Nullable
  public RewardsHistory getData() {
    return mData;
  }

  @NonNull
  public static LayoutRewardsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the overload below. If attachToParent is true,
    // the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardsPointBinding>inflateInternal(inflater, R.layout.layout_rewards_point, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRewardsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is inflated detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<LayoutRewardsPointBinding>inflateInternal(inflater, R.layout.layout_rewards_point, null, false, component);
  }

  public static LayoutRewardsPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardsPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_rewards_point, because bind chooses the binding
    // class by that layout id.
    return (LayoutRewardsPointBinding)bind(component, view, R.layout.layout_rewards_point);
  }
}
