package listeners;

import ae.one.store.R;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.data.local.LocalLiveStream;

import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

import ui.live.player.LiveStreamsPresenter;

/**
 * Long-press menu of a live stream row, shared by the two live stream screens; the constructor
 * chosen sets kind (0 the player screen, 1 the streams screen). Adding or removing the favourite
 * goes to the screen's presenter, which saves it and then marks the row at position.
 */
public final class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 means target is a VlcLiveStreamsActivity and 1 means a LiveStreamsActivity.
     * onMenuItemClick casts target according to this value.
     */
    public final int kind;
    public final Object target;
    public final LocalLiveStream stream;
    public final int position;

    public ItemMenuListener(VlcLiveStreamsActivity activity, LocalLiveStream stream, int position) {
        kind = 0;
        target = activity;
        this.stream = stream;
        this.position = position;
    }

    public ItemMenuListener(LiveStreamsActivity activity, LocalLiveStream stream, int position) {
        kind = 1;
        target = activity;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Each menu holds one item, so any other id is ignored but still counts as handled.
        switch (kind) {
            case 0: {
                // viewModel is read at click time, not when the menu is built. With no presenter
                // yet, the click is swallowed and nothing is saved.
                LiveStreamsPresenter presenter = ((VlcLiveStreamsActivity) target).viewModel;
                if (presenter != null) {
                    if (menuItem.getItemId() == R.id.add_to_favourites) {
                        presenter.setStreamAsFavourite(stream, position, true);
                    } else if (menuItem.getItemId() == R.id.remove_from_favourites) {
                        presenter.setStreamAsFavourite(stream, position, false);
                    }
                }
                // Returns true in every case, so the menu always treats the click as consumed.
                return true;
            }
            // Any kind other than 0 is handled as the streams screen.
            default: {
                // These are the same two calls, made on the streams screen's own presenter class.
                app.livestream.ui.LiveStreamsPresenter presenter = ((LiveStreamsActivity) target).viewModel;
                if (presenter != null) {
                    if (menuItem.getItemId() == R.id.add_to_favourites) {
                        presenter.setStreamAsFavourite(stream, position, true);
                    } else if (menuItem.getItemId() == R.id.remove_from_favourites) {
                        presenter.setStreamAsFavourite(stream, position, false);
                    }
                }
                return true;
            }
        }
    }
}
