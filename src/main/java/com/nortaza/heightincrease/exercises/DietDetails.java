/*
 * Shows one day of a seven-day diet plan on a single screen, filled entirely from extras of the
 * launching intent. onCreate reads the integer extra "e0" as a day index from 0 to 6. It then
 * copies ten strings into five title and description pairs (intro, breakfast, lunch, dinner and
 * end of day), using keys suffixed with that same index, and loads a matching image from the
 * assets folder. A banner ad is requested at start and released in onDestroy, and the action bar's
 * up arrow behaves as a back press.
 */
package com.nortaza.heightincrease.exercises;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

public class DietDetails extends android.support.v7.app.AppCompatActivity {
    /**
     * Five title and description pairs in screen order. The extra keys share the roots "title" and
     * "desc" with a prefix per pair: none for the intro pair, "b" for breakfast, "l" for lunch,
     * "d" for dinner and "e" for the closing pair, followed by the day index. For day index 2,
     * lunchDescView reads "ldesc2".
     */
    TextView titleView, descView, breakfastTitleView, breakfastDescView, lunchTitleView, lunchDescView, dinnerTitleView, dinnerDescView, endTitleView, endDescView;

    ImageView dietImageView;

    /**
     * Holds the extras of the intent that started this screen; it is only read inside onCreate.
     */
    Bundle intentExtras;

    /**
     * Kept as a field so onDestroy can release the banner loaded in onCreate.
     */
    private AdView adView;

