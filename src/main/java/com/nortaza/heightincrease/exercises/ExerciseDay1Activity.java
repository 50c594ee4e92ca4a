/*
 * Runs one day's workout screen: a list of six rep rows appears first, and the next button hides
 * it and steps through six animated exercises before closing the activity. onCreate fills the
 * static titles and drawableIds arrays, stores the launch intent's extras in a static field so the
 * static adapter can read row titles and rep counts, and starts the frame animation for index 0.
 * The step field is the state both click listeners share. The next button advances it, and the
 * video area opens a different link for each step from 1 to 6.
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

public class ExerciseDay1Activity extends AppCompatActivity {

    RecyclerView recycler;
    LinearLayout otherLayout;

    AnimationDrawable animation;

    /**
     * Indexed by step. Entry 0 is never read by the next button because step is incremented before
     * the lookup, so seven entries give six visible exercises. The array's length also decides
     * where the workout ends: with 7 entries, the last step is 6.
     */
    public static String[] workoutTitles = {"CAT STRETCH", "CAT STRETCH x 8", "COBRA STRETCH x 10", "VERTICAL HANGING x 5", "SKIPPING x 10", "THE TABLE x 10", "LYING KICK x 10"};
    public static String[] plainTitles = {"CAT STRETCH", "CAT STRETCH", "COBRA STRETCH", "VERTICAL HANGING", "SKIPPING", "THE TABLE", "LYING KICK"};
    /**
     * Filled in onCreate and kept parallel to workoutTitles and drawableIds. All three must keep
     * the same length and order, or a press shows mismatched text and image or indexes past the
     * end.
     */
    public static String[] titles;
    /**
     * Each id must be an animation-list drawable, because the code casts the ImageView's drawable
     * to AnimationDrawable; a plain image would throw ClassCastException.
     */
    public static int[] drawableIds;

    /**
     * Current exercise index: 0 before the first press, then 1 to 6. Both the next-button and
     * video listeners read it.
     */
    private int step = 0;

    private Button nextButton;
    private TextView titleView;
    private TextView dataView;
    private ImageView firstImage;
    private RelativeLayout watchVideo;

    /**
     * Static so that the static nested Day1Adapter, which holds no reference to the activity, can
     * read the launch extras. Each new onCreate overwrites it.
     */
    static Bundle extras;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exerciseday1);
        // Index 0 is a literal rather than a resource string. It only fills the starting slot, and
        // the next button never displays it.
        titles = new String[] {
                "CAT STRETCH",
                getResources().getString(R.string.cat_stretch),
                getResources().getString(R.string.cobra_stretch),
                getResources().getString(R.string.vertical_hanging),
                getResources().getString(R.string.skipping),
                getResources().getString(R.string.the_table),
                getResources().getString(R.string.lying_kick),
        };
        drawableIds = new int[] {
                R.drawable.cat_stretch,
                R.drawable.cat_stretch,
                R.drawable.cobra_stretch,
                R.drawable.vertical_hanging,
                R.drawable.skipping,
                R.drawable.the_table,
                R.drawable.lying_kick,
        };
        recycler = findViewById(R.id.day1recycler);
        otherLayout = findViewById(R.id.otherlayout);
        watchVideo = findViewById(R.id.watchvideo);
        nextButton = findViewById(R.id.nextbtn);

        // Must be set before the toolbar title is read and before the adapter binds rows, since
        // both call getString on it.
        extras = getIntent().getExtras();
        step = 0;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            //Set the Title to Day0
            getSupportActionBar().setTitle(extras.getString("Toolbar_day0"));
        }

        titleView = findViewById(R.id.title);
        dataView = findViewById(R.id.data);
        firstImage = findViewById(R.id.firstimg);

        // Shows the first exercise's animation before any press. The title and data views keep the
        // layout's own text until the first press.
        firstImage.setImageResource(drawableIds[0]);
        animation = (AnimationDrawable) firstImage.getDrawable();
        animation.start();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        // The list's own size does not depend on its contents, so RecyclerView can skip relaying
        // itself out when items change.
        recycler.setHasFixedSize(true);

        recycler.setItemAnimator(new DefaultItemAnimator());

        Day1Adapter adapter = new Day1Adapter(this);
        recycler.setAdapter(adapter);

        // Trace with 7 titles: presses 1 to 6 move step from 0 to 6 and show entries 1 to 6. The
        // 7th press finds step at 6, which is not below 6, so it shows a toast and closes the
        // activity.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The rep list is hidden and the exercise panel shown on every press, including
                // the finishing one.
                recycler.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);

                if (step == 0 || step < workoutTitles.length - 1)
                {
                    step++;
                    titleView.setText(workoutTitles[step]);
                    dataView.setText(titles[step]);

                    // The running animation is stopped before its drawable is replaced. The new
                    // drawable is then fetched back from the view and started, so only the current
                    // exercise animates.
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

        // Opens the video for the current step. At step 0 no branch matches, so the click does
        // nothing. Each branch builds a view intent for its link, adds FLAG_ACTIVITY_NEW_TASK and
        // passes the intent to VideoLink.start with this activity.
        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (step == 1)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=kqnua4rHVVA"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Pinning the package sends the link to that app. If the app is not
                    // installed, VideoLink drops the pin and a browser opens the link.
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay1Activity.this, myWebLink);
                }

                if (step == 2)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=JDcdhTuycOI"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay1Activity.this, myWebLink);
                }

                if (step == 3)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=q4Te3n2vg74"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay1Activity.this, myWebLink);
                }

                if (step == 4)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=TIEjZggRC_w"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay1Activity.this, myWebLink);
                }

                if (step == 5)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=j2DDcXPabtY"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay1Activity.this, myWebLink);
                }

                if (step == 6)
                {
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=rNtuF6ndGk8"));
                    myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myWebLink.setPackage("com.google.android.youtube");
                    VideoLink.start(ExerciseDay1Activity.this, myWebLink);
                }
            }
        });
    }

    /**
     * The toolbar's up arrow acts as back. The call still falls through to super, and super's
     * result is returned for every item.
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
     * Static, so it reaches screen data only through the static extras field and the context
     * passed to it.
     */
    public static final class Day1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        public Day1Adapter(Context context) {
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
            // Every row uses the same layout, so viewType is ignored. Passing false leaves
            // attaching the row to RecyclerView.
            return new RepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.totalrepscount, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates RepHolder.
            RepHolder rep = (RepHolder) holder;

            // Positions map to fixed extras keys and icons. Rows 0 to 4 read
            // listTitle0..listTitle4 and Reps0..Reps4, and row 5 reads listTitle16 and Reps16. A
            // missing key gives null, which TextView shows as empty text.
            switch(position) {
                case 0:
                    rep.titleView.setText(extras.getString("listTitle0"));
                    rep.repsView.setText(extras.getString("Reps0"));

                    // Glide caches both the decoded source and the transformed icon on disk, and
                    // it shows the placeholder until loading ends.
                    Glide.with(context).load(R.drawable.a1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 1:
                    rep.titleView.setText(extras.getString("listTitle1"));
                    rep.repsView.setText(extras.getString("Reps1"));

                    Glide.with(context).load(R.drawable.b1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 2:
                    rep.titleView.setText(extras.getString("listTitle2"));
                    rep.repsView.setText(extras.getString("Reps2"));

                    Glide.with(context).load(R.drawable.o1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 3:
                    rep.titleView.setText(extras.getString("listTitle3"));
                    rep.repsView.setText(extras.getString("Reps3"));

                    Glide.with(context).load(R.drawable.h1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 4:
                    rep.titleView.setText(extras.getString("listTitle4"));
                    rep.repsView.setText(extras.getString("Reps4"));

                    Glide.with(context).load(R.drawable.m1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;

                case 5:
                    rep.titleView.setText(extras.getString("listTitle16"));
                    rep.repsView.setText(extras.getString("Reps16"));

                    Glide.with(context).load(R.drawable.q1).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(rep.iconView);
                    break;
            }
        }

        @Override
        public final int getItemCount() {
            // Fixed at six to match switch cases 0 to 5. Raising it without adding cases leaves
            // the extra rows unbound, so a recycled row would keep an earlier row's text and icon.
            return 6;
        }
    }
}
