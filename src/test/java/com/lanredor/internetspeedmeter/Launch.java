/*
 * Builds the app through Screens, takes the activity the splash opens, and walks its window's view
 * tree depth-first, printing the text of each visible TextView. start() asserts nothing, so it
 * reports rather than checks.
 */
package com.lanredor.internetspeedmeter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric, its host here, and prints the screen that shows after the splash. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity screen = Screens.next(Screens.launch());
        System.out.println("Showing " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE stops the walk for its whole subtree, so text inside a GONE
        // or INVISIBLE group is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
