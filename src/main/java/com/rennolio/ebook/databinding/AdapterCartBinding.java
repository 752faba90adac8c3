/*
 * Declares the view holder for the adapter_cart layout. It keeps final references to the card's
 * views and two bound values: a Books item and a prefix string placed before the price texts. Its
 * static factories either inflate adapter_cart or wrap a view already inflated from it, and each
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.adapter_cart. The concrete
 * subclass returned there implements setBook and setRs, which store the value and schedule a
 * rebind of the text views.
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

public abstract class AdapterCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  /**
   * The subclass reads this during binding. setBook writes it and also marks it dirty, so
   * assigning the field directly would skip the rebind.
   */
  @Bindable
  protected Books mBook;

  /**
   * This prefix is joined to the price and MRP texts with one space.
   */
  @Bindable
  protected String mRs;

  /**
   * The subclass has already looked up and cast these views, in this parameter order.
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected AdapterCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, Guideline guideline, ImageView imageView, ImageView ivDelete,
      TextView tvCategory, TextView tvDetails, TextView tvMrp, TextView tvName, TextView tvPrice,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.tvCategory = tvCategory;
    this.tvDetails = tvDetails;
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
   * Uses DataBindingUtil's default binding component. With attachToRoot false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCartBinding>inflateInternal(inflater, R.layout.adapter_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCartBinding>inflateInternal(inflater, R.layout.adapter_cart, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from adapter_cart instead of inflating a new
   * one.
   */
  public static AdapterCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCartBinding)bind(component, view, R.layout.adapter_cart);
  }
}
