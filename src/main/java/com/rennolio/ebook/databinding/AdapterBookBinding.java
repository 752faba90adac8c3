/*
 * Gives typed access to the views of the adapter_book row layout and holds its two bound values.
 * Callers get an instance through inflate or bind, which pass the layout id to the data binding
 * library. The library builds the concrete subclass, which fills the public view fields through
 * the protected constructor. The subclass setters store book and rs and schedule the row's text to
 * be rewritten, and the getters read back whatever the setters last stored.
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

/**
 * Holds the views of R.layout.adapter_book and its two bound variables, book and rs. The root row
 * is clView.
 */
public abstract class AdapterBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDetails;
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
    /**
     * Written by setBook in the subclass and read back by getBook. It is null until setBook is
     * called, and getRs and mRs follow the same pattern for rs.
     */
    @Bindable
    protected Books mBook;
    @Bindable
    protected String mRs;

    /**
     * Each view argument is a view already found in the inflated hierarchy. The fields are final,
     * so they stay fixed for the binding's lifetime. _localFieldCount is handed on to the base
     * class, and the subclass passes 0 because the row has no observable fields.
     */
    protected AdapterBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clView
        , android.widget.ImageView imageView
        , TextView tvCategory
        , TextView tvDetails
        , TextView tvMrp
        , TextView tvName
        , TextView tvPrice
        , TextView tvPublish
        , TextView tvSubscribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clView = clView;
        this.imageView = imageView;
        this.tvCategory = tvCategory;
        this.tvDetails = tvDetails;
        this.tvMrp = tvMrp;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPublish = tvPublish;
        this.tvSubscribe = tvSubscribe;
    }

    /**
     * The subclass implements this by storing the value, marking the book bit dirty and requesting
     * a rebind, so the text is written later rather than during the call.
     */
    public abstract void setBook(@Nullable Books book);

    public Books getBook() {
        return mBook;
    }

    public abstract void setRs(@Nullable String rs);

    public String getRs() {
        return mRs;
    }

    /**
     * Delegates with the default binding component. This is the only difference from the
     * four-argument form.
     */
    @NonNull
    public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and the given component straight to the library, which inflates
     * adapter_book and returns its binding. With attachToRoot false, root only supplies layout
     * parameters and the row is not added to it.
     */
    @Deprecated
    @NonNull
    public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterBookBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.adapter_book, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is unattached and parent layout parameters are
     * not applied.
     */
    @NonNull
    public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterBookBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.adapter_book, null, false, component);
    }
    /**
     * Wraps a view already inflated from adapter_book. The two-argument form casts the library's
     * result to this type.
     */
    @NonNull
    public static AdapterBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterBookBinding)bind(component, view, com.rennolio.ebook.R.layout.adapter_book);
    }
}
