/*
 * Runs a guided workout of seven exercises. A six-row summary list appears first, and the next
 * button then walks parallel arrays of titles, description strings and frame-animation drawables,
 * one index per exercise. The launching intent's extras are stored in a static field so the static
 * nested adapter can fill each row's title and rep count. onCreate must assign that field before
 * attaching the adapter. Both click listeners share currentStep: the next button advances it and
 * closes the activity after the last index, and the video area chooses a link from it.
 */
package com.nortaza.heightincrease.exercises;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class ExerciseDay4Activity extends AppCompatActivity {
    /**
     * Step titles. They must stay the same length (7) as descriptions and images, because the
     * next-button handler indexes all three with currentStep and tests for the end against this
     * array's length.
     */
    public static String[] exerciseTitles = {"CAT STRETCH", "TABLE TOP x 5", "VERTICAL HANGING x 12", "WALL STRETCH x 10", "SKIPPING x 15",
            "SPOT JUMPING x 10",
            "BOW DOWN x 10"};
    public static String[] exerciseNames = {"CAT STRETCH", "TABLE TOP", "VERTICAL HANGING", "WALL STRETCH", "SKIPPING", "SPOT JUMPING",
            "BOW DOWN"};
    /**
     * Rebuilt in each onCreate from string resources, except index 0, which is a literal. Being
     * static, it is shared by every instance of this class.
     */
    public static String[] descriptions;
    /**
     * Drawable ids per step. Each has to be an animation-list, because the ImageView's drawable is
     * cast to AnimationDrawable right after it is set.
     */
    public static int[] images;
    /**
     * Intent extras, held statically so that ExerciseAdapter, a static nested class, can read row
     * data without an activity reference.
     */
    static Bundle extras;
    RecyclerView recyclerView;
    LinearLayout otherLayout;
    /**
     * The currently running frame animation, kept so it can be stopped before the image changes.
     */
    AnimationDrawable animation;
    private Button nextButton;
    private TextView titleView, dataView;
    private ImageView imageView;
    private RelativeLayout watchVideoLayout;
    /**
     * Shared cursor for the exercise arrays and the video links. It stays 0 until the next button
     * is first pressed.
     */
    private int currentStep = 0;
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exerciseday1);
        descriptions = new String[]{"CAT STRETCH", getResources().getString(R.string.table_top), getResources().getString(R.string.vertical_hanging),
                getResources().getString(R.string.wall_stretch), getResources().getString(R.string.skipping), getResources().getString(R.string.spot_jumping),
                getResources().getString(R.string.bow_down)};
        images = new int[]{R.drawable.cat_stretch, R.drawable.table_top, R.drawable.vertical_hanging,
                R.drawable.wall_stretch, R.drawable.skipping, R.drawable.spot_jumping, R.drawable.bow_down
        };
        recyclerView = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideoLayout = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);
        // Assigned before the adapter is attached, since binding rows reads it. A missing extras
        // bundle leaves it null, and the getString calls then throw NullPointerException.
        extras = getIntent().getExtras();
        // Every creation restarts at the first exercise.
        currentStep = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Reads key Toolbar_day3. An absent key yields null from Bundle.getString.
            getSupportActionBar().setTitle(extras.getString("Toolbar_day3"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        imageView = findViewById(R.id.firstimg);
        // Step 0's drawable must be an animation-list, or the cast on the next line throws
        // ClassCastException.
        imageView.setImageResource(images[currentStep]);
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView its size is independent of the adapter's contents, so content changes
        // need no full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity serves only as the Glide context for row icons.
        ExerciseAdapter adapter = new ExerciseAdapter(ExerciseDay4Activity.this);
        recyclerView.setAdapter(adapter);

        // Advances to the next exercise, or finishes after the last one
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press hides the summary list and reveals the exercise view. Repeating
                // this on later presses changes nothing.
                recyclerView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                // Trace with 7 titles: presses 1 to 6 take currentStep from 0 to 6, showing
                // indexes 1 to 6. The seventh press sees 6 >= 6, toasts and finishes. The
                // currentStep != 0 test guarantees that the first press advances.
                if (currentStep != 0 && currentStep >= exerciseTitles.length - 1) {
                    Toast.makeText(getApplicationContext(), "Finished Workout", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    currentStep++;
                    titleView.setText(exerciseTitles[currentStep]);
                    dataView.setText(descriptions[currentStep]);
                    // Stops the current animation, swaps the image, then re-reads the drawable,
                    // because the old reference belongs to the replaced image.
                    animation.stop();
                    imageView.setImageResource(images[currentStep]);
                    animation = (AnimationDrawable) imageView.getDrawable();
                    animation.start();
                }

            }
        });

        // Opens the video for the current exercise in the YouTube app
        watchVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only steps 1 to 6 have links, so tapping on step 0 does nothing. The ifs are
                // independent, but at most one matches currentStep.
                if (currentStep == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=nWaOi23tXeA"));
                    // NEW_TASK launches the viewing activity as the root of a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only the YouTube app may handle the intent. Without it, VideoLink drops the
                    // package and a browser opens the link.
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay4Activity.this, intent);
                }
                if (currentStep == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=q4Te3n2vg74"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay4Activity.this, intent);
                }
                if (currentStep == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=JZpcapqBnZg"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay4Activity.this, intent);
                }
                if (currentStep == 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=TIEjZggRC_w"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay4Activity.this, intent);
                }
                if (currentStep == 5) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=-Git3c0eMJE"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay4Activity.this, intent);
                }
                if (currentStep == 6) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=7vHNZlHP99I"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay4Activity.this, intent);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation is handled like the back key. super is still called and its result
        // returned.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static nested adapter. It has no access to activity instance state, so it uses the static
     * extras, and its context is used only for Glide.
     */
    public static final class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;

        public ExerciseAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getItemCount() {
            // Always six rows, one per case in onBindViewHolder.
            return 6;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row to the parent itself.
            return new ExerciseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.totalrepscount, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
            // Position picks a matching pair of extras keys and an icon. The key numbers are not
            // consecutive: positions 0 to 5 use 15, 2, 5, 3, 7 and 19. For example, position 1
            // reads listTitle2 and Reps2 and loads o1.
            switch (position) {
                case 0:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle15"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps15"));
                    // The image is cached on disk in both source and transformed form, with the
                    // placeholder shown until it loads.
                    Glide.with(context).load(R.drawable.l1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 1:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle2"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps2"));
                    Glide.with(context).load(R.drawable.o1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 2:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle5"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps5"));
                    Glide.with(context).load(R.drawable.p1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 3:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle3"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps3"));
                    Glide.with(context).load(R.drawable.h1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 4:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle7"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps7"));
                    Glide.with(context).load(R.drawable.i1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 5:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle19"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps19"));
                    Glide.with(context).load(R.drawable.t1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                // Not reached, because getItemCount limits positions to 0 through 5.
                default:
                    break;
            }
        }

        /**
         * Caches the two text columns and the icon of one totalrepscount row so binding needs no
         * view lookups.
         */
        public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
            TextView leftText, rightText;
            ImageView iconView;


            ExerciseViewHolder(View itemView) {
                super(itemView);
                leftText = itemView.findViewById(R.id.leftcolumn);
                rightText = itemView.findViewById(R.id.rightcolumn);
                iconView = itemView.findViewById(R.id.home_list_icon);
            }
        }
    }
}
