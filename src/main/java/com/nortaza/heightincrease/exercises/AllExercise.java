/*
 * Builds a scrollable list of 23 exercises, pairing each title in titles with the drawable at the
 * same index in imageIds, and opens a detail screen when a row is tapped. onCreate fills the list,
 * wires a HomeAdapter and its click listener, then starts loading an interstitial ad. The click
 * handler and showInterstitialAd share the interstitialAd field. A tap puts the row position, its
 * title and a description string resource into an Intent for DetailInfo, starts that screen, and
 * then shows an interstitial if one has finished loading. Closing an ad requests the next one, and
 * the toolbar's home button acts as back.
 */
package com.nortaza.heightincrease.exercises;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.nortaza.heightincrease.R;

import java.util.ArrayList;

public class AllExercise extends android.support.v7.app.AppCompatActivity {

    /**
     * Row labels in display order. The index of a title here is the position the adapter reports
     * to onItemClick, and the same index picks the drawable in imageIds and the description case
     * in the switch below. Reordering this array without reordering imageIds and the switch cases
     * mismatches titles, pictures and texts.
     */
    String[] titles = {"CAT STRETCH", "COBRA STRETCH", "DOWNWARD FACING DOG POSE", "FROG JUMPING","HOPPING WITH ONE LEG","PELVIC SHIFT",
            "SEATED TOE TOUCH","SKIPPING","SPOT JUMPING","STANDING TOE TOUCH","STRETCH LEG",
            "TABLE TOP","THE TABLE","TRIANGLE POSE","VERTICAL HANGING","WALL STRETCH",
            "LYING KICK","DRY LAND SWIMMING","SINGLE LEG HOPS","BOW DOWN","STANDING VERTICAL STRETCH",
            "TWO STRAIGHT LEG RAISE","FORWARD SPINE STRETCH"};
       /**
        * Holds 23 entries to match the 23 titles. The fill loop reads imageIds[i] for every index
        * of titles, so a shorter array would throw ArrayIndexOutOfBoundsException in onCreate.
        */
       int[] imageIds = {R.drawable.a1, R.drawable.b1, R.drawable.c1, R.drawable.d1, R.drawable.e1, R.drawable.f1,R.drawable.g1,R.drawable.h1,
            R.drawable.i1, R.drawable.j1,R.drawable.k1,R.drawable.l1,R.drawable.m1,R.drawable.n1,R.drawable.o1,R.drawable.p1,
            R.drawable.q1,R.drawable.r1,R.drawable.s1,R.drawable.t1,R.drawable.u1,R.drawable.v1,R.drawable.w1};
    RecyclerView recyclerView;
    /**
     * Built once in onCreate and handed to the adapter; row i holds titles[i] and imageIds[i].
     */
    private ArrayList<ExerciseItem> exercises;
    /**
     * Null until the end of onCreate, then reused for every load and show while the activity
     * lives.
     */
    private InterstitialAd interstitialAd;

    /**
     * The null check matters because interstitialAd is only assigned at the end of onCreate. show()
     * runs only when isLoaded() returns true; otherwise the call does nothing.
     */
    public final void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Sets up the layout, action bar, list and ad, in that order. setContentView must come before
     * findViewById, or recyclerView would be null and setLayoutManager would throw. The first ad
     * loads asynchronously, so an early tap finds isLoaded() false and shows no ad.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_allexercise);
        // The toolbar calls and the "All Exercise" title are skipped when getSupportActionBar()
        // returns null, so the screen still opens without them.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("All Exercise");
        }

        recyclerView = findViewById(R.id.allexerciserecyclerview);
        exercises = new ArrayList();

        // Pairs by index, for example i = 3 gives an ExerciseItem for "FROG JUMPING" with
        // R.drawable.d1.
        for (int i = 0; i < titles.length; i++)
            exercises.add(new ExerciseItem(titles[i], imageIds[i]));


        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(AllExercise.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not resize the view itself, so it can skip a
        // full relayout. This class does not modify exercises after passing it to the adapter.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final HomeAdapter adapter = new HomeAdapter(exercises, AllExercise.this);
        recyclerView.setAdapter(adapter);

        // The listener is a public field on the adapter, set directly after construction rather
        // than passed to the constructor.
        adapter.listener = new HomeAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int posit) {
                Intent intent = new Intent(AllExercise.this, DetailInfo.class);

                // Every case runs the same four steps and differs only in the description
                // resource. Position 5, for example, sends posit 5, the title "PELVIC SHIFT" and
                // the text of R.string.pelvic_shift. A position outside 0 to 22 matches no case,
                // so the tap opens nothing and shows no ad.
                switch(posit) {
                    case 0:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.cat_stretch) );
                        // startActivity runs before the ad call, so the detail screen is launched
                        // whether or not an ad is ready. The ad call shows one only when
                        // isLoaded() is true.
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 1:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.cobra_stretch) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 2:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.downward_facing_dog_pose) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 3:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.frog_jumping) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 4:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.hopping_leg) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 5:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.pelvic_shift) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 6:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.seated_toe_touch) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 7:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.skipping) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 8:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.spot_jumping) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 9:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.standing_toe_touch) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 10:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.stretch_leg) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 11:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.table_top) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 12:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.the_table) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 13:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.triangle_pose) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 14:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.vertical_hanging) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 15:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.wall_stretch) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 16:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.lying_kick) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 17:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.dry_land_swimming) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 18:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.single_leg_hops) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 19:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.bow_down) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 20:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.standing_verticale_stretch) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 21:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.two_straight_leg_raise) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                    case 22:
                        intent.putExtra("posit", posit);
                        intent.putExtra("title", titles[posit]);
                        intent.putExtra("desc", getResources().getString(R.string.forward_spine_stretch) );
                        startActivity(intent);
                        showInterstitialAd();
                        break;
                }

            }
        };


    // Ad setup runs after the list is ready. The app id and the ad-unit id come from string
    // resources.
    MobileAds.initialize(this, getResources().getString(R.string.id_ap));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.id_in));
    // The first request is sent before the listener is attached. The listener comes into play only
    // after an ad has been shown and then closed.
    interstitialAd.loadAd(new AdRequest.Builder().build());
    // Every onAdClosed() callback passes a fresh request built with AdRequest.Builder to the same
    // interstitialAd object. After each close, another request is made without any other call from
    // this class.
    interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    });
    }

    /**
     * The toolbar's up arrow reports android.R.id.home, which is handled as a back press. super
     * still runs for every item, and its return value is what this method returns, including for
     * the home item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        if (mi.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(mi);
    }
}
