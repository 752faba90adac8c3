/*
 * Concrete binding for the tutor sign-up layout. The constructor maps the root and btnSubmit from
 * binding tags and eleven views by id into a thirteen-slot array, creates one click callback with
 * source id 1 and schedules a first pass. setSignUp and invalidateAll set bits in mDirtyFlags, and
 * a pass snapshots and clears them, attaching the listener only on a full refresh. The click
 * handler looks up SignUp when the click happens, so setting it later still takes effect.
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
 * binding_1 btnSubmit calls SignUp.submit(); the other views are found by id.
 */
public class ActivityTutorSignUpBindingImpl extends ActivityTutorSignUpBinding implements com.rennolio.ebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.etUserName, 3);
        sViewsWithIds.put(R.id.etFName, 4);
        sViewsWithIds.put(R.id.etMName, 5);
        sViewsWithIds.put(R.id.etLName, 6);
        sViewsWithIds.put(R.id.etMobile, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.etCPassword, 10);
        sViewsWithIds.put(R.id.spSubject, 11);
        // Slots 2 to 12 are filled by id; slot 0 is the root and slot 1 the button, both taken
        // from binding tags.
        sViewsWithIds.put(R.id.spType, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityTutorSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTutorSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so etCPassword (slot 10) is passed
        // before etEmail (slot 8).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Only tag-mapped views have their tags cleared; the id-mapped ones keep theirs.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it drops the all-ones start value, and it
                // is the only bit executeBindings tests.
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
        // Unknown ids return false; a value that is not a TutorSignUpActivity throws
        // ClassCastException at the cast.
        if (BR.SignUp == variableId) {
            setSignUp((com.rennolio.ebook.view.TutorSignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUp(@Nullable com.rennolio.ebook.view.TutorSignUpActivity SignUp) {
        this.mSignUp = SignUp;
        synchronized(this) {
            // Setting SignUp alone never reattaches the listener: 0x1 & 0x2 is zero, so the pass
            // only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SignUp);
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
            // Clearing under the lock lets a setter running during the pass queue its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.rennolio.ebook.view.TutorSignUpActivity signUp = mSignUp;

        if ((dirtyFlags & 0x2L) != 0) {

            // Attached on the first pass after construction and again after each invalidateAll.
            this.btnSubmit.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rennolio.ebook.view.TutorSignUpActivity signUp = mSignUp;
                // signUp != null
                boolean signUpJavaLangObjectNull = false;

                signUpJavaLangObjectNull = (signUp) != (null);
                // Clicks before SignUp is set, or after it is set to null, do nothing.
                if (signUpJavaLangObjectNull) {

                    signUp.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUp
        flag 1 (0x2L): null
    flag mapping end*/
}
