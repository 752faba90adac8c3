/*
 * Holds typed references to the tutor profile edit screen's views and two bindable variables: the
 * TutorEditProfileActivity that handles clicks and the TutorProfile whose values fill the text
 * fields. Subclasses receive the views through the protected constructor and implement the two
 * setters, which store the variable and schedule a rebind. The getters only return what was last
 * stored. Static factories inflate R.layout.activity_tutor_edit_profile or bind an existing view,
 * and fall back to DataBindingUtil's default component when none is given.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennolio.ebook.R;
import com.rennolio.ebook.model.TutorProfile;
import com.rennolio.ebook.view.TutorEditProfileActivity;

/**
 * Binding for activity_tutor_edit_profile. Profile is the screen (photo and Save clicks);
 * Data is the loaded TutorProfile, which fills the six text fields.
 */
public abstract class ActivityTutorEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etMName;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatSpinner spDistrict;

  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final AppCompatSpinner spSubject;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the click handlers at click time; null until setProfile is called.
   */
  @Bindable
  protected TutorEditProfileActivity mProfile;

  /**
   * Null until setData is called. While it is null, a binding pass gives the text fields null
   * text.
   */
  @Bindable
  protected TutorProfile mData;

  /**
   * Views arrive in this parameter order, which the subclass must match when casting its bindings
   * array.
   */
  protected ActivityTutorEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etCity, TextInputEditText etEmail,
      TextInputEditText etFName, TextInputEditText etLName, TextInputEditText etMName,
      TextInputEditText etMobile, ImageView ivImage, AppCompatSpinner spDistrict,
      AppCompatSpinner spState, AppCompatSpinner spSubject, AppCompatSpinner spType,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etMName = etMName;
    this.etMobile = etMobile;
    this.ivImage = ivImage;
    this.spDistrict = spDistrict;
    this.spState = spState;
    this.spSubject = spSubject;
    this.spType = spType;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty and requests a rebind.
   */
  public abstract void setProfile(@Nullable TutorEditProfileActivity Profile);

  @Nullable
  public TutorEditProfileActivity getProfile() {
    return mProfile;
  }

  /**
   * Implementations store Data and schedule the text fields to be refilled.
   */
  public abstract void setData(@Nullable TutorProfile Data);

  @Nullable
  public TutorProfile getData() {
    return mData;
  }

  @NonNull
  public static ActivityTutorEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the layout is added to root; when it is
    // false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorEditProfileBinding>inflateInternal(inflater, R.layout.activity_tutor_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not attached to any view.
    return ViewDataBinding.<ActivityTutorEditProfileBinding>inflateInternal(inflater, R.layout.activity_tutor_edit_profile, null, false, component);
  }

  public static ActivityTutorEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to create for view.
    return (ActivityTutorEditProfileBinding)bind(component, view, R.layout.activity_tutor_edit_profile);
  }
}
