/*
 * Fills the book details screen from one Books value. setBookDetails stores the value, sets bit
 * 0x1 under the object lock and requests a rebind. executeBindings then takes and clears the flags
 * and, when any bit was set, reads five getters and writes their results to five text views.
 * Because every dirty bit leads to the same full update, the flags only decide whether a pass does
 * anything. The views found by id are handed to the base class and are not written here.
 */
package com.rennolio.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.BR;
import com.rennolio.ebook.R;

/**
 * Binds bookDetails to the details screen: title, author, description, MRP and price (the rupee
 * sign is the ivRs image). Dirty bits: 0x1 bookDetails, 0x2 full refresh.
 */
public class FragmentHomeDetailsBindingImpl extends FragmentHomeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root clView; slots 1 to 5 are the bound text views (binding_1..5).
        sViewsWithIds = new SparseIntArray();
        // The six views with no binding expression take slots 6 to 11, after the root and the five
        // tagged text views, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.ivRs, 8);
        sViewsWithIds.put(R.id.tvViedDemo, 9);
        sViewsWithIds.put(R.id.tvSubscribe, 10);
        sViewsWithIds.put(R.id.rvChapter, 11);
    }

    public FragmentHomeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must line up with the superclass constructor's parameter
        // order. The 0 means no observable fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags of the root and the five bound text views. The id-mapped views
        // keep their tags.
        this.clView.setTag(null);
        this.tvContent.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with the full-refresh bit, so the first pass writes
        // all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so a full refresh runs the same code as a
                // changed value.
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
        // Only bookDetails is recognized, and other ids return false. A value that is not a Books
        // makes the cast throw ClassCastException.
        if (BR.bookDetails == variableId) {
            setBookDetails((com.rennolio.ebook.model.Books) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookDetails(@Nullable com.rennolio.ebook.model.Books BookDetails) {
        this.mBookDetails = BookDetails;
        synchronized(this) {
            // Locked so this update cannot interleave with the snapshot-and-clear at the start of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter call during the pass marks a
        // new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennolio.ebook.model.Books bookDetails = mBookDetails;
        java.lang.String bookDetailsTitle = null;
        java.lang.String bookDetailsAuthor = null;
        java.lang.String bookDetailsDescription = null;
        java.lang.String bookDetailsMRP = null;
        java.lang.String bookDetailsPrice = null;

        // When bookDetails is null every getter is skipped, and all five views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bookDetails != null) {
                    // read bookDetails.title
                    bookDetailsTitle = bookDetails.getTitle();
                    // read bookDetails.author
                    bookDetailsAuthor = bookDetails.getAuthor();
                    // read bookDetails.description
                    bookDetailsDescription = bookDetails.getDescription();
                    // read bookDetails.MRP
                    bookDetailsMRP = bookDetails.getMRP();
                    // read bookDetails.price
                    bookDetailsPrice = bookDetails.getPrice();
                }
        }
        // Same mask as the read block above, so the views are written exactly when their values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, bookDetailsDescription);
            // MRP and price are written exactly as the getters return them, with no prefix added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, bookDetailsMRP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, bookDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, bookDetailsAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
