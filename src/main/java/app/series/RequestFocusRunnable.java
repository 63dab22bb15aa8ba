/*
 * Restores focus to a remembered row of the series stream list. Mode 0 can run on any thread and
 * only posts a mode 1 copy through runOnUiThread, because view calls must happen on the UI thread.
 * Mode 1 finds the view holder at the activity's selectedPosition and focuses its item_root
 * layout.
 */
package app.series;

import ae.one.store.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.store.ui.series.streams.SeriesStreamsActivity;

public final class RequestFocusRunnable implements Runnable {
    public final int mode;
    public final SeriesStreamsActivity activity;


    public RequestFocusRunnable(final SeriesStreamsActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final SeriesStreamsActivity activity = this.activity;
                activity.runOnUiThread(new RequestFocusRunnable(activity, 1));
                return;
            }
            default: {
                // Focus the row at the activity's remembered position, if it is bound.
                final SeriesStreamsActivity activity = this.activity;
                final RecyclerView.ViewHolder holder =
                        activity.getBinding().itemList.findViewHolderForAdapterPosition(activity.selectedPosition);
                // A null holder means that row is not currently laid out, and the request is then
                // dropped without retry.
                if (holder != null) {
                    final View itemView = holder.itemView;
                    if (itemView != null) {
                        final RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.item_root);
                        if (layout != null) {
                            layout.requestFocus();
                        }
                    }
                }
                return;
            }
        }
    }
}
