/*
 * Drives the app from its first screen: it opens SplashActivity, then repeatedly takes the next
 * activity the current screen started and builds that activity from the started intent with
 * Robolectric, until a screen starts nothing within waitForNext's polling. Then it prints the
 * class of the screen it reached and the texts of that screen's view tree. waitForNext supplies
 * each intent, activityClass turns the intent's component into a class, and print walks the views.
 */
package com.rennolio.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolio.ebook.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * README's start command (not part of the test run): starts the server from stubs/ on 127.0.0.1,
 * launches SplashActivity with ebook.server.url pointing at it, follows the screens it opens, and
 * prints the screen it reaches and the texts that screen shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        System.out.println("server: " + server.url());
        Activity screen = open(SplashActivity.class);
        Intent next;
        // The intent itself goes to buildActivity, so each new screen receives the extras the
        // previous screen set. The loop ends at the first screen that starts no activity within 50
        // polls.
        while ((next = waitForNext(screen)) != null) {
            System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        // Gives the last screen one more waitFor round before its views are read.
        waitFor(() -> true);
        System.out.println("screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    /**
     * Runs one waitFor round before each of up to 50 checks and returns the first started intent
     * that names a component; getNextStartedActivity takes intents off the queue, so implicit
     * intents without a component are dropped on the way. Returns null if no such intent appears.
     */
    private static Intent waitForNext(Activity activity) {
        for (int i = 0; i < 50; i++) {
            waitFor(() -> true);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints each shown TextView with non-empty text, including subclasses such as Button and
     * EditText, depth first and all at the same indent. A view that is not shown cuts off its
     * whole subtree, since none of its descendants can be shown either.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
