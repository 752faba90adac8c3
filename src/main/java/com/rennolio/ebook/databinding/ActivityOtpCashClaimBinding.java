/*
 * Gives typed access to the cash-claim OTP screen: the code field, the Verify button and the
 * Resend link from activity_otp_cash_claim. The inflate overloads create that layout and bind
 * wraps an existing tree, each returning a subclass that fills the three final fields. It exposes
 * the same view types as the other OTP binding but is tied to a different layout id, so neither
 * can wrap the other's views.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

/**
 * Binding for activity_otp_cash_claim: the OTP field, Verify and Resend. No variables.
 */
public abstract class ActivityOtpCashClaimBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Stores the views that the subclass found by id. The subclass passes 0 as the observed-field
   * count.
   */
  protected ActivityOtpCashClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, EditText etOtp, TextView tvResendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvResendOtp = tvResendOtp;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static ActivityOtpCashClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpCashClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpCashClaimBinding>inflateInternal(inflater, R.layout.activity_otp_cash_claim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no parent layout parameters.
   */
  @NonNull
  public static ActivityOtpCashClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpCashClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpCashClaimBinding>inflateInternal(inflater, R.layout.activity_otp_cash_claim, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_otp_cash_claim. The cast assumes the binding found
   * for it belongs to this layout.
   */
  public static ActivityOtpCashClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpCashClaimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpCashClaimBinding)bind(component, view, R.layout.activity_otp_cash_claim);
  }
}
