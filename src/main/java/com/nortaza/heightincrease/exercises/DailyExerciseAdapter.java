/*
 * Shows a RecyclerView list with one row per Integer in the supplied list, each row loading that
 * value through Glide as an image with 8dp rounded corners and getting a DAY-n title from its
 * position. onCreateViewHolder inflates the row layout and hands the current listener to each new
 * DailyViewHolder, which reports taps by adapter position. onBindViewHolder then fills the image
 * and title and hides two sections of the row. The listener field must be set before rows are
 * created, since each holder keeps the listener it was built with.
 */
package com.nortaza.heightincrease.exercises;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class DailyExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data: its size sets the row count, and each entry goes to Glide's load, which takes an
     * Integer as a resource id.
     */
    private ArrayList<Integer> items;
    /**
     * Package-private and assigned from outside; read only in onCreateViewHolder, so a change
     * reaches only holders created afterwards.
     */
    DailyItemClickListener listener;
    /**
     * Supplies display metrics for the dp conversion and the scope for each Glide request.
     */
    private Context context;

    public DailyExerciseAdapter(ArrayList<Integer> items,Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new DailyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleritem_dailyex, parent, false),listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DailyViewHolder dailyViewHolder = (DailyViewHolder) holder;
        // Both sections are hidden on every bind, so a recycled row never shows them, whatever
        // state it had before.
        dailyViewHolder.descriptionParent.setVisibility(View.GONE);
        dailyViewHolder.viewParent.setVisibility(View.GONE);

        // 8dp converted to pixels for the corner radius; the int cast below truncates, e.g.
        // density 1.5 gives 12.0 and density 2.625 gives 21.0.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, context.getResources().getDisplayMetrics());

        Log.d("scskcsc", String.valueOf(px));

        // DiskCacheStrategy.ALL keeps both the source and the rounded result on disk; the
        // placeholder shows until the load finishes.
        Glide.with(context).load(items.get(i)).apply(new RequestOptions()
                .transform(new RoundedCorners((int)px)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_other)).into(dailyViewHolder.imageView);

        // Position i is titled DAY-(i + 1); positions 7 and on take the default case, so a
        // recycled holder never keeps an earlier row's title.
        switch (i){
            case 0:
                dailyViewHolder.titleView.setText("DAY-1");
                break;
            case 1:
                dailyViewHolder.titleView.setText("DAY-2");
                break;
            case 2:
                dailyViewHolder.titleView.setText("DAY-3");
                break;
            case 3:
                dailyViewHolder.titleView.setText("DAY-4");
                break;
            case 4:
                dailyViewHolder.titleView.setText("DAY-5");
                break;
            case 5:
                dailyViewHolder.titleView.setText("DAY-6");
                break;
            case 6:
                dailyViewHolder.titleView.setText("DAY-7");
                break;
            default:
                dailyViewHolder.titleView.setText("DAY-" + (i + 1));
                break;
        }

    }

    public interface DailyItemClickListener {
        void onItemClick(int position);
    }

    public final class DailyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        LinearLayout descriptionParent,viewParent;

        /**
         * Looks up the row's views once by id and installs a click handler that closes over the
         * given listener.
         */
        DailyViewHolder(View view,final DailyItemClickListener listener){
            super(view);
            imageView = view.findViewById(R.id.imagedailyex);
            titleView = view.findViewById(R.id.daytitle);
            descriptionParent = view.findViewById(R.id.descriptionparent);
            viewParent = view.findViewById(R.id.viewparemt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        // A click is dropped while getAdapterPosition() equals NO_POSITION.
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(pos);
                        }
                    }
                }
            });
        }
    }
}
