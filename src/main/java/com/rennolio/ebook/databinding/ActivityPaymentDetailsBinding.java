/*
 * Gives typed access to the payment details screen. That covers the order list, the promo code and
 * reward-point fields with their apply links, the bill, discount and payable amounts, the two
 * savings labels and the place-order button. It also covers a separate panel with Try Again and
 * Cancel buttons. The inflate overloads create activity_payment_details and bind wraps an existing
 * tree, each returning a subclass that fills all seventeen final fields at construction. There is
 * no variable state, so callers write into these views directly.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.R;

/**
 * Holds the views of R.layout.activity_payment_details: the order list, promo code and reward
 * point fields, the amounts, and the payment-failed panel. No variables.
 */
public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final EditText etRewardsPoints;

  /**
   * The container that holds the discount row with tvDiscountAmt.
   */
  @NonNull
  public final LinearLayout layoutDiscount;

  /**
   * Main content container, a sibling of layoutTopBar in the id map.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * The panel that holds btnTryAgain and btnCancel.
   */
  @NonNull
  public final LinearLayout layoutPaymentFailed;

  @Nullable
  public final View layoutTopBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyRewards;

  @NonNull
  public final TextView tvBillAmt;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final TextView tvPaybleAmount;

  @NonNull
  public final TextView tvSaving;

  /**
   * A separate view from tvSaving, with its own id and slot.
   */
  @NonNull
  public final TextView tvSaving1;

  /**
   * Parameters arrive in alphabetical name order, not layout order, so the subclass has to pick
   * each one out of the bindings array by its mapped slot. _localFieldCount is passed as 0.
   */
  protected ActivityPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnPlaceOrder, Button btnTryAgain,
      EditText etPromoCode, EditText etRewardsPoints, LinearLayout layoutDiscount,
      LinearLayout layoutMain, LinearLayout layoutPaymentFailed, View layoutTopBar,
      RecyclerView rvList, TextView tvApply, TextView tvApplyRewards, TextView tvBillAmt,
      TextView tvDiscountAmt, TextView tvPaybleAmount, TextView tvSaving, TextView tvSaving1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnTryAgain = btnTryAgain;
    this.etPromoCode = etPromoCode;
    this.etRewardsPoints = etRewardsPoints;
    this.layoutDiscount = layoutDiscount;
    this.layoutMain = layoutMain;
    this.layoutPaymentFailed = layoutPaymentFailed;
    this.layoutTopBar = layoutTopBar;
    this.rvList = rvList;
    this.tvApply = tvApply;
    this.tvApplyRewards = tvApplyRewards;
    this.tvBillAmt = tvBillAmt;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvPaybleAmount = tvPaybleAmount;
    this.tvSaving = tvSaving;
    this.tvSaving1 = tvSaving1;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root or only takes layout parameters from
   * it.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_payment_details. The cast assumes the binding
   * found for it is for this layout.
   */
  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
