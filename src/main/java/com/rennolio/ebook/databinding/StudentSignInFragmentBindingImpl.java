/*
 * Connects the three buttons of the sign-in layout to a StudentSignInFragment. The constructor
 * builds one click listener per button, each carrying a source id (1 submit, 2 register, 3 forgot
 * password) and pointing back at this binding. executeBindings attaches these listeners on a full
 * refresh. A click then comes back through _internalCallbackOnClick, which calls signin, signup or
 * showCustomDialog on whichever fragment is set at that moment. Setting a fragment only raises
 * dirty bit 0x1, which does not reattach the listeners, because they read mFragment each time they
 * fire.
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

public class StudentSignInFragmentBindingImpl extends StudentSignInFragmentBinding implements com.rennolio.ebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the five views that have no binding expression. The buttons in slots 1 to 3
        // are found through their layout tags, which the constructor clears afterwards.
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
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public StudentSignInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root in slot 0 plus the eight views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudentSignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slots. For example, btForgotPassword is bindings[3] and
        // etPassword is bindings[8], as put in the id table.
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
        this.btForgotPassword.setTag(null);
        this.btRegister.setTag(null);
        this.btSubmit.setTag(null);
        // The root is kept here because no public field exposes it. Its tag is then cleared so
        // that setRootTag can store this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the listeners, so
                // invalidateAll is what wires the buttons up.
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
        // The id is BR.Fragment with a capital F, which matches the field's @Bindable name. Any
        // other id returns false.
        if (BR.Fragment == variableId) {
            setFragment((com.rennolio.ebook.view.fragment.StudentSignInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.rennolio.ebook.view.fragment.StudentSignInFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Raises only bit 0x1. The next pass therefore leaves the listeners alone, and the new
            // fragment takes effect on the next click.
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
        com.rennolio.ebook.view.fragment.StudentSignInFragment fragment = mFragment;

        // Right after construction the mask is 0x2, so the listeners are attached. After
        // setFragment alone the mask is 0x1, and 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Forgot password gets source id 3, register gets 2 and submit gets 1, matching the
            // cases below.
            this.btForgotPassword.setOnClickListener(mCallback13);
            this.btRegister.setOnClickListener(mCallback12);
            this.btSubmit.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.rennolio.ebook.view.fragment.StudentSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click that comes before any fragment is set, or after the fragment is set to
                // null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showCustomDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennolio.ebook.view.fragment.StudentSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached only from the register button, which carries source id 2.
                    fragment.signup();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.rennolio.ebook.view.fragment.StudentSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached only from the submit button, which carries source id 1.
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
