/*
 * Gives typed access to the eight views of the tutor_sign_in_fragment layout: three buttons, two
 * text fields inside their input layouts, and an image. It also holds the TutorSignInFragment the
 * layout talks to. Every static inflate or bind overload reaches ViewDataBinding's inflateInternal
 * or bind with that layout id, and uses DataBindingUtil's default component when the caller passes
 * none. The fragment can be assigned only through the abstract setFragment, which a subclass
 * implements.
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
import com.rennolio.ebook.view.fragment.TutorSignInFragment;

public abstract class TutorSignInFragmentBinding extends ViewDataBinding {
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
  protected TutorSignInFragment mFragment;

  /**
   * A subclass supplies the views in this parameter order after locating them. Each one is kept in
   * a final field for the binding's lifetime.
   */
  protected TutorSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Lets callers set the fragment without knowing the concrete subclass. Null is accepted.
   */
  public abstract void setFragment(@Nullable TutorSignInFragment fragment);

  @Nullable
  public TutorSignInFragment getFragment() {
    // Returns the fragment last set, or null if none has been set.
    return mFragment;
  }

  @NonNull
  public static TutorSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the overload below. If attachToParent is true,
    // the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TutorSignInFragmentBinding>inflateInternal(inflater, R.layout.tutor_sign_in_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static TutorSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is inflated detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<TutorSignInFragmentBinding>inflateInternal(inflater, R.layout.tutor_sign_in_fragment, null, false, component);
  }

  public static TutorSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tutor_sign_in_fragment, because bind chooses
    // the binding class by that layout id.
    return (TutorSignInFragmentBinding)bind(component, view, R.layout.tutor_sign_in_fragment);
  }
}
