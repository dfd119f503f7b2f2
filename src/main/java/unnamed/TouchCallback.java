/*
 * Declares callbacks for a RecyclerView item's touch states and drawing, each given the item's
 * ViewHolder.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface TouchCallback {

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    void onItemReleased(RecyclerView.ViewHolder viewHolder, int actionState);

    void onItemClear(RecyclerView.ViewHolder viewHolder, int actionState);

    /**
     * Receives the canvas, the horizontal and vertical offsets, and whether the interaction is
     * active.
     */
    void onChildDraw(
            Canvas canvas,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            boolean isCurrentlyActive
    );
}
