/*
 * Gives typed access to the subscription screen. The inflate overloads build
 * activity_my_subscription and bind wraps an existing tree; each returns a subclass that exposes
 * the book list and the toolbar. The binding also holds one bindable variable, the owning
 * MySubscriptionActivity. The subclass's setActivity stores it in mActivity, and getActivity reads
 * it back. Setting it never changes a view.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.R;
import com.rennolio.ebook.view.MySubscriptionActivity;

/**
 * Holds the views of R.layout.activity_my_subscription and one variable, activity, which no
 * expression reads.
 */
public abstract class ActivityMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the subclass setter can write it directly. setVariable routes the id
   * BR.Activity to that setter.
   */
  @Bindable
  protected MySubscriptionActivity mActivity;

  /**
   * Keeps the two views that the subclass found by id; both are final and non-null.
   */
  protected ActivityMySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBooks, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBooks = rvBooks;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides what setting the variable does. In this layout it only
   * stores the reference.
   */
  public abstract void setActivity(@Nullable MySubscriptionActivity activity);

  /**
   * Returns null until setActivity is called. After that it returns the last value passed in,
   * which may itself be null.
   */
  @Nullable
  public MySubscriptionActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root is used only to build layout parameters and the tree stays
   * detached.
   */
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, using the default component.
   */
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_subscription. The cast assumes the binding
   * found for that view is for this layout.
   */
  public static ActivityMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySubscriptionBinding)bind(component, view, R.layout.activity_my_subscription);
  }
}
