/*
 * Binds a drawer layout holding a player container, a video layout and a tracks list, without
 * binding any data. The constructor sets one dirty bit and requests a rebind, and executeBindings
 * only clears it, so hasPendingBindings is true just until that first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.series.player.PlayerViewModel;

public class PlayerDrawerBinding extends MainLayoutBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to bindings slots 2 to 4; slot 0 (the DrawerLayout) and slot 1 (the content
     * layout) are read without entries here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.view_vlc_layout, 3);
        sViewsWithIds.put(R.id.tracks_recycler, 4);
    }

    public PlayerDrawerBinding(DataBindingComponent fe, View root) {
        this(fe, root, ViewDataBinding.l(fe, root, 5, sViewsWithIds));
    }

    private PlayerDrawerBinding(DataBindingComponent fe, View root, Object[] objArr) {
        // Slots go to MainLayoutBinding in its parameter order: 1 content, 0 drawer, 2 container,
        // 4 tracks, 3 video layout.
        super(fe, root, 0, (LinearLayoutCompat) objArr[1], (DrawerLayout) objArr[0], (FrameLayout) objArr[2], (RecyclerView) objArr[4], (VLCVideoLayout) objArr[3]);
        this.mDirtyFlags = -1;
        this.contentLayout.setTag((Object) null);
        this.drawerLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with bit 2 alone, the only flag this class sets.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // only the type is checked; the view model is not stored
        PlayerViewModel viewModel = (PlayerViewModel) variable;
        return true;
    }
}
