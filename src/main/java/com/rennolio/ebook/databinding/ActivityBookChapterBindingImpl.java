/*
 * Fills the book-chapter binding from a seven-slot view array. Slot 0 is the root layout, slots 1
 * and 2 are the two unnamed text views, and slots 3 to 6 are the views listed in sViewsWithIds.
 * setBook sets dirty bit 0x2 and requests a rebind; executeBindings then copies the title and
 * author into slots 1 and 2. setActivity only stores its value, so it never causes a rebind, and
 * setVariable routes generic variable ids to these two setters.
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
 * Binds the book's title and author. Dirty bits: 0x1 activity, 0x2 book, 0x4 full refresh.
 */
public class ActivityBookChapterBindingImpl extends ActivityBookChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 follow slots 1 and 2, which hold the id-less text views located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.tvMrp, 5);
        sViewsWithIds.put(R.id.rvChapter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, so this order must agree with sViewsWithIds; for example
        // imageView is slot 4 because R.id.imageView maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh because it falls inside the 0x6 mask that
                // executeBindings checks.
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
        // The id is BR.Activity with a capital A, while the book id is BR.book; an id that matches
        // neither returns false.
        if (BR.Activity == variableId) {
            setActivity((com.rennolio.ebook.view.BookChapterActivity) variable);
        }
        else if (BR.book == variableId) {
            setBook((com.rennolio.ebook.model.Books) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.rennolio.ebook.view.BookChapterActivity Activity) {
        this.mActivity = Activity;
    }
    public void setBook(@Nullable com.rennolio.ebook.model.Books Book) {
        this.mBook = Book;
        synchronized(this) {
            // Example: mDirtyFlags 0 becomes 0x2, and 0x2 & 0x6 = 0x2, so the next pass rewrites
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for BR.book.
        notifyPropertyChanged(BR.book);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before the next frame collapse into one pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field into a local keeps one book for the whole pass, even if setBook runs
        // meanwhile.
        com.rennolio.ebook.model.Books book = mBook;
        java.lang.String bookTitle = null;
        java.lang.String bookAuthor = null;

        // Only book or a full refresh rewrites the texts; the activity variable is read by no
        // expression. With a null book both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (book != null) {
                    // read book.title
                    bookTitle = book.getTitle();
                    // read book.author
                    bookAuthor = book.getAuthor();
                }
        }
        // Uses the same mask: after the constructor mDirtyFlags is 0x4, so the first pass writes
        // the texts even before any book is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): book
        flag 2 (0x4L): null
    flag mapping end*/
}
