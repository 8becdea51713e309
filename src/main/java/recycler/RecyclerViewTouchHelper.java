/*
 * Adds item clicks without changing any adapter. Each child gets a click listener when it is
 * attached to the window and loses it on detach. clickListener is read on every click, so it can
 * be set or replaced after construction.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes each item view of a RecyclerView clickable and hands the tapped position to clickListener.
 */
public class RecyclerViewTouchHelper {
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    public final RecyclerView recyclerView;
    public OnItemClickListener clickListener;

    public RecyclerViewTouchHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    // The position is looked up at click time rather than at attach, so moved or
                    // rebound items report their current index. NO_POSITION, as happens while an
                    // item is being removed, is ignored.
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (clickListener != null && position != RecyclerView.NO_POSITION) {
                        clickListener.onItemClicked(recyclerView, position, v);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A view that is attached again gets a fresh listener from the attach callback.
                view.setOnClickListener(null);
            }
        });
    }
}
