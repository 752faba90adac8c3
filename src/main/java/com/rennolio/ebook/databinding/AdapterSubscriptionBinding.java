/*
 * Holds typed references to each view of the adapter_subscription layout and declares two bound
 * variables, a SubBook as book and a String as rs. A subclass implements the setters and moves
 * these values into the views. The static inflate and bind factories go through ViewDataBinding,
 * which builds the subclass for that layout and returns it as this type. Callers then set book and
 * rs, and reach views through the public final fields.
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

import com.rennolio.ebook.model.SubBook;

public abstract class AdapterSubscriptionBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so the views a binding refers
     * to never change during its life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.cardview.widget.CardView layoutParent;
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
     * The getters return whatever the last setter stored here, which may be null.
     */
    @Bindable
    protected SubBook mBook;
    @Bindable
    protected String mRs;

    /**
     * The views arrive already cast by the subclass from its slot array. _localFieldCount sizes
     * the base class's table of observed fields.
     */
    protected AdapterSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageView
        , androidx.cardview.widget.CardView layoutParent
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
        this.guideline = guideline;
        this.imageView = imageView;
        this.layoutParent = layoutParent;
        this.tvCategory = tvCategory;
        this.tvDetails = tvDetails;
        this.tvMrp = tvMrp;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPublish = tvPublish;
        this.tvSubscribe = tvSubscribe;
    }

    /**
     * In the implementation shown, this stores the value, marks it dirty and schedules a rebind
     * instead of writing to views at once.
     */
    public abstract void setBook(@Nullable SubBook book);

    public SubBook getBook() {
        return mBook;
    }

    @Nullable
    public String getRs() {
        return mRs;
    }

    public abstract void setRs(@Nullable String rs);

    @NonNull
    public static AdapterSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default DataBindingComponent has been set through DataBindingUtil, if
        // any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<AdapterSubscriptionBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.adapter_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes from XML are not applied to
        // the returned view.
        return ViewDataBinding.<AdapterSubscriptionBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.adapter_subscription, null, false, component);
    }
    @NonNull
    public static AdapterSubscriptionBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from adapter_subscription.
        return (AdapterSubscriptionBinding)bind(component, view, com.rennolio.ebook.R.layout.adapter_subscription);
    }
}
