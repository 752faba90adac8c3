package com.rennolio.ebook.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivitySelectionBinding;
import com.rennolio.ebook.view.fragment.StudentSignInFragment;
import com.rennolio.ebook.view.fragment.TutorSignInFragment;

/**
 * Sign-in chooser, opened after a password change: tab 0 shows the student sign-in, tab 1 the
 * tutor sign-in. Each fragment finishes this activity once it has signed the user in.
 */
public class SelectionActivity extends AppCompatActivity {

    ActivitySelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selection);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    showFragment(StudentSignInFragment.newInstance());
                } else {
                    showFragment(TutorSignInFragment.newInstance());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The fragment manager restores the shown fragment itself after a recreation.
        if (savedInstanceState == null) {
            showFragment(StudentSignInFragment.newInstance());
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }
}
