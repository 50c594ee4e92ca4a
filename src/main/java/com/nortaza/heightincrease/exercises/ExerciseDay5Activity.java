/*
 * Runs one day's workout as a sequence of seven animated exercises, stepping with a single index
 * through three parallel arrays of labels, descriptions and frame-animation drawables. On creation
 * it builds those arrays, starts the first animation and fills a six-row summary list whose titles
 * and rep counts come from the launching intent's extras. Each press of the next button hides that
 * list, shows the exercise panel and advances the index, and the press after the last exercise
 * ends the activity. The video panel opens a video chosen by the current index, and the static
 * adapter reads the static extras field, so that field must be set before the list binds.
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

public class ExerciseDay5Activity extends android.support.v7.app.AppCompatActivity {

    /**
     * Index into exerciseLabels, exerciseDescriptions and exerciseImages; it starts at 0 and the
     * next button raises it to at most 6.
     */
    private int currentIndex = 0;
    private TextView titleView, dataView;
    private Button nextButton;
    /**
     * Built from string resources on each onCreate, since resources need a Context; it must keep
     * the order and length of exerciseLabels because both are read at currentIndex.
     */
    public static String[] exerciseDescriptions;
    /**
     * Drawable ids read at currentIndex; each must be an animation-list drawable, because the
     * loaded drawable is cast to AnimationDrawable and any other type throws ClassCastException.
     */
    public static int[] exerciseImages;
    private ImageView firstImage;
    LinearLayout otherLayout;
    RelativeLayout watchVideoLayout;
    /**
     * Animation of the drawable currently in firstImage, kept so it can be stopped before the
     * image is swapped.
     */
    AnimationDrawable animation;
    /**
     * Titles for titleView; its length of 7 sets where the next button stops advancing.
     */
    public static String[] exerciseLabels = new String[]{"CAT STRETCH", "SEATED TOE TOUCH x 10", "CAT STRETCH x 12", "STRETCH LEG x 10", "FROG JUMPING x 15", "COBRA STRETCH x 10", "STANDING VERTICAL STRETCH x 10"};
    public static String[] exerciseNames = new String[]{"CAT STRETCH", "SEATED TOE TOUCH", "CAT STRETCH", "STRETCH LEG", "FROG JUMPING", "COBRA STRETCH", "STANDING VERTICAL STRETCH"};
    /**
     * Static so the static nested adapter can read the intent extras without a reference to the
     * activity; it holds the bundle of the most recently created instance.
     */
    static Bundle extras;
    RecyclerView exerciseList;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps below keep an order: the arrays and extras are filled before any view reads
        // them, and the adapter is attached only after extras is assigned, because binding reads
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exerciseday1);
        // Entry 0 is a literal title while entries 1 to 6 come from string resources.
        exerciseDescriptions = new String[]{"CAT STRETCH", getResources().getString(R.string.seated_toe_touch), getResources().getString(R.string.cat_stretch), getResources().getString(R.string.stretch_leg),
                getResources().getString(R.string.frog_jumping), getResources().getString(R.string.cobra_stretch), getResources().getString(R.string.standing_verticale_stretch)};
        exerciseImages = new int[]{R.drawable.cat_stretch, R.drawable.seated_toe_touch, R.drawable.cat_stretch, R.drawable.stretch_leg, R.drawable.frog_jumping,
                R.drawable.cobra_stretch, R.drawable.standing_vertical_stretch};

        exerciseList = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideoLayout = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);
        extras = getIntent().getExtras();
        currentIndex = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Needs the activity to be launched with an extras bundle, because getExtras returns
            // null when the intent carries none; a missing key here only gives a null title.
            getSupportActionBar().setTitle(extras.getString("Toolbar_day4"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        firstImage = findViewById(R.id.firstimg);
        // Only exercise 0 is shown at launch, and its animation must be started explicitly because
        // an AnimationDrawable does not run just by being set on a view.
        firstImage.setImageResource(exerciseImages[currentIndex]);
        animation = (AnimationDrawable) firstImage.getDrawable();
        animation.start();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setHasFixedSize(true);
        exerciseList.setItemAnimator(new DefaultItemAnimator());
        ExerciseDay5Adapter adapter = new ExerciseDay5Adapter(this);
        exerciseList.setAdapter(adapter);

        // Advance to the next exercise, or finish the workout after the last one
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every press, including the finishing one, swaps the summary list for the
                // exercise panel.
                exerciseList.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                // With 7 labels the test passes for indices 0 to 5, so six presses show exercises
                // 1 to 6 and the seventh, with the index at 6, takes the else branch.
                if (currentIndex == 0 || currentIndex < exerciseLabels.length - 1) {
                    currentIndex++;
                    titleView.setText(exerciseLabels[currentIndex]);
                    dataView.setText(exerciseDescriptions[currentIndex]);
                    // The old animation is stopped before its image is replaced, and the new one
                    // is taken from the ImageView after setImageResource so the animation started
                    // is the one on screen.
                    animation.stop();
                    firstImage.setImageResource(exerciseImages[currentIndex]);
                    animation = (AnimationDrawable) firstImage.getDrawable();
                    animation.start();
                } else {
                    // The application context keeps the toast from depending on the activity that
                    // finish() closes next.
                    Toast.makeText(getApplicationContext(), "Finished Workout", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Picks a video by the exercise on screen; at index 0 no branch matches and the tap does
        // nothing. The checks are separate ifs, yet only one can match since currentIndex has one
        // value.
        watchVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == 1) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=y6Bv_0Shhc8"));
                    // FLAG_ACTIVITY_NEW_TASK lets the viewer start in a task of its own.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setPackage limits resolution to the YouTube app package, so the link goes
                    // to a browser only where that app is missing (see VideoLink).
                    i.setPackage("com.google.android.youtube");
                    // The launch is delegated to VideoLink with this activity as the context.
                    VideoLink.start(ExerciseDay5Activity.this, i);
                } if (currentIndex == 2) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=kqnua4rHVVA"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay5Activity.this, i);
                } if (currentIndex == 3) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=TDvOYUrF368"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay5Activity.this, i);
                } if (currentIndex == 4) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=GvTeWVyJKNE"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay5Activity.this, i);
                } if (currentIndex == 5) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=JDcdhTuycOI"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay5Activity.this, i);
                } if (currentIndex == 6) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=qG7R6Nse9OA"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay5Activity.this, i);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up arrow arrives as android.R.id.home and is handled as a back press;
        // super is still called for every item, and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows a fixed six-row summary of the day, each position hard-wired to one pair of extras
     * keys and one drawable; changing the rows means editing getItemCount and the switch together.
     */
    public static final class ExerciseDay5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        public ExerciseDay5Adapter(Context context) {
            this.context = context;

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
            // All rows share one layout, so the view type is ignored; attachToRoot is false
            // because RecyclerView attaches each row itself.
            return new ExerciseDay5ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.totalrepscount, viewGroup, false));
        }

    @Override
    public final int getItemCount() {
        // Positions 0 to 5, each with its own case in onBindViewHolder.
        return 6;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseDay5ViewHolder viewHolder = (ExerciseDay5ViewHolder) holder;
        switch (position) {
            case 0:
                // Keys follow no positional pattern, so position 0 reads listTitle11 and Reps11;
                // getString gives null for a key the bundle lacks.
                viewHolder.leftText.setText(extras.getString("listTitle11"));
                viewHolder.rightText.setText(extras.getString("Reps11"));
                // Glide shows the placeholder until the drawable loads, and DiskCacheStrategy.ALL
                // caches both the source and the transformed image on disk.
                Glide.with(context).load(R.drawable.g1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 1:
                viewHolder.leftText.setText(extras.getString("listTitle0"));
                viewHolder.rightText.setText(extras.getString("Reps0"));
                Glide.with(context).load(R.drawable.a1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 2:
                viewHolder.leftText.setText(extras.getString("listTitle13"));
                viewHolder.rightText.setText(extras.getString("Reps13"));
                Glide.with(context).load(R.drawable.k1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 3:
                viewHolder.leftText.setText(extras.getString("listTitle8"));
                viewHolder.rightText.setText(extras.getString("Reps8"));
                Glide.with(context).load(R.drawable.d1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 4:
                viewHolder.leftText.setText(extras.getString("listTitle1"));
                viewHolder.rightText.setText(extras.getString("Reps1"));
                Glide.with(context).load(R.drawable.b1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
            case 5:
                viewHolder.leftText.setText(extras.getString("listTitle20"));
                viewHolder.rightText.setText(extras.getString("Reps20"));
                Glide.with(context).load(R.drawable.u1).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(viewHolder.icon);
                break;
        }
    }

    /**
     * Looks up the row's two text columns and icon once at creation so each bind only sets values.
     */
    public final class ExerciseDay5ViewHolder extends RecyclerView.ViewHolder {


        TextView rightText, leftText;
        ImageView icon;

            ExerciseDay5ViewHolder(View view) {
            super(view);
                leftText = view.findViewById(R.id.leftcolumn);
                rightText = view.findViewById(R.id.rightcolumn);
            icon = view.findViewById(R.id.home_list_icon);

            }
        }
    }
}
