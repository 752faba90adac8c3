/*
 * Fills the rewards-point views from a RewardsHistory item. setData, either called directly or
 * reached through setVariable, stores the item, sets dirty bit 0x1 and requests a rebind. When the
 * rebind runs, executeBindings copies the item's description, points and transaction date into
 * three text views. invalidateAll sets bit 0x2 to force a full refresh. executeBindings tests both
 * bits with one mask, 0x3, so either cause rewrites all three texts.
 */
package com.rennolio.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.BR;
import com.rennolio.ebook.R;

public class LayoutRewardsPointBindingImpl extends LayoutRewardsPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only clView is found by id. The card in slot 0 and the text views in slots 1 to 3 are
        // found through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.clView, 4);
    }

    public LayoutRewardsPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRewardsPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags after mapBindings has used them leaves only the binding's own tag,
        // which setRootTag places on the root.
        this.cardView.setTag(null);
        this.tvIncome.setTag(null);
        this.tvIncomeAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in drops a pending 0x1. That changes nothing
                // here, because executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false so the caller knows the variable
        // does not belong to this layout. A value that is not a RewardsHistory makes the cast
        // throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.rennolio.ebook.model.RewardsHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.rennolio.ebook.model.RewardsHistory Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the flag under the same lock executeBindings uses to read and reset the mask,
            // so this change is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.data changed. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        java.lang.String dataPoints = null;
        java.lang.String dataTransactionDate = null;
        java.lang.String dataDesc = null;
        // Copies the field to a local once, so all three reads below come from the same item even
        // if setData runs at the same time.
        com.rennolio.ebook.model.RewardsHistory data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and the text views are then given
                // null.
                if (data != null) {
                    // read data.points
                    dataPoints = data.getPoints();
                    // read data.transactionDate
                    dataTransactionDate = data.getTransactionDate();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        // After setData alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the texts are rewritten.
        // A pass with a mask of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeAmount, dataPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTransactionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
