/*
 * Exposes the success layout's button to code and offers static factories that either inflate
 * R.layout.activity_subscribtion_success or wrap an already inflated view. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * the twins call the ViewDataBinding helpers.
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
 * Holds the views of R.layout.activity_subscribtion_success: the button that leads to My
 * Subscription. No variables.
 */
public abstract class ActivitySubscribtionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  protected ActivitySubscribtionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSignIn) {
    // The local field count passes through unchanged; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
  }

  @NonNull
  public static ActivitySubscribtionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the layout is added to root; when it is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribtionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribtionSuccessBinding>inflateInternal(inflater, R.layout.activity_subscribtion_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribtionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribtionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<ActivitySubscribtionSuccessBinding>inflateInternal(inflater, R.layout.activity_subscribtion_success, null, false, component);
  }

  public static ActivitySubscribtionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribtionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view, and the result
    // is cast to this type.
    return (ActivitySubscribtionSuccessBinding)bind(component, view, R.layout.activity_subscribtion_success);
  }
}
