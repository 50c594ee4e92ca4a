/*
 * Lists the seven days of a diet plan and, when a row is tapped, opens DietDetails with that day's
 * text. onCreate fills the RecyclerView adapter with seven drawable ids. It then attaches a click
 * listener that maps the tapped position to string resources and fixed headings, packs them into
 * intent extras keyed by the position, starts the details screen and then tries to show an
 * interstitial ad. The interstitial is requested once in onCreate and again after every close, so
 * one can be ready for a later tap.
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

import java.util.ArrayList;

public class DietPlan extends android.support.v7.app.AppCompatActivity {

    /**
     * Seven drawable ids, one per day, passed to the adapter in this order; position 0 is day 1.
     */
    Integer dayImageIds[] = {R.drawable.diet_day_1, R.drawable.diet_day_2, R.drawable.diet_day_3,
            R.drawable.diet_day_4, R.drawable.diet_day_5, R.drawable.diet_day_6, R.drawable.diet_day_7};

    /**
     * Meal headings shared by every day: index 0 is breakfast, 1 is lunch and 2 is dinner.
     */
    String[] mealTimes = {"BREAKFAST (8 am – 9 am)", "LUNCH (1:30 pm – 2 pm)", "DINNER (8 pm – 9 pm)"};
    /**
     * Eight headings for seven days. Index 0 is the intro heading reused for every day, and index
     * n is the closing heading for day n, so a tapped position p uses planTitles[p + 1].
     */
    String[] planTitles = {"What You Have To Do", "How You Will Feel By The End Of Day 1", "How You Will Feel By The End Of Day 2",
            "How You Will Feel By The End Of Day 3", "How You Will Feel By The End Of Day 4",
            "How You Will Feel By The End Of Day 5", "How You Will Feel By The End Of Day 6", "How You Will Feel By The End Of Day 7"};

    /**
     * Boxed copy of dayImageIds, handed to the adapter as its item list.
     */
    private ArrayList<Integer> dayImageList;
    /**
     * Supplies the "headN" extra for each day.
     */
    String[] dayLabels = {"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6", "DAY 7"};
    String[] dayTitles = {"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6", "DAY 7"};

    /**
     * Vertical list of days, with one row per entry in dayImageList.
     */
    RecyclerView planRecycler;

    /**
     * Created and loaded in onCreate, then reloaded after each close by its listener.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only when interstitialAd has been created and its isLoaded()
     * returns true. Otherwise the tap only opens the details screen.
     */
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Sets up the list, its click handling and the interstitial, in that order. The interstitial
     * field is assigned before onCreate returns, so a tap arriving afterwards finds it non-null
     * and showInterstitial only has to check whether an ad has loaded.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dietplan);

        planRecycler = findViewById(R.id.dietplanrec);


        // The action bar can be absent, so the title and the up arrow are set only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Diet Plan");
        }

        dayImageList = new ArrayList<>();
        // Copies each id in array order, so the list index equals the day index.
        for (int i = 0; i < dayImageIds.length; i++) {
            dayImageList.add(dayImageIds[i]);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        planRecycler .setLayoutManager(layoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip a layout pass when items change.
        planRecycler .setHasFixedSize(true);
        planRecycler .setItemAnimator(new DefaultItemAnimator());

        // Built from the seven-entry list; the listener assigned just after routes row taps back
        // to this activity.
        DietPlanAdapter adapter = new DietPlanAdapter(dayImageList, this);
        planRecycler .setAdapter(adapter);

        // Receives the tapped row position. Each case follows one pattern: read five string
        // resources numbered position + 1, then put twelve extras whose keys end in the position.
        // For position 3 that means strings desc_4 to end_4, keys "head3" to "edesc3", and the
        // closing heading planTitles[4], "How You Will Feel By The End Of Day 4". DietDetails
        // switches on the same "e0" value, so the key suffixes here and there must match.
        adapter.listener = new DietPlanAdapter.DietItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                Intent intent;
                // A position outside 0 to 6 matches no case, so such a tap starts nothing and
                // shows no ad.
                switch (position) {
                    case 0:

                        String desc_1 = getResources().getString(R.string.desc_1);
                        String breakfast_1 = getResources().getString(R.string.breakfast_1);
                        String lunch_1 = getResources().getString(R.string.lunch_1);
                        String dinner_1 = getResources().getString(R.string.dinner_1);
                        String end_1 = getResources().getString(R.string.end_1);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        // The unsuffixed "e0" key carries the day index in every case; DietDetails
                        // reads it first to choose which suffixed keys to load.
                        intent.putExtra("e0", position);
                        intent.putExtra("head0", dayLabels[0]);
                        intent.putExtra("title0", planTitles[0]);
                        intent.putExtra("desc0", desc_1);
                        intent.putExtra("btitle0", mealTimes[0]);
                        intent.putExtra("bdesc0", breakfast_1);
                        intent.putExtra("ltitle0", mealTimes[1]);
                        intent.putExtra("ldesc0", lunch_1);
                        intent.putExtra("dtitle0", mealTimes[2]);
                        intent.putExtra("ddesc0", dinner_1);
                        intent.putExtra("etitle0", planTitles[1]);
                        intent.putExtra("edesc0", end_1);
                        // The launch comes before the ad call, so the details screen opens whether
                        // or not an ad is ready.
                        startActivity(intent);
                        showInterstitial();

                        break;

                    case 1:
                        String desc_2 = getResources().getString(R.string.desc_2);
                        String breakfast_2 = getResources().getString(R.string.breakfast_2);
                        String lunch_2 = getResources().getString(R.string.lunch_2);
                        String dinner_2 = getResources().getString(R.string.dinner_2);
                        String end_2 = getResources().getString(R.string.end_2);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        intent.putExtra("e0", position);
                        intent.putExtra("head1", dayLabels[1]);
                        intent.putExtra("title1", planTitles[0]);
                        intent.putExtra("desc1", desc_2);
                        intent.putExtra("btitle1", mealTimes[0]);
                        intent.putExtra("bdesc1", breakfast_2);
                        intent.putExtra("ltitle1", mealTimes[1]);
                        intent.putExtra("ldesc1", lunch_2);
                        intent.putExtra("dtitle1", mealTimes[2]);
                        intent.putExtra("ddesc1", dinner_2);
                        intent.putExtra("etitle1", planTitles[2]);
                        intent.putExtra("edesc1", end_2);
                        startActivity(intent);
                        showInterstitial();

                        break;

                    case 2:
                        String desc_3 = getResources().getString(R.string.desc_3);
                        String breakfast_3 = getResources().getString(R.string.breakfast_3);
                        String lunch_3 = getResources().getString(R.string.lunch_3);
                        String dinner_3 = getResources().getString(R.string.dinner_3);
                        String end_3 = getResources().getString(R.string.end_3);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        intent.putExtra("e0", position);
                        intent.putExtra("head2", dayLabels[2]);
                        intent.putExtra("title2", planTitles[0]);
                        intent.putExtra("desc2", desc_3);
                        intent.putExtra("btitle2", mealTimes[0]);
                        intent.putExtra("bdesc2", breakfast_3);
                        intent.putExtra("ltitle2", mealTimes[1]);
                        intent.putExtra("ldesc2", lunch_3);
                        intent.putExtra("dtitle2", mealTimes[2]);
                        intent.putExtra("ddesc2", dinner_3);
                        intent.putExtra("etitle2", planTitles[3]);
                        intent.putExtra("edesc2", end_3);
                        startActivity(intent);
                        showInterstitial();

                        break;

                    case 3:

                        String desc_4 = getResources().getString(R.string.desc_4);
                        String breakfast_4 = getResources().getString(R.string.breakfast_4);
                        String lunch_4 = getResources().getString(R.string.lunch_4);
                        String dinner_4 = getResources().getString(R.string.dinner_4);
                        String end_4 = getResources().getString(R.string.end_4);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        intent.putExtra("e0", position);
                        intent.putExtra("head3", dayLabels[3]);
                        intent.putExtra("title3", planTitles[0]);
                        intent.putExtra("desc3", desc_4);
                        intent.putExtra("btitle3", mealTimes[0]);
                        intent.putExtra("bdesc3", breakfast_4);
                        intent.putExtra("ltitle3", mealTimes[1]);
                        intent.putExtra("ldesc3", lunch_4);
                        intent.putExtra("dtitle3", mealTimes[2]);
                        intent.putExtra("ddesc3", dinner_4);
                        intent.putExtra("etitle3", planTitles[4]);
                        intent.putExtra("edesc3", end_4);
                        startActivity(intent);
                        showInterstitial();

                        break;

                    case 4:

                        String desc_5 = getResources().getString(R.string.desc_5);
                        String breakfast_5 = getResources().getString(R.string.breakfast_5);
                        String lunch_5 = getResources().getString(R.string.lunch_5);
                        String dinner_5 = getResources().getString(R.string.dinner_5);
                        String end_5 = getResources().getString(R.string.end_5);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        intent.putExtra("e0", position);
                        intent.putExtra("head4", dayLabels[4]);
                        intent.putExtra("title4", planTitles[0]);
                        intent.putExtra("desc4", desc_5);
                        intent.putExtra("btitle4", mealTimes[0]);
                        intent.putExtra("bdesc4", breakfast_5);
                        intent.putExtra("ltitle4", mealTimes[1]);
                        intent.putExtra("ldesc4", lunch_5);
                        intent.putExtra("dtitle4", mealTimes[2]);
                        intent.putExtra("ddesc4", dinner_5);
                        intent.putExtra("etitle4", planTitles[5]);
                        intent.putExtra("edesc4", end_5);
                        startActivity(intent);
                        showInterstitial();

                        break;

                    case 5:

                        String desc_6 = getResources().getString(R.string.desc_6);
                        String breakfast_6 = getResources().getString(R.string.breakfast_6);
                        String lunch_6 = getResources().getString(R.string.lunch_6);
                        String dinner_6 = getResources().getString(R.string.dinner_6);
                        String end_6 = getResources().getString(R.string.end_6);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        intent.putExtra("e0", position);
                        intent.putExtra("head5", dayLabels[5]);
                        intent.putExtra("title5", planTitles[0]);
                        intent.putExtra("desc5", desc_6);
                        intent.putExtra("btitle5", mealTimes[0]);
                        intent.putExtra("bdesc5", breakfast_6);
                        intent.putExtra("ltitle5", mealTimes[1]);
                        intent.putExtra("ldesc5", lunch_6);
                        intent.putExtra("dtitle5", mealTimes[2]);
                        intent.putExtra("ddesc5", dinner_6);
                        intent.putExtra("etitle5", planTitles[6]);
                        intent.putExtra("edesc5", end_6);
                        startActivity(intent);
                        showInterstitial();

                        break;

                    case 6:

                        String desc_7 = getResources().getString(R.string.desc_7);
                        String breakfast_7 = getResources().getString(R.string.breakfast_7);
                        String lunch_7 = getResources().getString(R.string.lunch_7);
                        String dinner_7 = getResources().getString(R.string.dinner_7);
                        String end_7 = getResources().getString(R.string.end_7);

                        intent = new Intent(DietPlan.this, DietDetails.class);
                        intent.putExtra("e0", position);
                        intent.putExtra("head6", dayLabels[6]);
                        intent.putExtra("title6", planTitles[0]);
                        intent.putExtra("desc6", desc_7);
                        intent.putExtra("btitle6", mealTimes[0]);
                        intent.putExtra("bdesc6", breakfast_7);
                        intent.putExtra("ltitle6", mealTimes[1]);
                        intent.putExtra("ldesc6", lunch_7);
                        intent.putExtra("dtitle6", mealTimes[2]);
                        intent.putExtra("ddesc6", dinner_7);
                        // The closing heading for the last day is the final entry, planTitles[7].
                        intent.putExtra("etitle6", planTitles[7]);
                        intent.putExtra("edesc6", end_7);
                        startActivity(intent);
                        // This last case needs no break because it is the final statement of the
                        // switch.
                        showInterstitial();

                }
            }
        };


        // Initializes the ads SDK with the app id resource before the interstitial is created; the
        // ad unit id comes from a separate resource.
        MobileAds.initialize(this, getResources().getString(R.string.id_ap));

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.id_in));
        // The first ad is requested right away, so one may be ready by the first tap; isLoaded
        // stays false until it arrives.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }


    /**
     * Treats the up arrow as a back press, returning to the previous screen. The event is still
     * passed on to the default handling, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
