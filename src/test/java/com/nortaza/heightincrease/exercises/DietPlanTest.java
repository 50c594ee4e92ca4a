/*
 * Robolectric test that taps each of the seven DietPlan rows and opens the DietDetails screen the
 * tap starts. It checks the row labels, the details title, the fixed section headings, the day's
 * opening and closing text, and the picture. descIds and endIds hold the expected strings for each
 * zero-based day.
 */
package com.nortaza.heightincrease.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietPlanTest {

    /**
     * Reads a TextView's text by id as a plain String, for equality checks.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDayOpensItsDietDetails() {
        // Index day holds that day's expected opening text; for example, index 0 is desc_1 for
        // DAY-1.
        int[] descIds = {R.string.desc_1, R.string.desc_2, R.string.desc_3, R.string.desc_4, R.string.desc_5, R.string.desc_6, R.string.desc_7};
        int[] endIds = {R.string.end_1, R.string.end_2, R.string.end_3, R.string.end_4, R.string.end_5, R.string.end_6, R.string.end_7};
        DietPlan plan = Robolectric.setupActivity(DietPlan.class);
        assertEquals("Diet Plan", plan.getSupportActionBar().getTitle());
        RecyclerView days = plan.findViewById(R.id.dietplanrec);
        assertEquals(7, days.getAdapter().getItemCount());
        for (int day = 0; day < 7; day++) {
            // Scrolls to the row first, since rows below the first screen have no view until they
            // are laid out.
            View row = DailyExerciseTest.rowAt(days, day);
            assertEquals("DAY-" + (day + 1), ((TextView) row.findViewById(R.id.daytitle)).getText().toString());
            assertEquals("Diet Plan for Day - " + (day + 1), ((TextView) row.findViewById(R.id.descriptions)).getText().toString());
            row.performClick();
            Intent intent = shadowOf(plan).getNextStartedActivity();
            assertEquals(DietDetails.class.getName(), intent.getComponent().getClassName());

            // Built from the captured intent, so the extras DietPlan put in are the ones
            // DietDetails reads.
            DietDetails details = Robolectric.buildActivity(DietDetails.class, intent).setup().get();
            assertEquals("Day - " + (day + 1) + " Diet Plan", details.getSupportActionBar().getTitle());
            assertEquals("What You Have To Do", text(details, R.id.txt_title0));
            // Only the first and last sections change with the day; the three meal headings are
            // the same for every day.
            assertEquals(plan.getString(descIds[day]), text(details, R.id.txt_desc0));
            assertEquals("BREAKFAST (8 am – 9 am)", text(details, R.id.txt_title1));
            assertEquals("LUNCH (1:30 pm – 2 pm)", text(details, R.id.txt_title2));
            assertEquals("DINNER (8 pm – 9 pm)", text(details, R.id.txt_title3));
            assertEquals("How You Will Feel By The End Of Day " + (day + 1), text(details, R.id.txt_title4));
            assertEquals(plan.getString(endIds[day]), text(details, R.id.txt_desc4));
            assertNotNull(((ImageView) details.findViewById(R.id.imageView)).getDrawable());
            // No ad loads offline, so the banner stays hidden.
            assertEquals(View.GONE, details.findViewById(R.id.adviewdietdetail).getVisibility());
        }
    }
}
