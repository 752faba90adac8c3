/*
 * Binds the tutor profile edit layout to two variables: a TutorProfile whose six string getters
 * fill the text fields, and a TutorEditProfileActivity that receives clicks. The constructor fills
 * a fourteen-slot array, taking slots 1 to 8 from binding tags and 9 to 13 by id, then creates two
 * click callbacks and schedules the first pass. setData, setProfile and invalidateAll set bits in
 * mDirtyFlags. executeBindings snapshots and clears them, copies text when data or a full refresh
 * is pending, and attaches listeners only on a full refresh.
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
 * Dirty bits: 0x1 Profile, 0x2 Data, 0x4 full refresh. ivImage calls Profile.pickImage()
 * (source id 1) and btnSubmit calls Profile.submit() (source id 2).
 */
public class ActivityTutorEditProfileBindingImpl extends ActivityTutorEditProfileBinding implements com.rennolio.ebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.spSubject, 10);
        sViewsWithIds.put(R.id.spType, 11);
        sViewsWithIds.put(R.id.spState, 12);
        // Only the toolbar and the spinners are located by id. The root, image, text fields and
        // button come from binding tags, so the constructor clears their tags.
        sViewsWithIds.put(R.id.spDistrict, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTutorEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 ivImage, 2 to 7 the text fields, 8 btnSubmit, and 9 to
        // 13 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTutorEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example, etCity
        // comes from slot 7 and etEmail from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.btnSubmit.setTag(null);
        this.etCity.setTag(null);
        this.etEmail.setTag(null);
        this.etFName.setTag(null);
        this.etLName.setTag(null);
        this.etMName.setTag(null);
        this.etMobile.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 1);
        // Created once and reused on every full refresh.
        mCallback2 = new com.rennolio.ebook.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x4 alone makes the next pass both copy the text and
                // attach the listeners, since both tests include it.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.Profile == variableId) {
            setProfile((com.rennolio.ebook.view.TutorEditProfileActivity) variable);
        }
        else if (BR.Data == variableId) {
            setData((com.rennolio.ebook.model.TutorProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.rennolio.ebook.view.TutorEditProfileActivity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // No view reads Profile during a pass, so this bit alone changes nothing in
            // executeBindings. It only keeps hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Profile);
        super.requestRebind();
    }
    public void setData(@Nullable com.rennolio.ebook.model.TutorProfile Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData(p) after the first pass leaves only 0x2 set. 0x2 & 0x6 is nonzero,
            // so the text is refilled; 0x2 & 0x4 is zero, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, edits made inside the same TutorProfile object reach the views
        // only after setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setter running during the pass adds its
            // bit for a later pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstName = null;
        java.lang.String dataMiddleName = null;
        java.lang.String dataLastName = null;
        java.lang.String dataMobile = null;
        java.lang.String dataEmail = null;
        java.lang.String dataCity = null;
        // Read once into a local so every getter below sees the same object even if setData runs
        // concurrently.
        com.rennolio.ebook.model.TutorProfile data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null, all six strings stay null and the fields are given null text.
                if (data != null) {
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.middleName
                    dataMiddleName = data.getMiddleName();
                    // read data.lastName
                    dataLastName = data.getLastName();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.city
                    dataCity = data.getCity();
                }
        }
        // One-way only: text typed into these fields is not copied back into the TutorProfile
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFName, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMName, dataMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLName, dataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, dataCity);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            this.ivImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rennolio.ebook.view.TutorEditProfileActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                // A click while Profile is unset or null is ignored.
                if (profileJavaLangObjectNull) {



                    profile.pickImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennolio.ebook.view.TutorEditProfileActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                // Same null guard as case 1; submit runs on whichever Profile is set at click
                // time.
                if (profileJavaLangObjectNull) {



                    profile.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
