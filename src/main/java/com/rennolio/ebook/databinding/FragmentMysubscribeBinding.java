/*
 * Gives typed access to the fragment_mysubscribe layout: a book list and the layout beside it.
 * Instances come from inflate or bind, which pass the layout id to the data binding library. The
 * library constructs the concrete subclass and hands the two views it found to the protected
 * constructor, which fixes them in final fields. Nothing in the binding writes to these views.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mysubscribe. It has no bindable variables and exposes the list and its
 * empty-state layout.
 */
public abstract class FragmentMysubscribeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from a view found by id, as is rvBooks.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNoList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBooks;

    /**
     * _localFieldCount is passed on to the base class. The subclass passes 0, as the layout has no
     * observable fields.
     */
    protected FragmentMysubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutNoList
        , androidx.recyclerview.widget.RecyclerView rvBooks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoList = layoutNoList;
        this.rvBooks = rvBooks;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_mysubscribe through the library with the given component. With
     * attachToRoot false, the parent only supplies layout parameters and the root is not added to
     * it.
     */
    @Deprecated
    @NonNull
    public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMysubscribeBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_mysubscribe, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so parent layout parameters are not applied and the root stays
     * unattached.
     */
    @NonNull
    public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMysubscribeBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.fragment_mysubscribe, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, casting the library's result to this type.
     */
    @NonNull
    public static FragmentMysubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMysubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMysubscribeBinding)bind(component, view, com.rennolio.ebook.R.layout.fragment_mysubscribe);
    }
}
