/*
 * Opens every screen with the smallest intent it needs, presses the up arrow and expects the
 * activity to be finishing, since each screen treats the up arrow as back.
 */
package com.nortaza.heightincrease.exercises;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpArrowTest {

    static void assertUpGoesBack(Class<? extends Activity> screen, Intent intent) {
        // Screens passed a null intent start with no extras.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(screen.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void upArrowGoesBackOnEveryScreen() {
        assertUpGoesBack(AllExercise.class, null);
        assertUpGoesBack(DailyExercise.class, null);
        assertUpGoesBack(DietPlan.class, null);
        assertUpGoesBack(DetailInfo.class, new Intent().putExtra("title", "Information"));
        assertUpGoesBack(DietDetails.class, new Intent().putExtra("e0", 2));
        for (int day = 0; day < 7; day++) {
            // Each day's title key carries the zero-based day; for example, day 6 gets
            // Toolbar_day6 with the title Day 7.
            Intent intent = new Intent().putExtra("Toolbar_day" + day, "Day " + (day + 1));
            assertUpGoesBack(DailyExerciseTest.DAYS[day].asSubclass(Activity.class), intent);
        }
    }
}
