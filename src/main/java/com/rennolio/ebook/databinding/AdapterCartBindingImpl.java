/*
 * Implements the cart row binding. The constructor maps the inflated views into an 11-slot array,
 * stores them and marks everything dirty. setBook and setRs each store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and writes
 * only the text views whose inputs changed. The subject, description, title and author depend on
 * the book alone, while the price and MRP texts depend on both the book and the prefix. After
 * construction, every read and write of mDirtyFlags happens under synchronized(this), so bits set
 * on one thread are not lost by a binding pass on another.
 */
package com.rennolio.ebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.BR;
import com.rennolio.ebook.R;

public class AdapterCartBindingImpl extends AdapterCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed in slots 7 to 10. Slots 0 to
        // 6 hold the root card and the six bound text views, located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clView, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 to 10, that the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no bound value is observed for field changes. Each
        // cast index must match the slot that mapBindings filled.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The bound views carried tags so mapBindings could find them; each tag is cleared once
        // its view is stored.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDetails.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes every text view, even before a book or
        // prefix is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x4 alone matches both the 0x5
                // and 0x7 masks in executeBindings, so it forces a full rebind.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than book and Rs, so a caller can tell this layout does not
     * declare that variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setBook(@Nullable com.rennolio.ebook.model.Books Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 is in both the 0x5 and 0x7 masks, so a new book rewrites all six text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    @Override
    public void setRs(@Nullable java.lang.String Rs) {
        this.mRs = Rs;
        synchronized(this) {
            // Bit 0x2 is only in the 0x7 mask, so a new prefix rewrites tvMrp and tvPrice and
            // leaves the other four texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Rs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs after this sets
        // new bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookMRP = null;
        com.rennolio.ebook.model.Books book = mBook;
        java.lang.String stringValuePriceBo = null;
        java.lang.String stringValueDescriptionBook = null;
        java.lang.String rsRsRsStringValuePriceRs = null;
        java.lang.String bookPrice = null;
        java.lang.String rsRsRsStringValueMRPRs = null;
        java.lang.String rsRsRs = null;
        java.lang.String rs = mRs;
        java.lang.String bookAuthor = null;
        java.lang.String stringValueTitle = null;
        java.lang.String bookSubject = null;

        // Example: rs is "Rs" and the book price is "250", so rsRsRs is "Rs " and tvPrice gets "Rs
        // 250". Java string concatenation turns a null rs into "null ". A null book leaves
        // bookPrice null, which gives "Rs null".
        if ((dirtyFlags & 0x7L) != 0) {



                if (book != null) {
                    // read book.MRP
                    bookMRP = book.getMRP();
                    // read book.price
                    bookPrice = book.getPrice();
                }


                // read (rs + " ")
                rsRsRs = (rs) + (" ");


                // read (rs + " ") + (book.price)
                rsRsRsStringValuePriceRs = rsRsRs + bookPrice;
                // read (rs + " ") + (book.MRP)
                rsRsRsStringValueMRPRs = rsRsRs + bookMRP;
        }
        // Reached only on a book change or a full invalidate. A null book leaves all four strings
        // null, and setText then receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (book != null) {
                    // read book.description
                    stringValueDescriptionBook = book.getDescription();
                    // read book.author
                    bookAuthor = book.getAuthor();
                    // read book.subject
                    bookSubject = book.getSubject();
                    // read book.title
                    stringValueTitle = book.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, bookSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, stringValueDescriptionBook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringValueTitle);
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
