/*
 * Binds the payment screen, whose layout has no views with ids and no variables. The inflate
 * overloads create activity_pay_upayment and bind wraps an existing tree. The returned binding
 * gives callers only the root view and the rebind methods inherited from ViewDataBinding.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

/**
 * Binding for R.layout.activity_pay_upayment, which only the mapper references. No views, no
 * variables.
 */
public abstract class ActivityPayUpaymentBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed-field count straight to ViewDataBinding; there are no
   * view fields to store.
   */
  protected ActivityPayUpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static ActivityPayUpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayUpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayUpaymentBinding>inflateInternal(inflater, R.layout.activity_pay_upayment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityPayUpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayUpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayUpaymentBinding>inflateInternal(inflater, R.layout.activity_pay_upayment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pay_upayment. The cast assumes the view's binding
   * is for this layout.
   */
  public static ActivityPayUpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayUpaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayUpaymentBinding)bind(component, view, R.layout.activity_pay_upayment);
  }
}
