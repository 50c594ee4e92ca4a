/*
 * Shows a RecyclerView list with one row per Integer in the supplied list, each row loading that
 * value through Glide as an image with 8dp rounded corners. The first seven positions also get a
 * DAY-n title and a matching diet plan line. It reuses the daily exercise row layout and fills its
 * description text view instead of hiding any sections. onCreateViewHolder passes the current
 * listener into each DietViewHolder, which reports taps by adapter position, so the listener must
 * be set before rows are created.
 */
package com.nortaza.heightincrease.exercises;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class DietPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data: its size sets the row count, and each entry goes to Glide's load as a resource id.
     */
    private ArrayList<Integer> items;
    /**
     * Package-private, assigned from outside and read only when a holder is created; later changes
     * don't reach existing holders.
     */
    DietItemClickListener listener;
    private Context context;

    public DietPlanAdapter(ArrayList<Integer> items,Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new DietViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleritem_dailyex, parent, false),listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DietViewHolder dietViewHolder = (DietViewHolder) holder;

        // 8dp in pixels for the corner radius, truncated by the int cast, e.g. 16.0 at density 2.0
        // gives a 16px radius.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, context.getResources().getDisplayMetrics());

        // DiskCacheStrategy.ALL keeps both the source and the rounded result on disk; the
        // placeholder shows until the load finishes.
        Glide.with(context).load(items.get(i)).apply(new RequestOptions()
                .transform(new RoundedCorners((int)px)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_other)).into(dietViewHolder.imageView);


        // Only positions 0 to 6 are handled and there is no default case. A row at position 7 or
        // later sets neither text and keeps whatever its layout or an earlier bind left in it.
        switch (i){
            case 0:
                dietViewHolder.titleView.setText("DAY-1");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 1");
                break;
            case 1:
                dietViewHolder.titleView.setText("DAY-2");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 2");
                break;
            case 2:
                dietViewHolder.titleView.setText("DAY-3");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 3");
                break;
            case 3:
                dietViewHolder.titleView.setText("DAY-4");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 4");
                break;
            case 4:
                dietViewHolder.titleView.setText("DAY-5");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 5");
                break;
            case 5:
                dietViewHolder.titleView.setText("DAY-6");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 6");
                break;
            case 6:
                dietViewHolder.titleView.setText("DAY-7");
                dietViewHolder.descriptionView.setText("Diet Plan for Day - 7");
                break;
        }

    }

    public interface DietItemClickListener {
        void onItemClick(int position);
    }

    public final class DietViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView,descriptionView;

        /**
         * Looks up the image, title and description views once and installs a click handler that
         * closes over the given listener.
         */
        DietViewHolder(View view, final DietItemClickListener listener){
            super(view);
            imageView = view.findViewById(R.id.imagedailyex);
            titleView = view.findViewById(R.id.daytitle);
            descriptionView = view.findViewById(R.id.descriptions);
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
