/*
 * Gives typed access to the seven views of the activity_register layout and offers the static ways
 * to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_register, and every bind overload ends in ViewDataBinding.bind. The returned
 * object is therefore the concrete subclass the data binding library pairs with that layout. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

/**
 * Binding for activity_register: the sign-up form RegisterActivity wires itself. No
 * variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etConfPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etReferCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass passes in the views it has located, and each one is stored once in a final field.
   * A binding therefore keeps referring to the same widgets for its whole lifetime.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, EditText etConfPassword, EditText etMobile, EditText etPassword,
      EditText etReferCode, EditText etUsername, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.etConfPassword = etConfPassword;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etReferCode = etReferCode;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the inflated tree. Passing
   * attachToRoot as true also adds the tree to root as a child.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and its root has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * No views are created here, so view must already be the root of an inflated activity_register
   * tree.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
