/*
 * Runs one day's workout. onCreate fills the summary list from the launching intent's extras and
 * starts the opening card's animation. Each Next press then hides the list, moves currentIndex one
 * step and swaps in that step's label, description and animation, and the press after the last
 * step finishes the activity. currentIndex is the only state the Next and watch-video listeners
 * share, and both read exerciseLabels, exerciseDescriptions, exerciseImages and videoIds at that
 * index, so those four arrays must keep the same length and order. The adapter reads its rows from
 * the static extras, which onCreate stores before attaching it.
 */
package com.nortaza.heightincrease.exercises;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Day-7 workout screen, in the flow of the other days: a six-row summary from the launching
 * intent's extras, then seven steps through the next button, each with a label, a description and
 * an animated image.
 */
public class ExerciseDay7Activity extends android.support.v7.app.AppCompatActivity {

    /**
     * Index into the parallel step arrays, where 0 is the opening card and 6 the last step; only
     * the Next listener moves it, by one step per press.
     */
    private int currentIndex = 0;
    private TextView titleView, dataView;
    private Button nextButton;
    /**
     * This array, exerciseLabels, exerciseImages and videoIds are read at the same index, 0 being
     * the opening card.
     */
    public static String[] exerciseDescriptions;
    public static int[] exerciseImages;
    private ImageView firstImage;
    LinearLayout otherLayout;
    RelativeLayout watchVideoLayout;
    /**
     * The frame animation now running in firstImage, kept so it can be stopped before the next
     * step's drawable replaces it.
     */
    AnimationDrawable animation;
    /**
     * Seven entries, so Next can move currentIndex at most six times; the seventh press finishes
     * the workout.
     */
    public static String[] exerciseLabels = new String[]{"CAT STRETCH", "FROG JUMPING x 15", "VERTICAL HANGING x 10", "TRIANGLE POSE x 10", "WALL STRETCH x 15", "TABLE TOP x 10", "FORWARD SPINE STRETCH x 8"};
    /**
     * The videos the other days give for the same exercises; the opening card and FORWARD SPINE
     * STRETCH have none.
     */
    static String[] videoIds = {null, "GvTeWVyJKNE", "q4Te3n2vg74", "S6gB0QHbWFE", "JZpcapqBnZg", "nWaOi23tXeA", null};
    /**
     * The extras' key suffixes of the six summary rows, and each row's picture.
     */
    static String[] rowKeys = {"8", "2", "14", "5", "15", "22"};
    /**
     * Parallel to rowKeys, so position 0 pairs the d1 picture with the extras listTitle8 and
     * Reps8.
     */
    static int[] rowImages = {R.drawable.d1, R.drawable.o1, R.drawable.n1, R.drawable.p1, R.drawable.l1, R.drawable.w1};
    /**
     * Static so the static nested adapter can read it. Every onCreate overwrites it.
     */
    static Bundle extras;
    RecyclerView exerciseList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exerciseday1);
        // Built in each onCreate because the texts come from string resources. Entry 0 never
        // reaches dataView, since Next moves past the opening card before writing any text.
        exerciseDescriptions = new String[]{"CAT STRETCH", getResources().getString(R.string.frog_jumping), getResources().getString(R.string.vertical_hanging),
                getResources().getString(R.string.triangle_pose), getResources().getString(R.string.wall_stretch), getResources().getString(R.string.table_top),
                getResources().getString(R.string.forward_spine_stretch)};
        // Each entry must be an animation-list drawable, because the image's drawable is cast to
        // AnimationDrawable after every swap and any other kind throws ClassCastException.
        exerciseImages = new int[]{R.drawable.cat_stretch, R.drawable.frog_jumping, R.drawable.vertical_hanging, R.drawable.triangle_pose, R.drawable.wall_stretch,
                R.drawable.table_top, R.drawable.forward_spine_stretch};

        exerciseList = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideoLayout = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);
        // Stored before the title is read and before any row binds, because both go through it.
        // The launching intent must carry extras, or the getString calls below throw
        // NullPointerException.
        extras = getIntent().getExtras();
        currentIndex = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The key carries the zero-based day, so this seventh screen reads the suffix 6.
            getSupportActionBar().setTitle(extras.getString("Toolbar_day6"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        firstImage = findViewById(R.id.firstimg);
        // Shows the opening card's picture and starts its frames; each Next press repeats the same
        // set, cast and start sequence.
        firstImage.setImageResource(exerciseImages[currentIndex]);
        animation = (AnimationDrawable) firstImage.getDrawable();
        animation.start();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        exerciseList.setLayoutManager(layoutManager);
        // The list always has rowKeys.length rows, so its size never depends on the adapter's
        // content.
        exerciseList.setHasFixedSize(true);
        exerciseList.setItemAnimator(new DefaultItemAnimator());
        exerciseList.setAdapter(new ExerciseDay7Adapter(this));

        // Advance to the next exercise, or finish the workout after the last one
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary list gives way to the step views on the first press; later presses
                // repeat these calls with no further change.
                exerciseList.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                // With seven labels the last index is 6. Presses one to six move to steps 1 to 6,
                // and the seventh press, with currentIndex at 6, takes the else branch.
                if (currentIndex < exerciseLabels.length - 1) {
                    currentIndex++;
                    titleView.setText(exerciseLabels[currentIndex]);
                    dataView.setText(exerciseDescriptions[currentIndex]);
                    // Stops the previous step's frames before the new drawable takes its place in
                    // firstImage.
                    animation.stop();
                    firstImage.setImageResource(exerciseImages[currentIndex]);
                    animation = (AnimationDrawable) firstImage.getDrawable();
                    animation.start();
                } else {
                    // Uses the application context so the toast can outlive the activity that
                    // finish closes next.
                    Toast.makeText(getApplicationContext(), "Finished Workout", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        watchVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 (the opening card) and index 6 have no video, so a tap there starts
                // nothing.
                if (videoIds[currentIndex] != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoIds[currentIndex]));
                    // Opens the viewer in its own task rather than on top of this workout's task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Pins the link to the YouTube app. VideoLink drops the pin and retries when
                    // that app cannot take the link, and currentIndex is left unchanged either
                    // way.
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay7Activity.this, i);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow behaves like back, and the item still goes to super afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Row text is read from the activity's static extras when each row binds.
     */
    public static final class ExerciseDay7Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Used only as the scope for Glide's requests; the activity passes itself.
         */
        private Context context;

        public ExerciseDay7Adapter(Context context) {
            this.context = context;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
            // Each row inflates totalrepscount without attaching it, because RecyclerView adds the
            // row view itself.
            return new ExerciseDay7ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.totalrepscount, viewGroup, false));
        }

        @Override
        public final int getItemCount() {
            // Always six rows, one per rowKeys entry, whatever extras the intent holds.
            return rowKeys.length;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ExerciseDay7ViewHolder viewHolder = (ExerciseDay7ViewHolder) holder;
            // Both texts come from keys built from the row's suffix; for example, position 2 reads
            // listTitle14 and Reps14. A missing key yields null, which leaves the TextView empty.
            viewHolder.leftText.setText(extras.getString("listTitle" + rowKeys[position]));
            viewHolder.rightText.setText(extras.getString("Reps" + rowKeys[position]));
            // Glide shows the placeholder until the bundled picture loads, and
            // DiskCacheStrategy.ALL keeps both the source and the resized result on disk for later
            // binds.
            Glide.with(context).load(rowImages[position]).
                    apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
        }

        /**
         * Caches the three views that each bind writes, so binding does no view lookups.
         */
        public final class ExerciseDay7ViewHolder extends RecyclerView.ViewHolder {

            TextView rightText, leftText;
            ImageView icon;

            ExerciseDay7ViewHolder(View view) {
                super(view);
                leftText = view.findViewById(R.id.leftcolumn);
                rightText = view.findViewById(R.id.rightcolumn);
                icon = view.findViewById(R.id.home_list_icon);
            }
        }
    }
}
