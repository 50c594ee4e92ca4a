/*
 * Runs the second day's workout screen. A six-row list of titles and rep counts comes first, then
 * each next press swaps in the following exercise's text and frame animation until the last one
 * closes the screen. onCreate builds the static resource arrays and keeps the intent extras in a
 * static field, which the static Day2Adapter reads when it binds rows. The step counter links the
 * two click handlers: the next button moves it forward, and the video area uses it to pick one of
 * six links.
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

public class ExerciseDay2Activity extends AppCompatActivity {

    RecyclerView recycler;
    LinearLayout otherLayout;

    AnimationDrawable animation;

    /**
     * The next button reads this by step after incrementing, so slot 0 is never shown. Its length
     * of 7 makes step 6 the final exercise.
     */
    public static String[] workoutTitles = {"CAT STRETCH", "WALL STRETCH x 10", "PELVIC SHIFT x 10", "SPOT JUMPING x 5", "FROG JUMPING x 10", "HOPPING WITH ON LEG x 10", "DRY LAND SWIMMING x 8"};
    public static String[] plainTitles = {"CAT STRETCH", "WALL STRETCH", "PELVIC SHIFT", "SPOT JUMPING", "FROG JUMPING", "HOPPING WITH ON LEG", "DRY LAND SWIMMING"};
    /**
     * Built in onCreate in the same order as workoutTitles and drawableIds. Changing one array
     * without the others puts the wrong description beside an exercise or runs past an array's
     * end.
     */
    public static String[] titles;
    /**
     * The code casts each entry's drawable to AnimationDrawable, so every id has to be an
     * animation-list resource or the cast fails at runtime.
     */
    public static int[] drawableIds;

    /**
     * 0 before any press and 1 to 6 afterwards. The video handler uses it to choose a link.
     */
    private int step = 0;

    private Button nextButton;
    private TextView titleView;
    private TextView dataView;
    private ImageView firstImage;
    private RelativeLayout watchVideo;

    /**
     * The static adapter class cannot see instance fields, so the extras are kept here. A later
     * onCreate replaces them.
     */
    static Bundle extras;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the first day's layout, so the view ids looked up below come from that layout.
        setContentView(R.layout.activity_exerciseday1);
        // Slot 0 holds a literal only to keep indexes aligned. It is never displayed by the next
        // button.
        titles = new String[] {
                "CAT STRETCH",
                getResources().getString(R.string.wall_stretch),
                getResources().getString(R.string.pelvic_shift),
                getResources().getString(R.string.spot_jumping),
                getResources().getString(R.string.frog_jumping),
                getResources().getString(R.string.hopping_leg),
                getResources().getString(R.string.dry_land_swimming),
        };
        drawableIds = new int[] {
                R.drawable.cat_stretch,
                R.drawable.wall_stretch,
                R.drawable.pelvic_shift,
                R.drawable.spot_jumping,
                R.drawable.frog_jumping,
                R.drawable.hopping_with_one_leg,
                R.drawable.dry_land_swimming,
        };
        recycler = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideo = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);

        // Read by the toolbar title below and by every row bind, so it has to be assigned before
        // the adapter is attached.
        extras = getIntent().getExtras();
        step = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            //Set the Title to Day1
            getSupportActionBar().setTitle(extras.getString("Toolbar_day1"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        firstImage = findViewById(R.id.firstimg);

        // The starting exercise animates right away. The text views stay as the layout defines
        // them until the first press.
        firstImage.setImageResource(drawableIds[0]);
        animation = (AnimationDrawable) firstImage.getDrawable();
        animation.start();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        // Lets RecyclerView treat its own bounds as unaffected by item changes.
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());

        Day2Adapter adapter = new Day2Adapter(this);
        recycler.setAdapter(adapter);

        // With 7 titles, presses 1 through 6 raise step from 0 to 6, each showing that entry. On
        // the 7th press step is 6 and fails the step < 6 test, so the toast appears and the
        // activity finishes.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Runs before the step check, so even the finishing press swaps the list for the
                // exercise panel.
                recycler.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);

                if (step == 0 || step < workoutTitles.length - 1)
                {
                    step++;
                    titleView.setText(workoutTitles[step]);
                    dataView.setText(titles[step]);

                    // Stopping first halts the old frames. The new drawable must be read back from
                    // the ImageView to get the instance that is actually displayed before starting
                    // it.
                    animation.stop();
                    firstImage.setImageResource(drawableIds[step]);
                    animation = (AnimationDrawable) firstImage.getDrawable();
                    animation.start();
                }else {
                    Toast.makeText(getApplicationContext(), "Finished Workout", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Each of steps 1 to 6 has its own link, and step 0 matches nothing, so a click before the
        // first next press has no effect. Each branch creates a view intent with
        // FLAG_ACTIVITY_NEW_TASK and passes it to VideoLink.start along with this activity.
        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (step == 1)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=JZpcapqBnZg"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Restricting the intent to one package means no chooser is shown. Without
                    // that app installed, VideoLink drops the package and a browser opens it.
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay2Activity.this, myWebLink);
                }

                if (step == 2)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=_kEPfhQpjg8"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay2Activity.this, myWebLink);
                }

                if (step == 3)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=-Git3c0eMJE"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay2Activity.this, myWebLink);
                }

                if (step == 4)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=GvTeWVyJKNE"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay2Activity.this, myWebLink);
                }

                if (step == 5)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=iULSY4NdKXM"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay2Activity.this, myWebLink);
                }

                if (step == 6)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=MBXVtEUQfM0&t=2s"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay2Activity.this, myWebLink);
                }
            }
        });
    }

    /**
     * Maps the up arrow to the back action. The method then returns whatever super reports, for
     * the home item as well.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A static nested class, so row data comes from the static extras field and images load
     * through the context given at construction.
     */
    public static final class Day2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        public Day2Adapter(Context context) {
            this.context = context;
        }

        public final class RepHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            TextView repsView;
            ImageView iconView;

            RepHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.leftcolumn);
                repsView = itemView.findViewById(R.id.rightcolumn);
                iconView = itemView.findViewById(R.id.home_list_icon);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The single row layout serves every position, so viewType plays no part.
            return new Day2Adapter.RepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.totalrepscount, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Safe to cast since this adapter's onCreateViewHolder creates nothing but RepHolder.
            Day2Adapter.RepHolder rep = (Day2Adapter.RepHolder) holder;

            // Rows 0 to 4 use keys listTitle5..listTitle9 and Reps5..Reps9, and row 5 uses
            // listTitle17 and Reps17, each with its own icon. An absent key yields null, and the
            // TextView then shows nothing.
            switch(position) {
                case 0:
                    rep.titleView.setText(extras.getString("listTitle5"));
                    rep.repsView.setText(extras.getString("Reps5"));

                    // DiskCacheStrategy.ALL stores both the original and the resized image on
                    // disk. The placeholder fills the icon until the load finishes.
                    Glide.with(context).load(R.drawable.p1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 1:
                    rep.titleView.setText(extras.getString("listTitle6"));
                    rep.repsView.setText(extras.getString("Reps6"));

                    Glide.with(context).load(R.drawable.f1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 2:
                    rep.titleView.setText(extras.getString("listTitle7"));
                    rep.repsView.setText(extras.getString("Reps7"));

                    Glide.with(context).load(R.drawable.i1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 3:
                    rep.titleView.setText(extras.getString("listTitle8"));
                    rep.repsView.setText(extras.getString("Reps8"));

                    Glide.with(context).load(R.drawable.d1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 4:
                    rep.titleView.setText(extras.getString("listTitle9"));
                    rep.repsView.setText(extras.getString("Reps9"));

                    Glide.with(context).load(R.drawable.e1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 5:
                    rep.titleView.setText(extras.getString("listTitle17"));
                    rep.repsView.setText(extras.getString("Reps17"));

                    Glide.with(context).load(R.drawable.r1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;
            }
        }

        @Override
        public final int getItemCount() {
            // Must equal the number of switch cases (0 to 5). Extra positions would get no binding
            // and would show whatever a recycled holder last held.
            return 6;
        }
    }
}
