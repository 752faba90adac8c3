/*
 * Exposes the views of the fragment_cart layout: two buttons, a large image, two
 * ConstraintLayouts, a RecyclerView and a description text. It declares no bound variables, so
 * callers work only through these public fields. The static inflate and bind factories resolve the
 * layout through ViewDataBinding and return the subclass built for it, cast to this type.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCartBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it always points to the same view of
     * this inflated tree.
     */
    @NonNull
    public final android.widget.Button btnBrowse;
    @NonNull
    public final android.widget.Button btnProcess;
    @NonNull
    public final android.widget.ImageView ivBigImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNoList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBooks;
    @NonNull
    public final TextView tvDesc;

    /**
     * The subclass passes in views already cast from its slot array. The local field count is zero
     * there because nothing is observed.
     */
    protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBrowse
        , android.widget.Button btnProcess
        , android.widget.ImageView ivBigImage
        , androidx.constraintlayout.widget.ConstraintLayout layoutList
        , androidx.constraintlayout.widget.ConstraintLayout layoutNoList
        , androidx.recyclerview.widget.RecyclerView rvBooks
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBrowse = btnBrowse;
        this.btnProcess = btnProcess;
        this.ivBigImage = ivBigImage;
        this.layoutList = layoutList;
        this.layoutNoList = layoutNoList;
        this.rvBooks = rvBooks;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_cart, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes from XML are not applied.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_cart, null, false, component);
    }
    @NonNull
    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from fragment_cart.
        return (FragmentCartBinding)bind(component, view, com.rennolio.ebook.R.layout.fragment_cart);
    }
}
