/*
 * An AndroidViewModel subclass that holds no state or behaviour of its own.
 */
package com.rennolio.ebook.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class StudentSignUpViewModel extends AndroidViewModel {
    /**
     * The Application must be non-null and goes straight to the superclass.
     */
    public StudentSignUpViewModel(@NonNull Application application) {
        super(application);
    }
}
