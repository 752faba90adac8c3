/*
 * Declares the cart screen's binding, with typed fields for the proceed button, the top bar view
 * and the book list, and no variables. Every factory overload creates it from
 * R.layout.activity_cart. It either inflates through ViewDataBinding.inflateInternal or wraps an
 * already inflated view through ViewDataBinding.bind, and the generated subclass supplies the view
 * references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.R;

/**
 * Holds the views of R.layout.activity_cart: the top bar include, the cart list and the
 * proceed button. No variables.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProcess;

  /**
   * Annotated nullable and typed as plain View, so callers need a null check before reaching into
   * the top bar.
   */
  @Nullable
  public final View layoutTopBar;

  @NonNull
  public final RecyclerView rvBooks;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProcess, View layoutTopBar, RecyclerView rvBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcess = btnProcess;
    this.layoutTopBar = layoutTopBar;
    this.rvBooks = rvBooks;
  }

  /**
   * root supplies layout params; the inflated tree is also added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the form used with setContentView.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; view must be the root of an activity_cart layout.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with an explicit component.
   */
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
