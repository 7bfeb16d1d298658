/*
 * Adds spacing around items in a RecyclerView grid that has mRowCount items per row (3 unless the
 * three-argument constructor sets it). getItemOffsets finds the item's column from its adapter
 * position and sets left and right gaps from verticalSpace. It sets a top gap from horizontalSpace
 * only for rows after the first.
 */
package com.beldetro.gushi.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;
    private int verticalSpace;
    private int mRowCount = 3;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    /**
     * rowCount becomes the modulus in getItemOffsets, so a value of 0 makes every offset query
     * throw ArithmeticException.
     */
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int rowCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.mRowCount = rowCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is the adapter position mod mRowCount. The first column gets no left gap, the
        // last column no right gap, and middle columns get half of verticalSpace on each side.
        // Example: rowCount 3 and verticalSpace 10 put position 4 in the middle column with left 5
        // and right 5. Integer division drops the remainder of an odd space.
        if (parent.getChildAdapterPosition(view) % mRowCount == 0) {
            outRect.left = 0;
            outRect.right = verticalSpace / 2;
        } else if (parent.getChildAdapterPosition(view) % mRowCount == mRowCount - 1) {
            outRect.left = verticalSpace / 2;
            outRect.right = 0;
        } else {
            outRect.left = verticalSpace / 2;
            outRect.right = verticalSpace / 2;
        }

        // Positions 0 to mRowCount-1 form the first row and sit flush with the top. Every later
        // row is pushed down by horizontalSpace.
        if (parent.getChildAdapterPosition(view) >= mRowCount) {
            outRect.top = horizontalSpace;
        } else {
            outRect.top = 0;
        }
    }

}
