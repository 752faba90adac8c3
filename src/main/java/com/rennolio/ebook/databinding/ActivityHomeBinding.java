/*
 * Typed holder for the views of activity_home and for the @Bindable mHome. drawerLayout is the
 * root view. topBar is the only nullable view and is typed as plain View. The constructor stores
 * each view once, setHome is left to the subclass, and getHome returns the last stored value. The
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_home, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.rennolio.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.view.activity.HomeActivity;

/**
 * Binding for activity_home: the drawer root, the top bar include, the fragment container, the
 * no-internet overlay and the bottom navigation. One variable, home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.LinearLayout layoutNoInternet;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    public final android.view.View topBar;
    @NonNull
    public final android.widget.TextView tvSubscribe;
    /**
     * Set only through setHome in the subclass.
     */
    @Bindable
    protected HomeActivity mHome;

    /**
     * Parameters come in alphabetical order of field name, and the subclass maps each one to its
     * array slot.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.FrameLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout layoutNoInternet
        , com.google.android.material.navigation.NavigationView navView
        , android.view.View topBar
        , android.widget.TextView tvSubscribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.layoutNoInternet = layoutNoInternet;
        this.navView = navView;
        this.topBar = topBar;
        this.tvSubscribe = tvSubscribe;
    }

    public abstract void setHome(@Nullable HomeActivity home);

    /**
     * Returns null until setHome has been called.
     */
    public HomeActivity getHome() {
        return mHome;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot true also adds the drawer to
        // it.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add getRoot() to a window or view tree itself.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.rennolio.ebook.R.layout.activity_home, null, false, component);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_home.
        return (ActivityHomeBinding)bind(component, view, com.rennolio.ebook.R.layout.activity_home);
    }
}
