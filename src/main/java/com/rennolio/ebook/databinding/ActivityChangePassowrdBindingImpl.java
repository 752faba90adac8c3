/*
 * Wires the change-password button to the screen's submit action. The constructor maps six view
 * slots, with the button in slot 1 located without an id. It creates one click listener with
 * source id 1 and requests a full refresh. executeBindings attaches that listener only when the
 * full-refresh bit 0x2 is set, and each click comes back through _internalCallbackOnClick, which
 * reads mPW at that moment. setPW therefore needs no listener change: it sets bit 0x1, and
 * executeBindings does not act on that bit.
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

/**
 * btnSubmit calls PW.submit() through the click callback with source id 1.
 */
public class ActivityChangePassowrdBindingImpl extends ActivityChangePassowrdBinding implements com.rennolio.ebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is not listed here; slot 1 is kept for it because it is located through its
        // binding tag instead of an id.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.etNewPassword, 4);
        sViewsWithIds.put(R.id.etCPassword, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChangePassowrdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePassowrdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order: button 1, then inputs 5, 4, 3, then
        // toolbar 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the button's binding tag once it has been located, as is done for the root.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the listener exists when the first pass sets
        // it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with flags 0x2, 0x2 & 0x2 != 0, so the pass attaches the listener.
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
        if (BR.PW == variableId) {
            setPW((com.rennolio.ebook.view.ChangePassowrdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPW(@Nullable com.rennolio.ebook.view.ChangePassowrdActivity PW) {
        this.mPW = PW;
        synchronized(this) {
            // Bit 0x1 only marks pW, and no expression is guarded by it, so the pass leaves the
            // button listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.PW);
        // Schedules a pass, which here only clears the flags unless 0x2 is also set.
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
        // True after construction and after any invalidateAll; a setPW call alone never sets this
        // bit.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only id created, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rennolio.ebook.view.ChangePassowrdActivity pW = mPW;
                // pW != null
                boolean pWJavaLangObjectNull = false;



                // With PW never set or set to null, a click is ignored.
                pWJavaLangObjectNull = (pW) != (null);
                if (pWJavaLangObjectNull) {



                    pW.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pW
        flag 1 (0x2L): null
    flag mapping end*/
}
