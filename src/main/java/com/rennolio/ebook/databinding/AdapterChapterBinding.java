/*
 * Declares the view holder for the adapter_chapter layout, whose root is the ConstraintLayout
 * clView, with one bound BookDeatil value named chapter. The static factories either inflate
 * adapter_chapter or wrap an inflated view. Each uses the default binding component unless one is
 * passed, and reaches ViewDataBinding.inflateInternal or bind. The subclass returned there
 * implements setChapter.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.BookDeatil;

public abstract class AdapterChapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  /**
   * A Guideline positions the other views inside clView and draws nothing itself.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final TextView tvChaptetName;

  @NonNull
  public final TextView tvChaptetNo;

  @NonNull
  public final TextView tvPageCount;

  @NonNull
  public final TextView tvPages;

  /**
   * getChapter returns this field, and the subclass assigns it in setChapter.
   */
  @Bindable
  protected BookDeatil mChapter;

  /**
   * The views arrive already cast; clView is the root of the inflated layout.
   */
  protected AdapterChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, Guideline g1, TextView tvChaptetName, TextView tvChaptetNo,
      TextView tvPageCount, TextView tvPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.g1 = g1;
    this.tvChaptetName = tvChaptetName;
    this.tvChaptetNo = tvChaptetNo;
    this.tvPageCount = tvPageCount;
    this.tvPages = tvPages;
  }

  public abstract void setChapter(@Nullable BookDeatil chapter);

  @Nullable
  public BookDeatil getChapter() {
    return mChapter;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static AdapterChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChapterBinding>inflateInternal(inflater, R.layout.adapter_chapter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static AdapterChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChapterBinding>inflateInternal(inflater, R.layout.adapter_chapter, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_chapter instead of inflating a new one.
   */
  public static AdapterChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChapterBinding)bind(component, view, R.layout.adapter_chapter);
  }
}
