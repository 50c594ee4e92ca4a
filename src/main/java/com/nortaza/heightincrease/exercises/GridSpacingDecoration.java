/*
 * Sets item offsets for a two-column grid so that the gaps between and around items have the same
 * width. Each item's column comes from its adapter position modulo the span count.
 */
package com.nortaza.heightincrease.exercises;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount = 2;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing){
        this.spacing = spacing;
        this.includeEdge = true;
    }

    // Spreads the spacing evenly over the columns; with includeEdge the outer edges are padded too.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if(includeEdge){
            // With spacing 16, column 0 gets left 16 and right 8, and column 1 gets left 8 and
            // right 16. The inner gap is then 8 + 8 = 16, matching the outer edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top padding; the bottom padding on every item supplies the
            // gap between rows.
            if(position < spanCount){
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else{
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if(position >= spanCount){
                outRect.top = spacing;
            }
        }
    }
}
