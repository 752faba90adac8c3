/*
 * Gives typed access to the two views of the fragment_slide_four layout. inflate and bind pass the
 * layout id to the data binding library, which constructs the concrete subclass. The subclass
 * constructor hands the two views it found by id to the protected constructor here, where they are
 * stored in final fields. Nothing in the binding writes to them or attaches listeners.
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
 * Binding for fragment_slide_four: the Get Started (btnStart) button and Skip. No
 * variables.
 */
public abstract class FragmentSlideFourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvSkip;

  /**
   * Both views arrive already found in the inflated hierarchy and cannot be replaced later, since
   * the fields are final.
   */
  protected FragmentSlideFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvSkip = tvSkip;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the library with the given component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideFourBinding>inflateInternal(inflater, R.layout.fragment_slide_four, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentSlideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideFourBinding>inflateInternal(inflater, R.layout.fragment_slide_four, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_slide_four and casts the library's result to this
   * type.
   */
  public static FragmentSlideFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideFourBinding)bind(component, view, R.layout.fragment_slide_four);
  }
}
