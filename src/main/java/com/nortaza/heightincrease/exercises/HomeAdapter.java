/*
 * Binds a list of ExerciseItem objects to rows, each showing the item's title and a Glide-loaded
 * picture, and reports taps to an optional listener by adapter position. Each holder registers its
 * click handler once, when it is created. The handler looks up the listener and the row's position
 * only at tap time, so a row that has been rebound or moved reports where it currently sits.
 */
package com.nortaza.heightincrease.exercises;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Shows one row per ExerciseItem, its title beside its picture, and forwards row clicks to
 * listener.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied; after changing the list, the owner must notify the adapter for
     * the rows to update.
     */
    private ArrayList<ExerciseItem> items;
    /**
     * Read when a click comes, so it may be set after the adapter is attached.
     */
    OnItemClickListener listener;
    private Context context;

    public HomeAdapter(ArrayList<ExerciseItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching to parent, since RecyclerView adds each row itself.
        return new HomeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.maingrid_full, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        ExerciseItem item = items.get(i);
        homeViewHolder.titleView.setText(item.title);
        // Shows the placeholder while item.imageId loads, and DiskCacheStrategy.ALL keeps loaded
        // results on disk for later binds.
        Glide.with(context).load(item.imageId).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(homeViewHolder.imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int posit);
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        HomeViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.home_list_icon);
            titleView = view.findViewById(R.id.home_list_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (listener != null) {
                        // NO_POSITION comes back while the row is being removed or before pending
                        // adapter changes are laid out; such taps are dropped.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(pos);
                        }
                    }
                }
            });
        }
    }
}
