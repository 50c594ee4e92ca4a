/*
 * Robolectric tests for the launcher grid. One taps each of the four tiles and checks the screen
 * it starts, with the Information tile sending text but no posit. The other reads the spacing
 * decoration's offsets for the first three tiles, showing that outer edges get the full spacing
 * and that the two half gaps between columns add up to it.
 */
package com.nortaza.heightincrease.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lays out the grid so all four tiles exist as children.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.mainrecycler);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        String[] titles = {"All Exercise", "Daily Exercise", "Diet Plan", "Information"};
        Class<?>[] screens = {AllExercise.class, DailyExercise.class, DietPlan.class, DetailInfo.class};
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.daytitle)).getText().toString());
            grid.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i == 3) {
                assertEquals("Information", started.getStringExtra("title"));
                assertEquals(activity.getString(R.string.information), started.getStringExtra("desc"));
                assertFalse(started.hasExtra("posit"));
            }
        }
    }

    @Test
    public void spacingPadsOuterEdgesAndKeepsInnerGapEven() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.mainrecycler);
        // Matches the activity's own conversion of 8dp; at density 2.625 this gives 21.
        int spacing = (int) (8 * activity.getResources().getDisplayMetrics().density);
        RecyclerView.ItemDecoration decoration = grid.getItemDecorationAt(0);

        Rect[] offsets = new Rect[4];
        for (int i = 0; i < 4; i++) {
            offsets[i] = new Rect();
            // Called directly with a fresh State, so each result depends only on the child's place
            // in the grid.
            decoration.getItemOffsets(offsets[i], grid.getChildAt(i), grid, new RecyclerView.State());
        }
        assertEquals(new Rect(spacing, spacing, spacing / 2, spacing), offsets[0]);
        // The right column's left offset is spacing minus half, so an odd spacing still splits
        // exactly: with 21, the left tile's right offset is 10 and this tile's left offset is 11.
        assertEquals(new Rect(spacing - spacing / 2, spacing, spacing, spacing), offsets[1]);
        // Below the first row only the bottom is padded.
        assertEquals(new Rect(spacing, 0, spacing / 2, spacing), offsets[2]);
        assertEquals(offsets[0].right + offsets[1].left, spacing);
    }
}
