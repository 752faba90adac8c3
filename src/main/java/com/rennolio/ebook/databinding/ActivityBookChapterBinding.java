/*
 * Declares the book-chapter screen's binding: four located views and the two bindable variables.
 * The abstract setters are implemented by the generated subclass, and the getters return the
 * stored fields directly. Creation goes through the same inflate and bind overloads as the other
 * bindings, all keyed to R.layout.activity_book_chapter.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.R;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.view.BookChapterActivity;

/**
 * Holds the views of R.layout.activity_book_chapter and two variables, activity and book. The
 * book's title and author are bound into two text views that have no id.
 */
public abstract class ActivityBookChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvChapter;

  /**
   * Annotated nullable and typed as plain View, unlike the other view fields, so it needs a null
   * check before use.
   */
  @Nullable
  public final View topBar;

  @NonNull
  public final TextView tvMrp;

  /**
   * The subclass setter stores the value here and getActivity returns it unchanged.
   */
  @Bindable
  protected BookChapterActivity mActivity;

  /**
   * Written by setBook in the subclass, which then schedules the rebind that reads it.
   */
  @Bindable
  protected Books mBook;

  protected ActivityBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView rvChapter, View topBar, TextView tvMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rvChapter = rvChapter;
    this.topBar = topBar;
    this.tvMrp = tvMrp;
  }

  /**
   * The subclass implementation only stores the value and schedules no rebind.
   */
  public abstract void setActivity(@Nullable BookChapterActivity activity);

  @Nullable
  public BookChapterActivity getActivity() {
    return mActivity;
  }

  /**
   * Until this is called, the two bound texts hold no book data.
   */
  public abstract void setBook(@Nullable Books book);

  @Nullable
  public Books getBook() {
    return mBook;
  }

  /**
   * Even with attachToRoot false, the parent lets the layout read its layout params.
   */
  @NonNull
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookChapterBinding>inflateInternal(inflater, R.layout.activity_book_chapter, root, attachToRoot, component);
  }

  /**
   * The convenience form for activities: no parent and no attachment.
   */
  @NonNull
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookChapterBinding>inflateInternal(inflater, R.layout.activity_book_chapter, null, false, component);
  }

  public static ActivityBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default; the cast assumes view came from
   * activity_book_chapter.
   */
  @Deprecated
  public static ActivityBookChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookChapterBinding)bind(component, view, R.layout.activity_book_chapter);
  }
}
