/*
 * Fills a card-based list row with a SubBook's title, author, subject and description. It also
 * shows price and MRP, each preceded by the rs string. Setters record what changed as bits and
 * request a rebind. executeBindings clears the bits under the lock and writes each view group only
 * when its mask matches. The four descriptive texts follow the 0x5 mask (book or full refresh),
 * while the two amounts follow 0x7, so they also change when rs alone is set.
 */
package com.rennolio.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.BR;
import com.rennolio.ebook.R;

public class AdapterSubscriptionBindingImpl extends AdapterSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and go in slots 7 to 10. The tagged views use slots 0
        // to 6, with slot 0 being the CardView root.
        sViewsWithIds.put(R.id.clView, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tvSubscribe, 10);
    }

    public AdapterSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-slot array has to reach index 10, the highest slot that sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order. For example, slot
        // 0 is passed as layoutParent and slot 10 as tvSubscribe.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Only the seven tag-located views have their tags cleared. The id-located views carry no
        // binding tag.
        this.layoutParent.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDetails.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, so a full refresh recomputes and rewrites all six
                // TextViews.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 6 is book, 2 is rs
        if (BR.book == variableId) {
            // A value that is not a SubBook throws ClassCastException here.
            setBook((com.rennolio.ebook.model.SubBook) variable);
        }
        else if (BR.Rs == variableId) {
            setRs((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.rennolio.ebook.model.SubBook Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new book refreshes all six texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setRs(@Nullable java.lang.String Rs) {
        this.mRs = Rs;
        synchronized(this) {
            // Bit 0x2 is only in 0x7, so a new rs rewrites just the two amount texts.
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
            // Zeroing the bits inside the lock keeps any setter that runs during this pass pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennolio.ebook.model.SubBook book = mBook;
        java.lang.String rs = mRs;

        String rsMrp = null;
        String rsPrice = null;
        String booksSubject = null;
        String booksAuthor = null;
        String booksDescription = null;
        String booksTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                    // With no book, all four descriptive strings stay null and their TextViews are
                    // given null text.
                    if (book != null) {
                        // read book.author
                        booksAuthor = book.getAuthor();
                        // read book.title
                        booksTitle = book.getTitle();
                        // read book.subject
                        booksSubject = book.getSubject();
                        // read book.description
                        booksDescription = book.getDescription();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                        // read book.MRP
                        java.lang.String bookMRP = null;
                        // read book.price
                        java.lang.String bookPrice = null;
                    // Java concatenation writes a null value as the word null. For example, rs
                    // "Rs" with MRP "300" gives "Rs 300", while a missing book gives "Rs null".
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
        // When only the 0x2 bit is pending, this block is skipped and the descriptive texts keep
        // what they showed before.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, booksSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, booksDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, booksTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, booksAuthor);
        }
        // Runs for any pending bit, so the amounts always reflect both the current book and the
        // current rs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, rsMrp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rsPrice);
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
