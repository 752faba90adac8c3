/*
 * Exposes the views of the fragment_home_details layout and declares one bound variable,
 * bookDetails, of type Books. A subclass implements setBookDetails to move that value into the
 * views. The views include a RoundedImageView from the makeramen library, a RecyclerView and
 * several TextViews. The static inflate and bind factories resolve the layout through
 * ViewDataBinding and return its subclass under this type.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.model.Books;

public abstract class FragmentHomeDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * Typed as the makeramen RoundedImageView, so callers can use its rounding methods without
     * casting.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageView;
    @NonNull
    public final android.widget.ImageView ivRs;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChapter;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMrp;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final TextView tvViedDemo;
    /**
     * Holds the last value given to setBookDetails, which may be null. getBookDetails returns it
     * as is.
     */
    @Bindable
    protected Books mBookDetails;

    /**
     * The local field count passed on sizes the base class's table of observed fields.
     */
    protected FragmentHomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clView
        , androidx.constraintlayout.widget.Guideline guideline
        , com.makeramen.roundedimageview.RoundedImageView imageView
        , android.widget.ImageView ivRs
        , androidx.recyclerview.widget.RecyclerView rvChapter
        , TextView tvContent
        , TextView tvMrp
        , TextView tvName
        , TextView tvPrice
        , TextView tvPublish
        , TextView tvSubscribe
        , TextView tvViedDemo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clView = clView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.ivRs = ivRs;
        this.rvChapter = rvChapter;
        this.tvContent = tvContent;
        this.tvMrp = tvMrp;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPublish = tvPublish;
        this.tvSubscribe = tvSubscribe;
        this.tvViedDemo = tvViedDemo;
    }

    /**
     * A subclass decides how the Books value is stored and when the views are updated.
     */
    public abstract void setBookDetails(@Nullable Books bookDetails);

    public Books getBookDetails() {
        return mBookDetails;
    }

    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<FragmentHomeDetailsBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_home_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes from XML are not applied.
        return ViewDataBinding.<FragmentHomeDetailsBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_home_details, null, false, component);
    }
    @NonNull
    public static FragmentHomeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_home_details.
        return (FragmentHomeDetailsBinding)bind(component, view, com.rennolio.ebook.R.layout.fragment_home_details);
    }
}
