/*
 * Builds a fixed four-tile home grid titled All Exercise, Daily Exercise, Diet Plan and
 * Information. Each tile loads a bundled drawable with 8dp rounded corners, chosen by position.
 * getItemViewType decides which layout onCreateViewHolder inflates, and onBindViewHolder fills
 * each tile's image and title. Each holder captures the listener when it is created and reports
 * taps by adapter position, so the listener must be set before the grid builds its tiles.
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

public final class MainGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public MainGridAdapter(Context context){
        this.context = context;
    }

    /**
     * Package-private and assigned from outside; read only in onCreateViewHolder, so holders
     * already created keep the earlier value.
     */
    MainItemClickListener listener;


    @Override
    public final int getItemCount() {
        // The count is fixed at four, one for each case in onBindViewHolder's switch, and depends
        // on no data.
        return 4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type picks the layout: 11 gives the full-width tile and any other value the
        // half-width one.
        if(viewType==11){
            return new FullViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.maingrid_full, parent, false),listener);
        } else{
            return new HalfViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.maingrid_half, parent, false),listener);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because getItemViewType returns 22 for every position, which makes
        // onCreateViewHolder build a HalfViewHolder each time.
        HalfViewHolder halfViewHolder = (HalfViewHolder) holder;


        // 8dp in pixels, e.g. 24.0 at density 3.0, truncated to int for RoundedCorners.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, context.getResources().getDisplayMetrics());

        // Each case loads its own drawable with the same corner, disk cache and placeholder
        // options, then sets the tile title.
        switch (i){
            case 0:
                Glide.with(context).load(R.drawable.allexercise_recy_img).apply(new RequestOptions()
                        .transform(new RoundedCorners((int)px)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.main_placeholder)).into(halfViewHolder.imageView);
                halfViewHolder.titleView.setText("All Exercise");
                break;
            case 1:
                Glide.with(context).load(R.drawable.dailyexer_recy_img).apply(new RequestOptions()
                        .transform(new RoundedCorners((int)px)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.main_placeholder)).into(halfViewHolder.imageView);
                halfViewHolder.titleView.setText("Daily Exercise");
                break;
            case 2:
                Glide.with(context).load(R.drawable.dietplan_recy_img).apply(new RequestOptions()
                        .transform(new RoundedCorners((int)px)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.main_placeholder)).into(halfViewHolder.imageView);
                halfViewHolder.titleView.setText("Diet Plan");
                break;
            case 3:
                Glide.with(context).load(R.drawable.information_recy_img).apply(new RequestOptions()
                        .transform(new RoundedCorners((int)px)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.main_placeholder)).into(halfViewHolder.imageView);
                halfViewHolder.titleView.setText("Information");
                break;
        }

    }

    // Every item uses the half-width layout.
    @Override
    public final int getItemViewType(int position) {
        return 22;
    }

    public interface MainItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holder for the half-width layout; it reads its title from the daytitle id, while the
     * full-width layout uses home_list_title.
     */
    public final class HalfViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;

        /**
         * Looks up the icon and title views once and installs a click handler that closes over the
         * given listener.
         */
        HalfViewHolder(View view, final MainItemClickListener listener){
            super(view);
            imageView = view.findViewById(R.id.home_list_icon);
            titleView = view.findViewById(R.id.daytitle);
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

    public final class FullViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;

        /**
         * Same wiring as HalfViewHolder, but bound to the full-width layout's title id.
         */
        FullViewHolder(View view, final MainItemClickListener listener){
            super(view);
            imageView = view.findViewById(R.id.home_list_icon);
            titleView = view.findViewById(R.id.home_list_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        // NO_POSITION is filtered here as in the half-width holder, so the
                        // listener only receives positions 0 to 3.
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(pos);
                        }
                    }
                }
            });
        }
    }
}
