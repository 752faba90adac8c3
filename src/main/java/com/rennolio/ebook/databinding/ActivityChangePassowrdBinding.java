/*
 * Declares the change-password screen's binding: the submit button, three password inputs, the
 * toolbar and the bindable screen variable PW. setPW is abstract so that the generated subclass
 * can mark itself dirty and rebind, and getPW returns the stored field. The inflate and bind
 * overloads all resolve to R.layout.activity_change_passowrd through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.rennolio.ebook.view.ChangePassowrdActivity;

/**
 * Binding for activity_change_passowrd. Its variable PW is the screen, whose submit() the
 * button calls.
 */
public abstract class ActivityChangePassowrdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The inputs are exposed as plain fields; the binding writes no text into them, so any entered
   * value is read straight from these views.
   */
  @NonNull
  public final TextInputEditText etCPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's click callback reads this at click time, so its value when the button is
   * pressed decides whether submit() runs.
   */
  @Bindable
  protected ChangePassowrdActivity mPW;

  /**
   * The parameter order is fixed, and the subclass passes its array slots to match it.
   */
  protected ActivityChangePassowrdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etCPassword, TextInputEditText etNewPassword,
      TextInputEditText etPassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCPassword = etCPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores PW and requests a rebind; set it to the screen after inflating so that
   * clicks reach it.
   */
  public abstract void setPW(@Nullable ChangePassowrdActivity PW);

  @Nullable
  public ChangePassowrdActivity getPW() {
    return mPW;
  }

  /**
   * With attachToRoot false, the caller still has to add the returned root to a parent.
   */
  @NonNull
  public static ActivityChangePassowrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassowrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePassowrdBinding>inflateInternal(inflater, R.layout.activity_change_passowrd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for use as an activity's content view.
   */
  @NonNull
  public static ActivityChangePassowrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassowrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePassowrdBinding>inflateInternal(inflater, R.layout.activity_change_passowrd, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_passowrd, using the default component.
   */
  public static ActivityChangePassowrdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variant; the cast assumes the layout id matches.
   */
  @Deprecated
  public static ActivityChangePassowrdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePassowrdBinding)bind(component, view, R.layout.activity_change_passowrd);
  }
}
