/*
 * Gives typed access to the two views of the fragment_slide_three layout. inflate and bind pass
 * the layout id to the data binding library, which constructs the concrete subclass. That subclass
 * hands the two views it found to the protected constructor here, which fixes them in final
 * fields. Nothing in the binding writes to them or attaches listeners.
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
 * Binding for fragment_slide_three: the Next (btnStart) button and Skip. No variables.
 */
public abstract class FragmentSlideThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvSkip;

  /**
   * Both views come from the inflated hierarchy and cannot be swapped later, since the fields are
   * final.
   */
  protected FragmentSlideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvSkip = tvSkip;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentSlideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_slide_three through the library with the given component. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideThreeBinding>inflateInternal(inflater, R.layout.fragment_slide_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentSlideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideThreeBinding>inflateInternal(inflater, R.layout.fragment_slide_three, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_slide_three and casts the library's result to this
   * type.
   */
  public static FragmentSlideThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideThreeBinding)bind(component, view, R.layout.fragment_slide_three);
  }
}
