/*
 * Gives typed access to the student sign-up form's six views and holds one bindable variable of
 * type StudentSignUpActivity. The inflate and bind overloads create or attach a binding for
 * R.layout.activity_student_sign_up through ViewDataBinding, and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. setStudent is abstract, so
 * storing the variable and reacting to it is left to the concrete subclass, while getStudent reads
 * the protected field back.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;
import com.rennolio.ebook.view.StudentSignUpActivity;

/**
 * Binding for activity_student_sign_up. Its variable Student receives the click on
 * btnSubmit (Student.submit()).
 */
public abstract class ActivityStudentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing in this class assigns the field, so it stays null until a subclass stores a value
   * through setStudent.
   */
  @Bindable
  protected StudentSignUpActivity mStudent;

  /**
   * The views are taken in alphabetical field order. etCPassword, etMobile, etName and etPassword
   * share the EditText type, so a swapped argument would still compile.
   */
  protected ActivityStudentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCPassword, EditText etMobile, EditText etName,
      EditText etPassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCPassword = etCPassword;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
  }

  public abstract void setStudent(@Nullable StudentSignUpActivity student);

  /**
   * Returns whatever setStudent last stored, or null if nothing has been stored.
   */
  @Nullable
  public StudentSignUpActivity getStudent() {
    return mStudent;
  }

  /**
   * root gives layout params, and attachToRoot true also makes the inflated form a child of root.
   */
  @NonNull
  public static ActivityStudentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSignUpBinding>inflateInternal(inflater, R.layout.activity_student_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityStudentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSignUpBinding>inflateInternal(inflater, R.layout.activity_student_sign_up, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_student_sign_up tree. After binding, the
   * variable is still unset until setStudent is called.
   */
  public static ActivityStudentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentSignUpBinding)bind(component, view, R.layout.activity_student_sign_up);
  }
}
