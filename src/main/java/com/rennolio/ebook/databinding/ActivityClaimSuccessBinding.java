/*
 * Gives typed access to the sign-in button of the claim-success layout and has no variables. The
 * inflate overloads create a new view tree from R.layout.activity_claim_success, and the bind
 * overloads wrap one that is already inflated. Both go through ViewDataBinding and use the default
 * component unless one is passed.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

/**
 * Binding for activity_claim_success. No variables.
 */
public abstract class ActivityClaimSuccessBinding extends ViewDataBinding {
  /**
   * The only exposed view; the binding sets no listener on it.
   */
  @NonNull
  public final Button btnSignIn;

  /**
   * The subclass supplies the button from slot 1 of its mapped views.
   */
  protected ActivityClaimSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the tree is also added to it.
   */
  @NonNull
  public static ActivityClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimSuccessBinding>inflateInternal(inflater, R.layout.activity_claim_success, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the form used for an activity's content view.
   */
  @NonNull
  public static ActivityClaimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimSuccessBinding>inflateInternal(inflater, R.layout.activity_claim_success, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_claim_success.
   */
  public static ActivityClaimSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form of bind(View).
   */
  @Deprecated
  public static ActivityClaimSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClaimSuccessBinding)bind(component, view, R.layout.activity_claim_success);
  }
}
