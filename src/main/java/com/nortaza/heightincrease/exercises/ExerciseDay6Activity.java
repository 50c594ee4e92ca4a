/*
 * Steps through a seven-exercise day, using one index to read matching entries from arrays of
 * labels, resource descriptions and frame-animation drawables. onCreate fills those arrays, starts
 * the first exercise's animation and binds a six-row list of titles and rep counts taken from the
 * launching intent's extras. The next button replaces the list with the exercise panel and moves
 * to the following exercise, ending the activity once the last one has been shown; the video panel
 * opens the video tied to the current index. The static adapter shares the activity's static
 * extras field, which onCreate assigns before attaching it.
 */
package com.nortaza.heightincrease.exercises;

import android.annotation.SuppressLint;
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

public class ExerciseDay6Activity extends android.support.v7.app.AppCompatActivity {

    /**
     * Shared by both click listeners: the next button moves it forward from 0 up to 6, and the
     * video panel reads it to pick a video.
     */
    private int currentIndex = 0;
    private TextView titleView, dataView;
    private Button nextButton;
    /**
     * Filled in onCreate from resources, since getResources needs a live activity; entry i must
     * describe exerciseLabels[i].
     */
    public static String[] exerciseDescriptions;
    /**
     * Every id must name an animation-list drawable, because the code casts the image's drawable
     * to AnimationDrawable and a plain bitmap would throw ClassCastException.
     */
    public static int[] exerciseImages;
    private ImageView firstImage;
    LinearLayout otherLayout;
    RelativeLayout watchVideoLayout;
    AnimationDrawable animation;
    /**
     * Its length, 7, bounds the next button: the else branch runs once currentIndex reaches 6.
     */
    public static String[] exerciseLabels = new String[]{"CAT STRETCH", "SPOT JUMPING x 12", "DOWNWARD FACING DOS POSE x 12", "STANDING TOE TOUCH x 10", "PELVIC SHIFT x 10", "HOPPING WITH ONE LEG x 10", "TWO STRAIGHT LEG RAISE x 12"};
    public static String[] exerciseNames = new String[]{"CAT STRETCH", "SPOT JUMPING", "DOWNWARD FACING DOS POSE", "STANDING TOE TOUCH", "PELVIC SHIFT", "HOPPING WITH ONE LEG", "TWO STRAIGHT LEG RAISE"};
    /**
     * Static so ExerciseDay6Adapter, a static class, can read the launch extras; it is overwritten
     * each time an instance of this activity is created.
     */
    static Bundle extras;
    RecyclerView exerciseList;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays and extras must be assigned before the views that read them are set up, and the
        // adapter is attached last, since binding reads extras.
        setContentView(R.layout.activity_exerciseday1);
        exerciseDescriptions = new String[]{"CAT STRETCH", getResources().getString(R.string.spot_jumping), getResources().getString(R.string.downward_facing_dog_pose),
                getResources().getString(R.string.standing_toe_touch), getResources().getString(R.string.pelvic_shift), getResources().getString(R.string.hopping_leg),
                getResources().getString(R.string.two_straight_leg_raise)};
        exerciseImages = new int[]{R.drawable.cat_stretch, R.drawable.spot_jumping, R.drawable.downward_facing_dog_pose, R.drawable.standing_toe_touch, R.drawable.pelvic_shift,
                R.drawable.hopping_with_one_leg, R.drawable.two_straight_leg};

