/*
 * Typed holder for the views of activity_conver_rewards: three text fields, the spiner selector,
 * tvApply, btnPlaceOrder and an optional layoutTopBar. The constructor sets each field once. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_conver_rewards, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennolio.ebook.R;

/**
 * Binding for activity_conver_rewards, the reward-to-cash claim form. No variables.
 */
public abstract class ActivityConverRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  /**
   * The only nullable view, and typed as plain View, so callers must check it for null before use.
   */
  @Nullable
  public final View layoutTopBar;

  @NonNull
  public final Spinner spiner;

  @NonNull
  public final TextView tvApply;

  /**
   * The subclass passes views in this parameter order. _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected ActivityConverRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlaceOrder, TextInputEditText etAmount, TextInputEditText etMobile,
      TextInputEditText etName, View layoutTopBar, Spinner spiner, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.etAmount = etAmount;
    this.etMobile = etMobile;
    this.etName = etName;
    this.layoutTopBar = layoutTopBar;
    this.spiner = spiner;
    this.tvApply = tvApply;
  }

  @NonNull
  public static ActivityConverRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConverRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater: a non-null root supplies layout params,
    // and attachToRoot true also adds the view to it.
    return ViewDataBinding.<ActivityConverRewardsBinding>inflateInternal(inflater, R.layout.activity_conver_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConverRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConverRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityConverRewardsBinding>inflateInternal(inflater, R.layout.activity_conver_rewards, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityConverRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConverRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_conver_rewards.
    return (ActivityConverRewardsBinding)bind(component, view, R.layout.activity_conver_rewards);
  }
}
