/*
 * Declares the view holder for the adapter_place_ordert layout: a row with an image, name, author,
 * price and MRP text, bound to a Books item and a prefix string. It is the cart row's holder
 * without the category, details and delete views. The static factories inflate
 * adapter_place_ordert or wrap an inflated view through ViewDataBinding, and the subclass returned
 * there implements setBook and setRs.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.Books;

public abstract class AdapterPlaceOrdertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  /**
   * getBook returns this field, and the subclass assigns it in setBook.
   */
  @Bindable
  protected Books mBook;

  /**
   * getRs returns this prefix string, and the subclass assigns it in setRs.
   */
  @Bindable
  protected String mRs;

  /**
   * The subclass has already cast these views, in this parameter order. _localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected AdapterPlaceOrdertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, Guideline guideline, ImageView imageView, TextView tvMrp,
      TextView tvName, TextView tvPrice, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
  }

  public abstract void setBook(@Nullable Books book);

  @Nullable
  public Books getBook() {
    return mBook;
  }

  public abstract void setRs(@Nullable String rs);

  @Nullable
  public String getRs() {
    return mRs;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static AdapterPlaceOrdertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPlaceOrdertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPlaceOrdertBinding>inflateInternal(inflater, R.layout.adapter_place_ordert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static AdapterPlaceOrdertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPlaceOrdertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPlaceOrdertBinding>inflateInternal(inflater, R.layout.adapter_place_ordert, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_place_ordert instead of inflating a new one.
   */
  public static AdapterPlaceOrdertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.adapter_place_ordert to this type.
   */
  @Deprecated
  public static AdapterPlaceOrdertBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPlaceOrdertBinding)bind(component, view, R.layout.adapter_place_ordert);
  }
}
