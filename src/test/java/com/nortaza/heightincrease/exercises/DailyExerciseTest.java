/*
 * Robolectric tests that drive the seven workout days from the DailyExercise list. tapDay taps a
 * card and captures the intent, and openDay builds the matching DAYS screen from that exact
 * intent. The tests then check the title, the six summary rows, the Next walk through the steps
 * with a video link per step, and the video link's browser fallback. rowAt is shared with the
 * other test classes for reaching rows that start off screen.
 */
package com.nortaza.heightincrease.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyExerciseTest {

    /**
     * Indexed by zero-based day, the same index tapDay taps and the toolbar key carries.
     */
    static final Class<?>[] DAYS = {ExerciseDay1Activity.class, ExerciseDay2Activity.class, ExerciseDay3Activity.class,
            ExerciseDay4Activity.class, ExerciseDay5Activity.class, ExerciseDay6Activity.class, ExerciseDay7Activity.class};

    /** Scrolls the list to a position, lays it out and returns that row's view. */
    static View rowAt(RecyclerView list, int position) {
        // Scrolling and idling let the list bind the position. Without them,
        // findViewHolderForAdapterPosition returns null for rows below the first screen and the
        // itemView access throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps day card n of DailyExercise and returns the intent that it starts. */
    static Intent tapDay(int day) {
        DailyExercise activity = Robolectric.setupActivity(DailyExercise.class);
        View card = rowAt((RecyclerView) activity.findViewById(R.id.dailyexrecyc), day);
        // Cards read DAY-1 to DAY-7, so index day shows DAY-(day+1).
        assertEquals("DAY-" + (day + 1), ((TextView) card.findViewById(R.id.daytitle)).getText().toString());
        // The tap is made on a card whose description section is still hidden.
        assertEquals(View.GONE, card.findViewById(R.id.descriptionparent).getVisibility());
        card.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps day card n of DailyExercise and opens the workout screen that the tap starts. */
    static AppCompatActivity openDay(int day) {
        Intent intent = tapDay(day);
        // The tap must start the DAYS entry for that day before the test builds it.
        assertEquals(DAYS[day].getName(), intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        AppCompatActivity workout = Robolectric.buildActivity((Class<AppCompatActivity>) DAYS[day], intent).setup().get();
        return workout;
    }

    @Test
    public void eachDayOpensItsWorkoutWithSixRows() {
        for (int day = 0; day < 7; day++) {
            AppCompatActivity workout = openDay(day);
            // Lets the workout's summary list lay out before its rows are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Day " + (day + 1), workout.getSupportActionBar().getTitle());
            RecyclerView rows = workout.findViewById(R.id.day1recycler);
            assertEquals(6, rows.getAdapter().getItemCount());
            for (int i = 0; i < 6; i++) {
                View row = rowAt(rows, i);
                String title = ((TextView) row.findViewById(R.id.leftcolumn)).getText().toString();
                String reps = ((TextView) row.findViewById(R.id.rightcolumn)).getText().toString();
                // A missing extra binds as empty text, so an empty title or reps column means the
                // launcher and the day screen disagree on a key.
                assertFalse("day " + (day + 1) + " row " + i, title.isEmpty() || reps.isEmpty());
            }
        }
    }

    @Test
    public void nextWalksTheStepsAndWatchVideoOpensEach() {
        for (int day = 0; day < 7; day++) {
            AppCompatActivity workout = openDay(day);
            View next = workout.findViewById(R.id.nextbtn);
            View watch = workout.findViewById(R.id.watchvideo);
            TextView title = workout.findViewById(R.id.title);

            // The opening card has no video, so this tap must start nothing.
            watch.performClick();
            assertNull(shadowOf(workout).getNextStartedActivity());
            // Six steps follow the opening card. Each press must hide the summary list, show a
            // label containing the repetition marker and a description, and give a video link.
            for (int step = 1; step <= 6; step++) {
                next.performClick();
                assertEquals(View.GONE, workout.findViewById(R.id.day1recycler).getVisibility());
                assertEquals(View.VISIBLE, workout.findViewById(R.id.otherlayout).getVisibility());
                assertTrue(title.getText().toString().contains(" x "));
                assertFalse(((TextView) workout.findViewById(R.id.data)).getText().toString().isEmpty());
                watch.performClick();
                Intent video = shadowOf(workout).getNextStartedActivity();
                if (day == 6 && step == 6) {
                    // No day gives a video for FORWARD SPINE STRETCH.
                    assertNull(video);
                    continue;
                }
                assertEquals(Intent.ACTION_VIEW, video.getAction());
                // Without the fallback triggered, the intent still carries the YouTube package
                // pin.
                assertEquals("com.google.android.youtube", video.getPackage());
                assertTrue(video.getDataString().startsWith("https://www.youtube.com/watch?v="));
            }
            assertFalse(workout.isFinishing());
            // The seventh press, from the last step, shows the toast and finishes.
            next.performClick();
            assertEquals("Finished Workout", ShadowToast.getTextOfLatestToast());
            assertTrue(workout.isFinishing());
        }
    }

    @Test
    public void watchVideoFallsBackToABrowserWithoutTheYouTubeApp() {
        // Registers one activity that handles https views, so a link without a package still
        // resolves.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves, such as one pinned to the uninstalled YouTube package. That exception
        // drives VideoLink into its retry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int day = 0; day < 7; day++) {
            AppCompatActivity workout = openDay(day);
            // One Next press reaches step 1, since the opening card has no video.
            workout.findViewById(R.id.nextbtn).performClick();
            workout.findViewById(R.id.watchvideo).performClick();
            Intent video = shadowOf(workout).getNextStartedActivity();
            // The started intent has no package, so it came from the retry rather than the first
            // attempt.
            assertNull(video.getPackage());
            assertTrue(video.getDataString().startsWith("https://www.youtube.com/watch?v="));
        }
    }
}