    /**
     * Runs once per creation in this order: layout, action bar, ads, view lookups, then content.
     * The view lookups must follow setContentView, because before it findViewById finds none of
     * these ids.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dietdetails);

        // The action bar can be absent depending on the theme, so the up arrow is enabled only
        // when one exists; pressing it reaches onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Initializes the mobile ads SDK with the app id stored as a string resource, before the
        // banner requests its ad.
        MobileAds.initialize(this, getResources().getString(R.string.id_ap));

        adView = findViewById(R.id.adviewdietdetail);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener only switches the banner to VISIBLE once an ad has loaded, so if no ad
        // arrives the banner keeps the visibility the layout gave it.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });

        titleView = findViewById(R.id.txt_title0);
        descView = findViewById(R.id.txt_desc0);
        breakfastTitleView = findViewById(R.id.txt_title1);
        breakfastDescView = findViewById(R.id.txt_desc1);
        lunchTitleView = findViewById(R.id.txt_title2);
        lunchDescView = findViewById(R.id.txt_desc2);
        dinnerTitleView = findViewById(R.id.txt_title3);
        dinnerDescView = findViewById(R.id.txt_desc3);
        endTitleView = findViewById(R.id.txt_title4);
        endDescView = findViewById(R.id.txt_desc4);

        dietImageView = findViewById(R.id.imageView);

        // DietPlan builds these extras, one set per tapped day.
        intentExtras = getIntent().getExtras();

        // Bundle.getInt returns 0 when "e0" is absent, so a missing index shows day 1; a value
        // outside 0 to 6 matches no case and leaves the views with their layout contents. The
        // shown day number and image file are the index plus one: index 3 gives the title "Day - 4
        // Diet Plan", keys "title3" to "edesc3" and the asset diet/4.png.
        switch (intentExtras.getInt("e0")) {
            case 0:
                getSupportActionBar().setTitle("Day - 1 Diet Plan");
                // Each getString returns null when its key is missing from the extras. The seven
                // cases differ only in this suffix, the toolbar text and the asset name, so a
                // change to one case has to be repeated in all of them.
                titleView.setText(intentExtras.getString("title0"));
                descView.setText(intentExtras.getString("desc0"));
                breakfastTitleView.setText(intentExtras.getString("btitle0"));
                breakfastDescView.setText(intentExtras.getString("bdesc0"));
                lunchTitleView.setText(intentExtras.getString("ltitle0"));
                lunchDescView.setText(intentExtras.getString("ldesc0"));
                dinnerTitleView.setText(intentExtras.getString("dtitle0"));
                dinnerDescView.setText(intentExtras.getString("ddesc0"));
                endTitleView.setText(intentExtras.getString("etitle0"));
                endDescView.setText(intentExtras.getString("edesc0"));
                try {
                    // The asset path is relative to the assets folder. A missing file throws
                    // IOException, which is logged and leaves the image view unchanged, because
                    // the throw happens before setImageDrawable.
                    InputStream stream = this.getAssets().open("diet/1.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    // Closed only after the drawable has been created from the stream.
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                getSupportActionBar().setTitle("Day - 2 Diet Plan");
                titleView.setText(intentExtras.getString("title1"));
                descView.setText(intentExtras.getString("desc1"));
                breakfastTitleView.setText(intentExtras.getString("btitle1"));
                breakfastDescView.setText(intentExtras.getString("bdesc1"));
                lunchTitleView.setText(intentExtras.getString("ltitle1"));
                lunchDescView.setText(intentExtras.getString("ldesc1"));
                dinnerTitleView.setText(intentExtras.getString("dtitle1"));
                dinnerDescView.setText(intentExtras.getString("ddesc1"));
                endTitleView.setText(intentExtras.getString("etitle1"));
                endDescView.setText(intentExtras.getString("edesc1"));
                try {
                    InputStream stream = this.getAssets().open("diet/2.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                getSupportActionBar().setTitle("Day - 3 Diet Plan");
                titleView.setText(intentExtras.getString("title2"));
                descView.setText(intentExtras.getString("desc2"));
                breakfastTitleView.setText(intentExtras.getString("btitle2"));
                breakfastDescView.setText(intentExtras.getString("bdesc2"));
                lunchTitleView.setText(intentExtras.getString("ltitle2"));
                lunchDescView.setText(intentExtras.getString("ldesc2"));
                dinnerTitleView.setText(intentExtras.getString("dtitle2"));
                dinnerDescView.setText(intentExtras.getString("ddesc2"));
                endTitleView.setText(intentExtras.getString("etitle2"));
                endDescView.setText(intentExtras.getString("edesc2"));
                try {
                    InputStream stream = this.getAssets().open("diet/3.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                getSupportActionBar().setTitle("Day - 4 Diet Plan");
                titleView.setText(intentExtras.getString("title3"));
                descView.setText(intentExtras.getString("desc3"));
                breakfastTitleView.setText(intentExtras.getString("btitle3"));
                breakfastDescView.setText(intentExtras.getString("bdesc3"));
                lunchTitleView.setText(intentExtras.getString("ltitle3"));
                lunchDescView.setText(intentExtras.getString("ldesc3"));
                dinnerTitleView.setText(intentExtras.getString("dtitle3"));
                dinnerDescView.setText(intentExtras.getString("ddesc3"));
                endTitleView.setText(intentExtras.getString("etitle3"));
                endDescView.setText(intentExtras.getString("edesc3"));
                try {
                    InputStream stream = this.getAssets().open("diet/4.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                getSupportActionBar().setTitle("Day - 5 Diet Plan");
                titleView.setText(intentExtras.getString("title4"));
                descView.setText(intentExtras.getString("desc4"));
                breakfastTitleView.setText(intentExtras.getString("btitle4"));
                breakfastDescView.setText(intentExtras.getString("bdesc4"));
                lunchTitleView.setText(intentExtras.getString("ltitle4"));
                lunchDescView.setText(intentExtras.getString("ldesc4"));
                dinnerTitleView.setText(intentExtras.getString("dtitle4"));
                dinnerDescView.setText(intentExtras.getString("ddesc4"));
                endTitleView.setText(intentExtras.getString("etitle4"));
                endDescView.setText(intentExtras.getString("edesc4"));
                try {
                    InputStream stream = this.getAssets().open("diet/5.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                getSupportActionBar().setTitle("Day - 6 Diet Plan");
                titleView.setText(intentExtras.getString("title5"));
                descView.setText(intentExtras.getString("desc5"));
                breakfastTitleView.setText(intentExtras.getString("btitle5"));
                breakfastDescView.setText(intentExtras.getString("bdesc5"));
                lunchTitleView.setText(intentExtras.getString("ltitle5"));
                lunchDescView.setText(intentExtras.getString("ldesc5"));
                dinnerTitleView.setText(intentExtras.getString("dtitle5"));
                dinnerDescView.setText(intentExtras.getString("ddesc5"));
                endTitleView.setText(intentExtras.getString("etitle5"));
                endDescView.setText(intentExtras.getString("edesc5"));
                try {
                    InputStream stream = this.getAssets().open("diet/6.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                getSupportActionBar().setTitle("Day - 7 Diet Plan");
                titleView.setText(intentExtras.getString("title6"));
                descView.setText(intentExtras.getString("desc6"));
                breakfastTitleView.setText(intentExtras.getString("btitle6"));
                breakfastDescView.setText(intentExtras.getString("bdesc6"));
                lunchTitleView.setText(intentExtras.getString("ltitle6"));
                lunchDescView.setText(intentExtras.getString("ldesc6"));
                dinnerTitleView.setText(intentExtras.getString("dtitle6"));
                dinnerDescView.setText(intentExtras.getString("ddesc6"));
                endTitleView.setText(intentExtras.getString("etitle6"));
                endDescView.setText(intentExtras.getString("edesc6"));
                try {
                    InputStream stream = this.getAssets().open("diet/7.png");
                    dietImageView.setImageDrawable(Drawable.createFromStream(stream, null));
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Destroys the banner when this screen goes away so the ad view releases its resources; the
     * null check covers the field never having been assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home. It is handled as a back
     * press, which returns to the previous screen instead of starting a new one, and true marks
     * the event as consumed. Other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