        exerciseList = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideoLayout = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);
        extras = getIntent().getExtras();
        currentIndex = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // getExtras returns null when the intent has no extras, so this activity must be
            // launched with a bundle; a missing title key leaves a null title.
            getSupportActionBar().setTitle(extras.getString("Toolbar_day5"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        firstImage = findViewById(R.id.firstimg);
        // At launch the panel holds exercise 0; setting the image alone leaves its
        // AnimationDrawable idle, so start() is called.
        firstImage.setImageResource(exerciseImages[currentIndex]);
        animation = (AnimationDrawable) firstImage.getDrawable();
        animation.start();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setHasFixedSize(true);
        exerciseList.setItemAnimator(new DefaultItemAnimator());
        ExerciseDay6Adapter adapter = new ExerciseDay6Adapter(this);
        exerciseList.setAdapter(adapter);

        // Advance to the next exercise, or finish the workout after the last one
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These run on every press, so the summary list stays hidden from the first press
                // on.
                exerciseList.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                // Trace: presses one to six move the index from 0 to 6 and show that exercise; on
                // the seventh press the index is 6, 6 < 6 fails and the workout finishes.
                if (currentIndex == 0 || currentIndex < exerciseLabels.length - 1) {
                    currentIndex++;
                    titleView.setText(exerciseLabels[currentIndex]);
                    dataView.setText(exerciseDescriptions[currentIndex]);
                    // Stop before swapping, then read the drawable back from the ImageView, since
                    // setImageResource creates the drawable the view will animate.
                    animation.stop();
                    firstImage.setImageResource(exerciseImages[currentIndex]);
                    animation = (AnimationDrawable) firstImage.getDrawable();
                    animation.start();
                } else {
                    // Runs only at index 6; the toast uses the application context because the
                    // activity closes right after.
                    Toast.makeText(getApplicationContext(), "Finished Workout", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Index 0 has no video, so a tap there is ignored; indices 1 to 6 each build a VIEW intent
        // for one fixed video, and only the branch equal to currentIndex runs.
        watchVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == 1) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=-Git3c0eMJE"));
                    // NEW_TASK lets the viewer start in a task of its own.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Restricts the intent to the YouTube app package, so a browser handles it
                    // only where that app is missing (see VideoLink).
                    i.setPackage("com.google.android.youtube");
                    // VideoLink receives this activity as context together with the intent.
                    VideoLink.start(ExerciseDay6Activity.this, i);
                }  if (currentIndex == 2) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=ayRU3ecmPbI"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay6Activity.this, i);
                }  if (currentIndex == 3) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=Xvr5N_Xf6QM"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay6Activity.this, i);
                } if (currentIndex == 4) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=_kEPfhQpjg8"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay6Activity.this, i);
                } if (currentIndex == 5) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=iULSY4NdKXM"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay6Activity.this, i);
                } if (currentIndex == 6) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=MRzMheJcPJ8"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay6Activity.this, i);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow's id is android.R.id.home; it becomes a back press, and the superclass
        // still sees every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Binds a fixed summary of six rows; each position maps by hand to its own pair of extras keys
     * and one drawable, so rows are changed in the switch and the count together.
     */
    public static final class ExerciseDay6Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        public ExerciseDay6Adapter(Context context) {
            this.context = context;

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
            // One row layout for every position, so the view type is unused; RecyclerView attaches
            // the inflated row itself, hence attachToRoot false.
            return new ExerciseDay6ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.totalrepscount, viewGroup, false));
        }

    @Override
    public final int getItemCount() {
        // Matches the six cases, 0 to 5, handled in onBindViewHolder.
        return 6;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseDay6ViewHolder viewHolder = (ExerciseDay6ViewHolder) holder;
        switch (position) {
            case 0:
                // Position 0 reads listTitle7 and Reps7; key numbers do not track position, and
                // getString returns null for any absent key.
                viewHolder.leftText.setText(extras.getString("listTitle7"));
                viewHolder.rightText.setText(extras.getString("Reps7"));
                // Glide shows the placeholder while loading and caches both original and resized
                // data on disk under DiskCacheStrategy.ALL.
                Glide.with(context).load(R.drawable.i1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 1:
                viewHolder.leftText.setText(extras.getString("listTitle10"));
                viewHolder.rightText.setText(extras.getString("Reps10"));
                Glide.with(context).load(R.drawable.c1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 2:
                viewHolder.leftText.setText(extras.getString("listTitle12"));
                viewHolder.rightText.setText(extras.getString("Reps12"));
                Glide.with(context).load(R.drawable.j1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 3:
                viewHolder.leftText.setText(extras.getString("listTitle6"));
                viewHolder.rightText.setText(extras.getString("Reps6"));
                Glide.with(context).load(R.drawable.f1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 4:
                viewHolder.leftText.setText(extras.getString("listTitle9"));
                viewHolder.rightText.setText(extras.getString("Reps9"));
                Glide.with(context).load(R.drawable.e1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 5:
                viewHolder.leftText.setText(extras.getString("listTitle21"));
                viewHolder.rightText.setText(extras.getString("Reps21"));
                Glide.with(context).load(R.drawable.v1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
        }
    }

    /**
     * Holds views found once when the row is inflated so binding only assigns text and images.
     */
    public final class ExerciseDay6ViewHolder extends RecyclerView.ViewHolder {


        TextView rightText, leftText;
        ImageView icon;

            ExerciseDay6ViewHolder(View view) {
            super(view);
                leftText = view.findViewById(R.id.leftcolumn);
                rightText = view.findViewById(R.id.rightcolumn);
            icon = view.findViewById(R.id.home_list_icon);

            }
        }
    }
}
