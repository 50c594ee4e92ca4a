/*
 * Robolectric tests that follow a tap in the AllExercise list into DetailInfo. The row's intent
 * must carry its index as posit along with its title and description, and DetailInfo must show
 * that text and run the matching animation. A third test starts DetailInfo the way the Information
 * tile does, with no posit, and expects an empty image.
 */
package com.nortaza.heightincrease.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AllExerciseTest {

    @Test
    public void tappedExerciseOpensItsDetails() {
        AllExercise activity = Robolectric.setupActivity(AllExercise.class);
        // Runs pending main-thread work so the list lays out; findViewHolderForAdapterPosition
        // returns null for rows that are not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.allexerciserecyclerview);
        assertEquals(23, list.getAdapter().getItemCount());
        assertEquals("All Exercise", activity.getSupportActionBar().getTitle());

        // Position 3 is FROG JUMPING, and DetailInfo's animationIds[3] is the frog jumping
        // animation, so the same index selects both.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(3);
        assertEquals("FROG JUMPING", ((TextView) row.itemView.findViewById(R.id.home_list_title)).getText().toString());
        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailInfo.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("posit", -1));
        assertEquals("FROG JUMPING", intent.getStringExtra("title"));
        assertEquals(activity.getString(R.string.frog_jumping), intent.getStringExtra("desc"));

        // Starts DetailInfo with the captured intent itself, so the extras checked above are the
        // ones it reads.
        DetailInfo detail = Robolectric.buildActivity(DetailInfo.class, intent).setup().get();
        assertEquals("FROG JUMPING", detail.getSupportActionBar().getTitle());
        assertEquals(activity.getString(R.string.frog_jumping),
                ((TextView) detail.findViewById(R.id.detaildesc)).getText().toString());
        AnimationDrawable animation = (AnimationDrawable) ((ImageView) detail.findViewById(R.id.detailimg)).getDrawable();
        // A running animation shows that the posit branch cast the drawable and started it during
        // onCreate.
        assertTrue(animation.isRunning());
    }

    @Test
    public void everyRowSendsItsOwnTitleAndDescription() {
        AllExercise activity = Robolectric.setupActivity(AllExercise.class);
        RecyclerView list = activity.findViewById(R.id.allexerciserecyclerview);
        Set<String> descriptions = new HashSet<>();
        // rowAt scrolls before each lookup, since rows past the first screen have no holder until
        // they are laid out.
        for (int i = 0; i < 23; i++) {
            DailyExerciseTest.rowAt(list, i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(i, intent.getIntExtra("posit", -1));
            assertEquals(activity.titles[i], intent.getStringExtra("title"));
            descriptions.add(intent.getStringExtra("desc"));
        }
        // All 23 descriptions differ, so no two rows send the same text.
        assertEquals(23, descriptions.size());
    }

    @Test
    public void informationShowsNoPicture() {
        Intent intent = new Intent().putExtra("title", "Information").putExtra("desc", "Sleep well.");
        DetailInfo detail = Robolectric.buildActivity(DetailInfo.class, intent).setup().get();
        assertEquals("Information", detail.getSupportActionBar().getTitle());
        assertEquals("Sleep well.", ((TextView) detail.findViewById(R.id.detaildesc)).getText().toString());
        // Without posit the ImageView keeps what the layout gave it, which here is no drawable.
        assertNull(((ImageView) detail.findViewById(R.id.detailimg)).getDrawable());
    }
}
