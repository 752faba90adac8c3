/*
 * Builds the rewards binding from an inflated tree. The public constructor asks mapBindings for a
 * fourteen-slot array, and the private constructor casts each slot to the field type the parent
 * expects. It then stores the root LinearLayout, attaches itself to the root and marks itself
 * dirty. Afterwards the only work is flipping one dirty bit between invalidateAll and
 * executeBindings, guarded by synchronized(this) so the two do not interleave across threads.
 */
package com.rennolio.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.R;

/**
 * No variables: the views are found by id and a rebind changes nothing.
 */
public class ActivityRewardsBindingImpl extends ActivityRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so thirteen ids plus the root give the 14 entries passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.layoutTopBar, 1);
        sViewsWithIds.put(R.id.layoutReferPoint, 2);
        sViewsWithIds.put(R.id.viewTwo, 3);
        sViewsWithIds.put(R.id.layoutRewardsPoint, 4);
        sViewsWithIds.put(R.id.viewOne, 5);
        sViewsWithIds.put(R.id.layoutReferPointDesc, 6);
        sViewsWithIds.put(R.id.layoutCode, 7);
        sViewsWithIds.put(R.id.tvCodeValue, 8);
        sViewsWithIds.put(R.id.tvShare, 9);
        sViewsWithIds.put(R.id.layoutRewardsPointDesc, 10);
        sViewsWithIds.put(R.id.tvRewardPointValue, 11);
        sViewsWithIds.put(R.id.tvConverToCash, 12);
        sViewsWithIds.put(R.id.rvList, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that id above. layoutCode was put at 7, so
        // bindings[7] becomes layoutCode. layoutTopBar's slot 1 is cast only to View, to match the
        // parent field's type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root itself and must be a LinearLayout for this cast to succeed. Its plain
        // tag is cleared before setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is defined, so the flag is assigned outright rather than OR-ed.
        // requestRebind then schedules a pass that ends in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
