/*
 * Gives typed access to the two views of the fragment_slide_one layout. inflate and bind pass the
 * layout id to the data binding library, which constructs the concrete subclass. The subclass
 * constructor gives the views it found by id to the protected constructor here, which stores them
 * in final fields. Nothing in the binding writes to them or attaches listeners.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

/**
 * Binding for fragment_slide_one: the Next button and Skip. No variables.
 */
public abstract class FragmentSlideOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Both views come from the inflated hierarchy and stay fixed, since the fields are final.
   */
  protected FragmentSlideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvSkip = tvSkip;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_slide_one through the library with the given component. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideOneBinding>inflateInternal(inflater, R.layout.fragment_slide_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideOneBinding>inflateInternal(inflater, R.layout.fragment_slide_one, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_slide_one and casts the library's result to this
   * type.
   */
  public static FragmentSlideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideOneBinding)bind(component, view, R.layout.fragment_slide_one);
  }
}
