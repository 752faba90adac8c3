/*
 * Declares the contact screen's binding: the submit button, four text inputs, the toolbar and the
 * bindable variable contact. setContact is abstract and implemented by the generated subclass, and
 * getContact returns the stored field. Every factory targets R.layout.activity_contact_us, either
 * inflating through ViewDataBinding.inflateInternal or wrapping an inflated view through
 * ViewDataBinding.bind.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennolio.ebook.R;
import com.rennolio.ebook.view.ContactUsActivity;

/**
 * Binding for activity_contact_us. Its variable contact is the screen, whose submitData()
 * the button calls.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Exposed as fields so code that holds the binding can read what the user typed.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setContact is called; getContact returns it as stored.
   */
  @Bindable
  protected ContactUsActivity mContact;

  /**
   * The subclass passes the located views in exactly this parameter order.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etEmail, TextInputEditText etMessage,
      TextInputEditText etName, TextInputEditText etSubject, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etSubject = etSubject;
    this.toolbar = toolbar;
  }

  /**
   * Call it after inflating, passing the screen, so the button's submitData() call has a target.
   */
  public abstract void setContact(@Nullable ContactUsActivity contact);

  @Nullable
  public ContactUsActivity getContact() {
    return mContact;
  }

  /**
   * root supplies layout params; the binding root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for an activity's content view.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * view must come from activity_contact_us; the default component is used.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variant of bind(View); the cast assumes the layout id matches.
   */
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
