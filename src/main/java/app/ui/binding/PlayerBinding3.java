/*
 * Binds the player layout without any data expressions. The layout is a DrawerLayout root holding
 * a content layout, a player container, a VLC video layout and a track RecyclerView. The
 * constructor casts these views into the parent's fields and marks one pending pass, and
 * executeBindings only zeroes the flags. setVariable accepts a PlayerViewModel under id 1 without
 * keeping it.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.series.player.PlayerViewModel;

public class PlayerBinding3 extends MainLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 0 and 1, the drawer root and the content layout, have no entry here. They are
        // the two views the constructor gives a null tag.
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.view_vlc_layout, 3);
        sViewsWithIds.put(R.id.tracks_recycler, 4);
    }

    public long mDirtyFlags = -1L;


    public PlayerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sViewsWithIds));
    }

    private PlayerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (DrawerLayout) bindings[0],
                (FrameLayout) bindings[2], (RecyclerView) bindings[4], (VLCVideoLayout) bindings[3]);
        contentLayout.setTag(null);
        drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings sets the flags to 0.
            mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are tracked, so every change callback is reported as unhandled.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException, and any other id returns false.
        if (1 == id) {
            // the value is only type-checked, this layout binds nothing from it
            PlayerViewModel viewModel = (PlayerViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
