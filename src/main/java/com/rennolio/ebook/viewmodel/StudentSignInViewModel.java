/*
 * A view model that adds no fields or methods beyond its constructor.
 */
package com.rennolio.ebook.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class StudentSignInViewModel extends AndroidViewModel {
    /**
     * Passes the Application up so getApplication() can return it later.
     */
    public StudentSignInViewModel(@NonNull Application application) {
        super(application);
    }
}
