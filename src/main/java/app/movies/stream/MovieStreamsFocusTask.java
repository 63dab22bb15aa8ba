/*
 * Moves focus back to the movie item at the activity's lastPosition. A mode-0 instance only posts
 * a mode-1 copy through runOnUiThread. The copy looks up the item's view holder in the activity's
 * recycler and requests focus on its item_root child.
 */
package app.movies.stream;

import ae.one.store.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.store.ui.movies.streams.MovieStreamsActivity;

import checks.Preconditions;

public final class MovieStreamsFocusTask implements Runnable {
    // 0 re-posts this task on the UI thread as mode 1; 1 focuses the last item.
    public final int mode;
    public final MovieStreamsActivity activity;

    /**
     * Callers pass the mode directly; any value other than 0 behaves as mode 1.
     */
    public MovieStreamsFocusTask(MovieStreamsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MovieStreamsActivity activity = this.activity;
                int i = MovieStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.runOnUiThread(new MovieStreamsFocusTask(activity, 1));
                return;
            }
            default: {
                MovieStreamsActivity activity = this.activity;
                int i = MovieStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "$this_run");
                // findViewHolderForAdapterPosition gives null when that position has no laid-out
                // view, for example when it is scrolled away, and then nothing is focused.
                RecyclerView.ViewHolder lastPosition = activity.getBinding().mRecycler.findViewHolderForAdapterPosition(activity.lastPosition);
                if (lastPosition != null) {
                    View view = lastPosition.itemView;
                    RelativeLayout relativeLayout = null;
                    if (view != null) {
                        // Focus goes to the item_root child rather than to itemView itself.
                        relativeLayout = (RelativeLayout) view.findViewById(R.id.item_root);
                    }
                    // An item without an item_root child is left unfocused.
                    if (relativeLayout == null) {
                        return;
                    }
                    relativeLayout.requestFocus();
                }
                return;
            }
        }
    }
}
