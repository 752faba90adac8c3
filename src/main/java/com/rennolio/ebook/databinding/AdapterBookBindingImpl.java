/*
 * Turns a Books value and the string rs into the text of one book row. Each setter stores its
 * value, sets its dirty bit under the object lock and asks for a rebind. executeBindings later
 * takes and clears all bits at once and rewrites only the views whose inputs changed. The setters,
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags, so each access to
 * it sits inside synchronized(this). The constructor maps the views, clears their binding tags and
 * forces a full first pass.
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
 * Binds book and rs to the book row. Dirty bits: 0x1 book, 0x2 rs, 0x4 full refresh.
 */
public class AdapterBookBindingImpl extends AdapterBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root clView; slots 1 to 6 are the bound text views (binding_1..6).
        sViewsWithIds = new SparseIntArray();
        // imageView and tvSubscribe have no binding expression, so they are found by id and placed
        // after the tagged views. mapBindings is sized 9 to hold slots 0 to 8.
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tvSubscribe, 8);
    }

    public AdapterBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional against the base constructor: slot 1 is tvName, 2 tvPublish, 3
        // tvCategory, 4 tvDetails, 5 tvMrp and 6 tvPrice. The 0 is the observable field count,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the tagged views. imageView and
        // tvSubscribe were found by id and keep their tags.
        this.clView.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDetails.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit, so the first
        // executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 passes both masks in executeBindings, so any bits
                // it replaces would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, counts as work still to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for either id makes the cast throw
        // ClassCastException.
        if (BR.book == variableId) {
            setBook((com.rennolio.ebook.model.Books) variable);
        }
        else if (BR.Rs == variableId) {
            setRs((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.rennolio.ebook.model.Books Book) {
        this.mBook = Book;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in one locked
            // step. A bit set after that step is left for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setRs(@Nullable java.lang.String Rs) {
        this.mRs = Rs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Rs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, the switch is empty and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the flags together means a setter that runs while views
        // are being written marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, outside the lock. A value set after this point is picked up by
        // the rebind that its setter requested.
        com.rennolio.ebook.model.Books book = mBook;
        java.lang.String rs = mRs;
        java.lang.String bookMRP = null;
        java.lang.String bookPrice = null;
        java.lang.String rsRsRsStringValueMRPRs = null;
        java.lang.String rsRsRsStringValuePriceRs = null;
        java.lang.String bookSubject = null;
        java.lang.String bookDescription = null;
        java.lang.String bookTitle = null;
        java.lang.String bookAuthor = null;

        // 0x7 covers book, rs and full refresh, because both price strings depend on both inputs.
        // For example, after setRs alone the flags are 0x2, so this block runs but the 0x5 blocks
        // do not, and only tvMrp and tvPrice change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (book != null) {
                    // read book.MRP
                    bookMRP = book.getMRP();
                    // read book.price
                    bookPrice = book.getPrice();
                }
                // read (rs + " ") + (book.MRP), (rs + " ") + (book.price)
                rsRsRsStringValueMRPRs = ((rs) + (" ")) + bookMRP;
                // With rs "X" and a price of "250" this gives "X 250". Java concatenation writes a
                // null operand as the text null, so a null book gives "X null" and a null rs gives
                // "null 250".
                rsRsRsStringValuePriceRs = ((rs) + (" ")) + bookPrice;
        }
        // 0x5 is book or full refresh, since rs feeds none of these four values. A null book
        // leaves all four null, and the matching views are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (book != null) {
                    // read book.subject
                    bookSubject = book.getSubject();
                    // read book.description
                    bookDescription = book.getDescription();
                    // read book.title
                    bookTitle = book.getTitle();
                    // read book.author
                    bookAuthor = book.getAuthor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, bookSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, bookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, bookAuthor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, rsRsRsStringValueMRPRs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rsRsRsStringValuePriceRs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): rs
        flag 2 (0x4L): null
    flag mapping end*/
}
