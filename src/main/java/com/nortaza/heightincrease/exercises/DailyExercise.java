/*
 * Lists seven day cards from dayImageIds and, on a tap, opens the matching ExerciseDayNActivity
 * with that day's six exercises and rep counts packed into Intent extras. onCreate builds the
 * list, attaches a DailyExerciseAdapter and its click listener, then starts loading an
 * interstitial ad. The click handler and showInterstitialAd share the interstitialAd field.
 * Exercise names are read from exerciseTitles by index, and every extra key carries that index, so
 * the receiving screen must look them up with the same numbers. After each launch an interstitial
 * is shown if one has loaded, and each closed ad triggers a new load.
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

public class DailyExercise extends android.support.v7.app.AppCompatActivity {
    /**
     * Seven day images in display order. A card's adapter position is its index here, and that
     * index selects the case in the click switch and the label in dayLabels.
     */
    Integer[] dayImageIds = {
            R.drawable.day_1,
            R.drawable.day_2,
            R.drawable.day_3,
            R.drawable.day_4,
            R.drawable.day_5,
            R.drawable.day_6,
            R.drawable.day_7
    };

    /**
     * Ordered differently from the titles list in AllExercise: here index 2 is "VERTICAL HANGING".
     * Keys such as "listTitle2" and "Reps2" are built from these indices, so reordering this array
     * changes which exercise each day screen receives under an existing key.
     */
    String[] exerciseTitles =    {"CAT STRETCH", "COBRA STRETCH", "VERTICAL HANGING", "SKIPPING", "THE TABLE",
            "WALL STRETCH","PELVIC SHIFT", "SPOT JUMPING","FROG JUMPING","HOPPING WITH ONE LEG",
            "DOWNWARD FACING DOG POSE","SEATED TOE TOUCH", "STANDING TOE TOUCH","STRETCH LEG","TRIANGLE POSE",
            "TABLE TOP","LYING KICK","DRY LAND SWIMMING","SINGLE LEG HOPS",
            "BOW DOWN","STANDING VERTICAL STRETCH","TWO STRAIGHT LEG RAISE","FORWARD SPINE STRETCH"};

    /**
     * Indexed by adapter position, so position 0 sends "Day 1" under the key "Toolbar_day0".
     */
    String[] dayLabels = {"Day 1","Day 2","Day 3","Day 4","Day 5","Day 6","Day 7"};

    /**
     * Boxed copy of dayImageIds in the same order, in the list form the adapter constructor takes.
     */
    private ArrayList<Integer> dayImages;
    RecyclerView recyclerView;
    private InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only when the field has been assigned at the end of onCreate and the
     * current ad has finished loading. Otherwise it returns without doing anything.
     */
    public final void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * setContentView must run before findViewById, or recyclerView is null. Ad loading is set up
     * last and completes asynchronously, so taps that come before the first load finishes find
     * isLoaded() false and show no ad.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dailyexercise);

        recyclerView =findViewById(R.id.dailyexrecyc);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Daily Exercise");
        }

        dayImages = new ArrayList<>();

        // Copies each id in order, so list index i holds dayImageIds[i].
        for (int i = 0; i < dayImageIds.length; i++)
            dayImages.add(dayImageIds[i]);


        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final DailyExerciseAdapter adapter = new DailyExerciseAdapter(dayImages, this);
        recyclerView.setAdapter(adapter);

        // Every case follows one pattern. It puts a day label under "Toolbar_dayN", where N is the
        // position, and two header strings under "Exr" and "Reps". Then it adds six
        // "listTitleK"/"RepsK" pairs, where K is the exerciseTitles index, and finally calls
        // startActivity and the ad. Rep counts are passed as strings, not numbers. Positions
        // outside 0 to 6 match no case, so nothing opens and no ad shows.
        adapter.listener = new DailyExerciseAdapter.DailyItemClickListener() {
            @Override
            public final void onItemClick(int posit) {
                switch(posit)
                {
                    // Day 1 uses indices 0 to 4 plus 16. Each later day ends with the next index,
                    // from 17 up to 22.
                    case 0:
                        Intent i= new Intent(DailyExercise.this, ExerciseDay1Activity.class);
                        i.putExtra("Toolbar_day0",dayLabels[0]);
                        i.putExtra("Exr", "Exercise");
                        i.putExtra("Reps", "Reps");

                        i.putExtra("listTitle0", exerciseTitles[0]);
                        i.putExtra("Reps0", "8");

                        i.putExtra("listTitle1", exerciseTitles[1]);
                        i.putExtra("Reps1", "10");

                        i.putExtra("listTitle2", exerciseTitles[2]);
                        i.putExtra("Reps2", "5");

                        i.putExtra("listTitle3", exerciseTitles[3]);
                        i.putExtra("Reps3", "10");

                        i.putExtra("listTitle4", exerciseTitles[4]);
                        i.putExtra("Reps4", "10");

                        i.putExtra("listTitle16", exerciseTitles[16]);
                        i.putExtra("Reps16", "10");

                        // The day screen is started before the ad call, so it opens whether or not
                        // an interstitial is ready.
                        startActivity(i);
                        showInterstitialAd();
                        break;
                    case 1:
                        Intent j= new Intent(DailyExercise.this, ExerciseDay2Activity.class);
                        j.putExtra("Toolbar_day1",dayLabels[1]);
                        j.putExtra("Exr", "Exercise");
                        j.putExtra("Reps", "Reps");

                        j.putExtra("listTitle5", exerciseTitles[5]);
                        j.putExtra("Reps5", "10");

                        j.putExtra("listTitle6", exerciseTitles[6]);
                        j.putExtra("Reps6", "10");

                        j.putExtra("listTitle7", exerciseTitles[7]);
                        j.putExtra("Reps7", "5");

                        j.putExtra("listTitle8", exerciseTitles[8]);
                        j.putExtra("Reps8", "10");

                        j.putExtra("listTitle9", exerciseTitles[9]);
                        j.putExtra("Reps9", "10");

                        j.putExtra("listTitle17", exerciseTitles[17]);
                        j.putExtra("Reps17", "8");

                        startActivity(j);
                        showInterstitialAd();
                        break;
                    case 2:
                        Intent k= new Intent(DailyExercise.this, ExerciseDay3Activity.class);
                        k.putExtra("Toolbar_day2",dayLabels[2]);
                        k.putExtra("Exr", "Exercise");
                        k.putExtra("Reps", "Reps");

                        k.putExtra("listTitle10", exerciseTitles[10]);
                        k.putExtra("Reps10", "10");

                        k.putExtra("listTitle11", exerciseTitles[11]);
                        k.putExtra("Reps11", "10");

                        k.putExtra("listTitle12", exerciseTitles[12]);
                        k.putExtra("Reps12", "8");

                        k.putExtra("listTitle13", exerciseTitles[13]);
                        k.putExtra("Reps13", "10");

                        k.putExtra("listTitle14", exerciseTitles[14]);
                        k.putExtra("Reps14", "10");

                        k.putExtra("listTitle18", exerciseTitles[18]);
                        k.putExtra("Reps18", "10");

                        startActivity(k);
                        showInterstitialAd();
                        break;
                    // Day 4 reuses exercises from earlier days with different counts, sending
                    // indices 15, 2, 5, 3, 7 and 19. For example, "Reps3" is "15" for SKIPPING
                    // where Day 1 sent "10". The extras are keyed by title index, so the order of
                    // these calls does not itself carry a row order.
                    case 3:
                        Intent l= new Intent(DailyExercise.this, ExerciseDay4Activity.class);
                        l.putExtra("Toolbar_day3",dayLabels[3]);
                        l.putExtra("Exr", "Exercise");
                        l.putExtra("Reps", "Reps");

                        l.putExtra("listTitle15", exerciseTitles[15]);
                        l.putExtra("Reps15", "5");

                        l.putExtra("listTitle2", exerciseTitles[2]);
                        l.putExtra("Reps2", "12");

                        l.putExtra("listTitle5", exerciseTitles[5]);
                        l.putExtra("Reps5", "10");

                        l.putExtra("listTitle3", exerciseTitles[3]);
                        l.putExtra("Reps3", "15");

                        l.putExtra("listTitle7", exerciseTitles[7]);
                        l.putExtra("Reps7", "10");

                        l.putExtra("listTitle19", exerciseTitles[19]);
                        l.putExtra("Reps19", "10");

                        startActivity(l);
                        showInterstitialAd();
                        break;
                    case 4:
                        Intent m= new Intent(DailyExercise.this, ExerciseDay5Activity.class);
                        m.putExtra("Toolbar_day4",dayLabels[4]);
                        m.putExtra("Exr", "Exercise");
                        m.putExtra("Reps", "Reps");

                        m.putExtra("listTitle11", exerciseTitles[11]);
                        m.putExtra("Reps11", "10");

                        m.putExtra("listTitle0", exerciseTitles[0]);
                        m.putExtra("Reps0", "12");

                        m.putExtra("listTitle13", exerciseTitles[13]);
                        m.putExtra("Reps13", "10");

                        m.putExtra("listTitle8", exerciseTitles[8]);
                        m.putExtra("Reps8", "15");

                        m.putExtra("listTitle1", exerciseTitles[1]);
                        m.putExtra("Reps1", "10");

                        m.putExtra("listTitle20", exerciseTitles[20]);
                        m.putExtra("Reps20", "10");

                        startActivity(m);
                        showInterstitialAd();
                        break;
                    case 5:
                        Intent n= new Intent(DailyExercise.this, ExerciseDay6Activity.class);
                        n.putExtra("Toolbar_day5",dayLabels[5]);
                        n.putExtra("Exr", "Exercise");
                        n.putExtra("Reps", "Reps");

                        n.putExtra("listTitle7", exerciseTitles[7]);
                        n.putExtra("Reps7", "12");

                        n.putExtra("listTitle10", exerciseTitles[10]);
                        n.putExtra("Reps10", "12");

                        n.putExtra("listTitle12", exerciseTitles[12]);
                        n.putExtra("Reps12", "10");

                        n.putExtra("listTitle6", exerciseTitles[6]);
                        n.putExtra("Reps6", "10");

                        n.putExtra("listTitle9", exerciseTitles[9]);
                        n.putExtra("Reps9", "10");

                        n.putExtra("listTitle21", exerciseTitles[21]);
                        n.putExtra("Reps21", "12");

                        startActivity(n);
                        showInterstitialAd();
                        break;
                    case 6:
                        Intent o= new Intent(DailyExercise.this, ExerciseDay7Activity.class);
                        o.putExtra("Toolbar_day6",dayLabels[6]);
                        o.putExtra("Exr", "Exercise");
                        o.putExtra("Reps", "Reps");

                        o.putExtra("listTitle8", exerciseTitles[8]);
                        o.putExtra("Reps8", "15");

                        o.putExtra("listTitle2", exerciseTitles[2]);
                        o.putExtra("Reps2", "10");

                        o.putExtra("listTitle14", exerciseTitles[14]);
                        o.putExtra("Reps14", "10");

                        o.putExtra("listTitle5", exerciseTitles[5]);
                        o.putExtra("Reps5", "15");

                        o.putExtra("listTitle15", exerciseTitles[15]);
                        o.putExtra("Reps15", "10");

                        o.putExtra("listTitle22", exerciseTitles[22]);
                        o.putExtra("Reps22", "8");

                        startActivity(o);
                        showInterstitialAd();
                        break;
                }

            }
        };

        // The ad ids come from the string resources id_ap and id_in. The first request is sent
        // before the listener is attached, and the listener only acts after an ad has been shown
        // and closed.
        MobileAds.initialize(this, getResources().getString(R.string.id_ap));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.id_in));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // After every onAdClosed() callback, a new request built with AdRequest.Builder goes to
        // interstitialAd. A request follows each close without any call from the click handler.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is treated as a back press. super
     * still runs for every item, and its result is returned, including for home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        if (mi.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(mi);
    }
}
