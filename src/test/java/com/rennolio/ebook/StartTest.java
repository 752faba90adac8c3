/*
 * Checks SplashActivity's routing in three steps, each building on the values stored before it.
 * With nothing stored it starts ActivitySlider; with level and role stored but no email it starts
 * EditProfileActivity with via=login; once an email is stored too it starts HomeActivity.
 */
package com.rennolio.ebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.SplashActivity;
import com.rennolio.ebook.view.activity.ActivitySlider;
import com.rennolio.ebook.view.activity.HomeActivity;

import org.junit.Test;

/**
 * The start: SplashActivity prepares the database and routes by what is stored.
 */
public class StartTest extends AppTest {

    /**
     * Opens a fresh SplashActivity on each call and returns the first activity it started, so each
     * call sees everything stored up to that point.
     */
    private Intent splashRoute() {
        return shadowOf(open(SplashActivity.class)).getNextStartedActivity();
    }

    @Test
    public void splashRoutesByStoredUser() {
        assertEquals(ActivitySlider.class.getName(), splashRoute().getComponent().getClassName());

        store("SHARE_LEVEL", "1");
        store("SHARE_USER_ROLE", "1");
        Intent profile = splashRoute();
        assertEquals(EditProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("login", profile.getStringExtra("via"));

        store("SHARE_EMAIL", "asha@example.com");
        assertEquals(HomeActivity.class.getName(), splashRoute().getComponent().getClassName());
    }
}
