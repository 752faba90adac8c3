/*
 * Typed holder for the views of activity_edit_profile and for the @Bindable mProfile. The subclass
 * hands the seven views to the constructor and implements setProfile. getProfile returns the last
 * value set, or null before any call. Every inflate and bind overload routes through
 * ViewDataBinding with R.layout.activity_edit_profile; the forms without a component add
 * DataBindingUtil's default.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennolio.ebook.R;
import com.rennolio.ebook.view.EditProfileActivity;

/**
 * Binding for activity_edit_profile, the student's profile form of EditProfileActivity.
 * Profile is the screen (the Save click); the screen fills the fields itself.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final AppCompatSpinner spClass;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EditProfileActivity mProfile;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etEmail, TextInputEditText etFName,
      TextInputEditText etLName, TextInputEditText etMobile, AppCompatSpinner spClass, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etMobile = etMobile;
    this.spClass = spClass;
    this.toolbar = toolbar;
  }

  /**
   * Must accept null; the subclass's click handler then skips the submit call.
   */
  public abstract void setProfile(@Nullable EditProfileActivity Profile);

  @Nullable
  public EditProfileActivity getProfile() {
    // Null until setProfile has been called.
    return mProfile;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the new view to it.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a window or view tree
    // itself.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
