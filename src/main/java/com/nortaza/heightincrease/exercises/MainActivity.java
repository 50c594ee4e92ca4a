package com.nortaza.heightincrease.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

/**
 * The launcher: a two-column grid of four tiles, each opening one part of the app.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.mainrecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // 8dp in pixels, the same as the radius of the tiles' rounded corners.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));

        MainGridAdapter adapter = new MainGridAdapter(this);
        // Holders take the listener when they are created, so it is set before the first layout.
        adapter.listener = new MainGridAdapter.MainItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(MainActivity.this, AllExercise.class));
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this, DailyExercise.class));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivity.this, DietPlan.class));
                        break;
                    case 3:
                        // No "posit", so DetailInfo shows the text without an exercise picture.
                        Intent intent = new Intent(MainActivity.this, DetailInfo.class);
                        intent.putExtra("title", "Information");
                        intent.putExtra("desc", getResources().getString(R.string.information));
                        startActivity(intent);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
