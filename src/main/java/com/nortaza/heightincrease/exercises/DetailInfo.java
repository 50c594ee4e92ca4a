/*
 * Fills a detail screen from the launching intent's extras in one pass through onCreate, which
 * needs those extras to be present. The title goes to the action bar and the description to a text
 * view. An optional position picks a frame animation, which starts at once. The up arrow enabled
 * there is handled in onOptionsItemSelected as a back press.
 */
package com.nortaza.heightincrease.exercises;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the launching intent's "title" in the action bar and its "desc" below the animation of
 * exercise "posit". Without "posit" (the Information tile) there is no picture.
 */
public class DetailInfo extends AppCompatActivity {

    /**
     * In AllExercise.titles order, so that "posit" picks the tapped exercise's animation.
     */
    int[] animationIds = {R.drawable.cat_stretch, R.drawable.cobra_stretch, R.drawable.downward_facing_dog_pose,
            R.drawable.frog_jumping, R.drawable.hopping_with_one_leg, R.drawable.pelvic_shift, R.drawable.seated_toe_touch,
            R.drawable.skipping, R.drawable.spot_jumping, R.drawable.standing_toe_touch, R.drawable.stretch_leg,
            R.drawable.table_top, R.drawable.the_table, R.drawable.triangle_pose, R.drawable.vertical_hanging,
            R.drawable.wall_stretch, R.drawable.lying_kick, R.drawable.dry_land_swimming, R.drawable.single_leg_hops,
            R.drawable.bow_down, R.drawable.standing_vertical_stretch, R.drawable.two_straight_leg,
            R.drawable.forward_spine_stretch};

    /**
     * Set only when "posit" is given, so for the Information tile it stays null.
     */
    AnimationDrawable animation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailinfo);
        Bundle extras = getIntent().getExtras();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(extras.getString("title"));
        }

        TextView descView = findViewById(R.id.detaildesc);
        descView.setText(extras.getString("desc"));

        if (extras.containsKey("posit")) {
            ImageView imageView = findViewById(R.id.detailimg);
            // posit must lie in 0 to 22, the 23 entries above; for example, posit 2 picks the
            // downward-facing dog animation.
            imageView.setImageResource(animationIds[extras.getInt("posit")]);
            // The cast holds only if that resource is an animation list, and setting the image
            // does not play it, hence start().
            animation = (AnimationDrawable) imageView.getDrawable();
            animation.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns to whichever screen launched this one, as Back would.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
