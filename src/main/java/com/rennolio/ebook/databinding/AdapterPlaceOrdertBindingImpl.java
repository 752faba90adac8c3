/*
 * Fills one list row with a Books item's title, author, price and MRP, and puts the rs string in
 * front of both amounts. setBook and setRs store their value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the TextViews whose inputs changed. Title and author depend on the 0x5 mask (book or full
 * refresh), while the two amounts depend on 0x7, so a change to rs alone leaves the title and
 * author texts untouched.
 */
package com.rennolio.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.BR;
import com.rennolio.ebook.R;

public class AdapterPlaceOrdertBindingImpl extends AdapterPlaceOrdertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and fill slots 5 and 6 of the bindings array. The
        // constructor takes the other views from slots 0 to 4, which mapBindings finds by their
        // binding tags.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public AdapterPlaceOrdertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-slot array, one slot for each
        // view the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterPlaceOrdertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched. Each cast must
        // match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free for other use.
        this.clView.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // Starts the first bind, so a fresh row shows its data even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet that bit lies in both the 0x5 and 0x7 masks, so the next
                // pass rewrites all four TextViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 6 is book, 2 is rs
        if (BR.book == variableId) {
            // A value that is not a Books object throws ClassCastException here rather than being
            // ignored.
            setBook((com.rennolio.ebook.model.Books) variable);
        }
        else if (BR.Rs == variableId) {
            setRs((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.rennolio.ebook.model.Books Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new book refreshes all four texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setRs(@Nullable java.lang.String Rs) {
        this.mRs = Rs;
        synchronized(this) {
            // Bit 0x2 is only in the 0x7 mask, so a new rs rewrites tvMrp and tvPrice and skips
            // title and author.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Rs);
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
        synchronized(this) {
            // Copying and zeroing the bits inside the lock means that a setter running during this
            // pass sets fresh bits for the next pass, instead of having them wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a single pass works on one consistent book and
        // rs pair.
        com.rennolio.ebook.model.Books book = mBook;
        java.lang.String rs = mRs;

        String rsMrp = null;
        String rsPrice = null;
        String author = null;
        String title = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                    // With no book, title and author stay null and those TextViews are given null
                    // text.
                    if (book != null) {
                        // read book.author
                        author = book.getAuthor();
                        // read book.title
                        title = book.getTitle();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                        // read book.MRP
                        java.lang.String bookMRP = null;
                        // read book.price
                        java.lang.String bookPrice = null;
                    // Java string concatenation turns null into the word null. For example, rs
                    // "Rs" with price "120" gives "Rs 120", while a missing book gives "Rs null".
                    if (book != null) {
                        // read book.MRP
                        bookMRP = book.getMRP();
                        // read book.price
                        bookPrice = book.getPrice();
                    }
                // read rs + " "
                java.lang.String _rsBooksStr = rs + " ";
                // read (rs + " ") + (book.price)
                rsPrice = _rsBooksStr + bookPrice;

                // read (rs + " ") + (book.MRP)
                rsMrp = _rsBooksStr + bookMRP;
            }
        }
        // Each group of views is written only when its mask matches, the same mask that decided
        // whether its strings were computed above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, rsMrp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rsPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, author);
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
