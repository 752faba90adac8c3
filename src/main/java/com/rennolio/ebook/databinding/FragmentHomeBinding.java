/*
 * Exposes the single RecyclerView of the fragment_home layout and declares no bound variables. The
 * static inflate and bind factories resolve the layout through ViewDataBinding and return the
 * matching subclass under this type.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * A final reference set once in the constructor, so it always names the RecyclerView of this
     * inflated tree.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBooks;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvBooks
    ) {
        // The subclass passes the RecyclerView already cast from slot 1 of its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBooks = rvBooks;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends its layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, com.rennolio.ebook.R.layout.fragment_home);
    }
}
