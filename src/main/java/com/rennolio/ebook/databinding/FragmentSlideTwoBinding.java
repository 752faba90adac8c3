/*
 * Gives typed access to the five views of the fragment_slide_two layout: one button, one image and
 * three text views. Static factories either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * layout id, and the subclass for that layout fills the fields through the protected constructor.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

public abstract class FragmentSlideTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvAccessDsc;

  @NonNull
  public final TextView tvSkip;

  /**
   * Runs from a subclass constructor once that subclass has found the views. The fields are final,
   * so each view reference stays fixed for the life of the binding; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentSlideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ImageView ivBigImage, TextView tvAccess, TextView tvAccessDsc,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivBigImage = ivBigImage;
    this.tvAccess = tvAccess;
    this.tvAccessDsc = tvAccessDsc;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent only supplies layout parameters for the root. If it is
    // true, the inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideTwoBinding>inflateInternal(inflater, R.layout.fragment_slide_two, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSlideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSlideTwoBinding>inflateInternal(inflater, R.layout.fragment_slide_two, null, false, component);
  }

  public static FragmentSlideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_slide_two, because bind picks the
    // binding class by that layout id.
    return (FragmentSlideTwoBinding)bind(component, view, R.layout.fragment_slide_two);
  }
}
