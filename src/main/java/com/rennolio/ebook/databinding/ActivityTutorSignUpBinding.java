/*
 * Holds typed references to the tutor sign-up screen's views, including the text inputs, the
 * subject and type spinners and the toolbar, plus one bindable variable for the
 * TutorSignUpActivity. A subclass passes the views in through the protected constructor and
 * implements setSignUp, and getSignUp returns the last stored value. Static factories inflate
 * R.layout.activity_tutor_sign_up or bind an existing view, using DataBindingUtil's default
 * component when none is given.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;
import com.rennolio.ebook.view.TutorSignUpActivity;

/**
 * Binding for activity_tutor_sign_up. Its variable SignUp receives the click on
 * btnSubmit (SignUp.submit()).
 */
public abstract class ActivityTutorSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etMName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final AppCompatSpinner spSubject;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setSignUp is called; while it is null, the subclass ignores clicks on btnSubmit.
   */
  @Bindable
  protected TutorSignUpActivity mSignUp;

  /**
   * Views arrive in this parameter order, which the subclass must follow when casting its bindings
   * array.
   */
  protected ActivityTutorSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCPassword, EditText etEmail, EditText etFName, EditText etLName,
      EditText etMName, EditText etMobile, EditText etPassword, EditText etUserName,
      AppCompatSpinner spSubject, AppCompatSpinner spType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCPassword = etCPassword;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etMName = etMName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.spSubject = spSubject;
    this.spType = spType;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setSignUp(@Nullable TutorSignUpActivity signUp);

  @Nullable
  public TutorSignUpActivity getSignUp() {
    // Returns whatever was last stored, possibly null.
    return mSignUp;
  }

  @NonNull
  public static ActivityTutorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the layout is added to root; when it is
    // false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with this layout's id and the given component.
    return ViewDataBinding.<ActivityTutorSignUpBinding>inflateInternal(inflater, R.layout.activity_tutor_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ActivityTutorSignUpBinding>inflateInternal(inflater, R.layout.activity_tutor_sign_up, null, false, component);
  }

  public static ActivityTutorSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view.
    return (ActivityTutorSignUpBinding)bind(component, view, R.layout.activity_tutor_sign_up);
  }
}
