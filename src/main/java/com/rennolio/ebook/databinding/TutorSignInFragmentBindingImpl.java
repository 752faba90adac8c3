/*
 * Binds the sign-in layout. It maps nine view slots, passes eight of them to the superclass, and
 * wires three buttons to a TutorSignInFragment given through setFragment or setVariable. Each
 * button gets a click listener carrying a source id from 1 to 3, and a click comes back into
 * _internalCallbackOnClick. Two dirty flags drive rebinds: 0x2, set by invalidateAll, attaches the
 * listeners, and 0x1, set by setFragment, only records the fragment change. The listeners read
 * mFragment when clicked, so a new fragment takes effect without reattaching them.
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
 * Same slots as StudentSignInFragmentBindingImpl: binding_1 btSubmit -> signin(), binding_2
 * btRegister -> signup(), binding_3 btForgotPassword -> showCustomDialog(), each read from the
 * Fragment variable at click time.
 */
public class TutorSignInFragmentBindingImpl extends TutorSignInFragmentBinding implements com.rennolio.ebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 4 to 8. Slots 1 to 3 are the buttons and slot 0 is the
        // root, so indexes 0 to 8 are all used and mapBindings is asked for 9.
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.tilMobile, 5);
        sViewsWithIds.put(R.id.etUsername, 6);
        sViewsWithIds.put(R.id.tilOTP, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public TutorSignInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TutorSignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The buttons' tags are cleared after mapping, as is the root's. setRootTag then records
        // this binding on the root view.
        this.btSubmit.setTag(null);
        this.btRegister.setTag(null);
        this.btForgotPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 3);
        // The listeners are built after the views are mapped and before invalidateAll, so the
        // first executeBindings finds them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, not the fragment flag 0x1. That is enough, because
                // attaching listeners is the only work executeBindings does.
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
        // BR.Fragment is the one id accepted. The value is cast to TutorSignInFragment, so another
        // type throws ClassCastException, while a null is stored as is.
        if (BR.Fragment == variableId) {
            setFragment((com.rennolio.ebook.view.fragment.TutorSignInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.rennolio.ebook.view.fragment.TutorSignInFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // With only 0x1 set, the rebind that follows leaves the views alone, because the 0x2
            // test in executeBindings fails.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Fragment);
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
        com.rennolio.ebook.view.fragment.TutorSignInFragment fragment = mFragment;

        // Example: the constructor leaves the flags at 0x2, so the first pass sets all three
        // listeners. A later setFragment leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btForgotPassword.setOnClickListener(mCallback16);
            this.btRegister.setOnClickListener(mCallback15);
            this.btSubmit.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id picks the fragment method. A click before any fragment is set, or one with an id
        // other than 1, 2 or 3, does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.rennolio.ebook.view.fragment.TutorSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showCustomDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennolio.ebook.view.fragment.TutorSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.signup();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.rennolio.ebook.view.fragment.TutorSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.signin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
