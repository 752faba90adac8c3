/*
 * Gives typed access to the eight views of the student_sign_in_fragment layout: three buttons, two
 * text fields and their input layouts, and an image. It also holds the StudentSignInFragment the
 * layout talks to. Static inflate and bind overloads all reach ViewDataBinding's inflateInternal
 * or bind with that layout id, and use DataBindingUtil's default component when the caller passes
 * none. The fragment can be set only through the abstract setFragment, and the subclass reads it
 * back when a button is clicked.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennolio.ebook.R;
import com.rennolio.ebook.view.fragment.StudentSignInFragment;

public abstract class StudentSignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btForgotPassword;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilOTP;

  @Bindable
  protected StudentSignInFragment mFragment;

  /**
   * A subclass passes the views in this parameter order. Each one is kept in a final field, so its
   * reference cannot change after construction.
   */
  protected StudentSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btForgotPassword, Button btRegister, Button btSubmit, TextInputEditText etPassword,
      TextInputEditText etUsername, ImageView ivImage, TextInputLayout tilMobile,
      TextInputLayout tilOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btForgotPassword = btForgotPassword;
    this.btRegister = btRegister;
    this.btSubmit = btSubmit;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivImage = ivImage;
    this.tilMobile = tilMobile;
    this.tilOTP = tilOTP;
  }

  public abstract void setFragment(@Nullable StudentSignInFragment fragment);

  /**
   * Returns whatever fragment was last set, or null if none has been set.
   */
  @Nullable
  public StudentSignInFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static StudentSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the overload below. If attachToParent is true,
    // the inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StudentSignInFragmentBinding>inflateInternal(inflater, R.layout.student_sign_in_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static StudentSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the root detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<StudentSignInFragmentBinding>inflateInternal(inflater, R.layout.student_sign_in_fragment, null, false, component);
  }

  public static StudentSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from student_sign_in_fragment, because bind chooses
    // the binding class by that layout id.
    return (StudentSignInFragmentBinding)bind(component, view, R.layout.student_sign_in_fragment);
  }
}
