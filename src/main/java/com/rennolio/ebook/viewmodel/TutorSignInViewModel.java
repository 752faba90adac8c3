/*
 * An empty view model that only forwards the Application to AndroidViewModel.
 */
package com.rennolio.ebook.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TutorSignInViewModel extends AndroidViewModel {

    /**
     * This single Application-taking constructor lets the default AndroidViewModel factory create
     * it.
     */
    public TutorSignInViewModel(@NonNull Application application) {
        super(application);
    }
}
