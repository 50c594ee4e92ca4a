/*
 * Runs a guided workout of seven exercises. A six-row summary list appears first, and the next
 * button then steps through parallel arrays of titles, description strings and frame-animation
 * drawables, one index per exercise. The launching intent's extras bundle is kept in a static
 * field so that the static nested adapter can read each row's title and rep count from it. That
 * field is assigned in onCreate before the adapter is attached. currentStep is the one cursor
 * shared by both click listeners: the next button advances it and ends the activity after the last
 * index, and the video area picks a link for it.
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

public class ExerciseDay3Activity extends AppCompatActivity {
    /**
     * Titles shown per currentStep. Entries 0 to 6 line up with descriptions and images, so all
     * three arrays must keep the same length (7), because the finish test in the next-button
     * handler uses this array's length.
     */
    public static String[] exerciseTitles = {"CAT STRETCH", "DOWNWARD FACING DOG POSE x 10", "SEATED TOE TOUCH x 10", "STANDING TOE TOUCH x 8", "STRETCH LEG x 10",
            "TRIANGLE POSE x 10",
            "SINGLE LEG HOPS x 10"};
    public static String[] exerciseNames = {"CAT STRETCH", "DOWNWARD FACING DOG POSE", "SEATED TOE TOUCH", "STANDING TOE TOUCH", "STRETCH LEG", "TRIANGLE POSE",
            "SINGLE LEG HOPS"};
    /**
     * Filled in each onCreate from string resources, except index 0, which is a literal. Because
     * the field is static, a later onCreate replaces it for every instance of this class.
     */
    public static String[] descriptions;
    /**
     * Drawable ids per step. Each must be an animation-list drawable, because the code casts the
     * ImageView's drawable to AnimationDrawable after setting it.
     */
    public static int[] images;
    /**
     * Extras of the launching intent. It is static so that the static ExerciseAdapter can read the
     * row titles and rep counts without holding a reference to the activity.
     */
    static Bundle extras;
    RecyclerView recyclerView;
    LinearLayout otherLayout;
    /**
     * Animation of the image on screen, kept so it can be stopped before the next step's image
     * replaces it.
     */
    AnimationDrawable animation;
    private Button nextButton;
    private TextView titleView, dataView;
    private ImageView imageView;
    private RelativeLayout watchVideoLayout;
    /**
     * Index into exerciseTitles, descriptions and images. It stays 0 until the first press of the
     * next button.
     */
    private int currentStep = 0;
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exerciseday1);
        descriptions = new String[]{"CAT STRETCH", getResources().getString(R.string.downward_facing_dog_pose), getResources().getString(R.string.seated_toe_touch),
                getResources().getString(R.string.standing_toe_touch), getResources().getString(R.string.stretch_leg), getResources().getString(R.string.triangle_pose),
                getResources().getString(R.string.single_leg_hops)};
        images = new int[]{R.drawable.cat_stretch, R.drawable.downward_facing_dog_pose, R.drawable.seated_toe_touch,
                R.drawable.standing_toe_touch, R.drawable.stretch_leg, R.drawable.triangle_pose,R.drawable.single_leg_hops
        };
        recyclerView = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideoLayout = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);
        // This must run before the adapter is set below, because onBindViewHolder reads this
        // field. If the intent carries no extras, this is null and the getString calls that follow
        // throw NullPointerException.
        extras = getIntent().getExtras();
        // Each creation starts again at the first exercise.
        currentStep = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Bundle.getString returns null when the key Toolbar_day2 is absent.
            getSupportActionBar().setTitle(extras.getString("Toolbar_day2"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        imageView = findViewById(R.id.firstimg);
        // Shows step 0's animation. The cast on the next line needs an animation-list resource
        // here, otherwise it throws ClassCastException.
        imageView.setImageResource(images[currentStep]);
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Declares that the list's size does not depend on its contents, so RecyclerView can skip
        // a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed only as the context for the adapter's Glide loads.
        ExerciseAdapter adapter = new ExerciseAdapter(ExerciseDay3Activity.this);
        recyclerView.setAdapter(adapter);

        // Advances to the next exercise, or finishes after the last one
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press swaps the summary list for the exercise view. Later presses set
                // the same visibilities again.
                recyclerView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                // Trace with 7 titles: presses 1 to 6 move currentStep from 0 to 6 and show
                // indexes 1 to 6. The seventh press finds 6 >= 6 and finishes. The currentStep !=
                // 0 test makes the first press always advance, and index 0's title and description
                // are never set by this handler.
                if (currentStep != 0 && currentStep >= exerciseTitles.length - 1) {
                    Toast.makeText(getApplicationContext(), "Finished Workout", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    currentStep++;
                    titleView.setText(exerciseTitles[currentStep]);
                    dataView.setText(descriptions[currentStep]);
                    // Stops the old animation before its drawable is replaced. The new drawable is
                    // then fetched, because the held reference still points at the previous
                    // image's animation.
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
                // Steps 1 to 6 each map to one link, and step 0 opens nothing. The checks are
                // separate ifs, but currentStep can match at most one of them.
                if (currentStep == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=ayRU3ecmPbI"));
                    // NEW_TASK starts the viewing activity as the root of a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Limits the intent to the YouTube app. If it is missing, VideoLink drops the
                    // limit and a browser opens the link.
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay3Activity.this, intent);
                }
                if (currentStep == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=y6Bv_0Shhc8"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay3Activity.this, intent);
                }
                if (currentStep == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=Xvr5N_Xf6QM"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay3Activity.this, intent);
                }
                if (currentStep == 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=TDvOYUrF368"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay3Activity.this, intent);
                }
                if (currentStep == 5) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=S6gB0QHbWFE"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay3Activity.this, intent);
                }
                if (currentStep == 6) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=A8k0EVaB59Q"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay3Activity.this, intent);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate behaves like the back key. Afterwards super is still
        // called and its result returned for every item.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Being static, the adapter cannot reach the activity's instance fields, so it reads the
     * static extras. The context it holds is used only for Glide.
     */
    public static final class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;

        public ExerciseAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getItemCount() {
            // Fixed at six rows, matching the six cases in onBindViewHolder, whatever the extras
            // contain.
            return 6;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, because RecyclerView adds the row view to the
            // parent itself.
            return new ExerciseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.totalrepscount, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
            // Each position maps to a pair of extras keys ending in the same number, plus a fixed
            // icon. For example, position 5 reads listTitle18 and Reps18 and loads s1, and
            // positions 0 to 4 use numbers 10 to 14.
            switch (position) {
                case 0:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle10"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps10"));
                    // DiskCacheStrategy.ALL keeps both the source and the transformed image on
                    // disk. The placeholder shows until the load completes.
                    Glide.with(context).load(R.drawable.c1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 1:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle11"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps11"));
                    Glide.with(context).load(R.drawable.g1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 2:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle12"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps12"));
                    Glide.with(context).load(R.drawable.j1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 3:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle13"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps13"));
                    Glide.with(context).load(R.drawable.k1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 4:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle14"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps14"));
                    Glide.with(context).load(R.drawable.n1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                case 5:
                    exerciseViewHolder.leftText.setText(extras.getString("listTitle18"));
                    exerciseViewHolder.rightText.setText(extras.getString("Reps18"));
                    Glide.with(context).load(R.drawable.s1).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder)).into(exerciseViewHolder.iconView);
                    break;
                // Not reached while getItemCount returns 6, since positions then run only from 0
                // to 5.
                default:
                    break;
            }
        }

        /**
         * Holds the label, rep count and icon views of one totalrepscount row, looked up once when
         * the holder is created.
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
