/*
 * Holds the views of a player screen built on a DrawerLayout: a toolbar, a player container, a
 * VLCVideoLayout and a tracks recycler. It binds no data and no listeners, so executeBindings only
 * clears the flags. The view model variable is accepted but not kept.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.movieplayer.MoviePlayerPresenter;

public class PlayerDrawerBinding3 extends PlayerLayoutBinding3 {
    
    /**
     * Slots 2 to 4 are found by id (player container, video layout, tracks recycler); slots 0 and
     * 1 are the drawer root and the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.view_vlc_layout, 3);
        sViewsWithIds.put(R.id.tracks_recycler, 4);
    }
    
    
    public PlayerDrawerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the indices used below.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sViewsWithIds));
    }
    private PlayerDrawerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (VLCVideoLayout) bindings[3]
            );
        this.mToolbar.setTag(null);
        this.mDrawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Start with the first-pass bit 0x2 so hasPendingBindings reports work until the first
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        p();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Nothing to apply; zeroing the flags is the whole pass, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true, but no field or flag changes. A value that is not a
        // MoviePlayerPresenter still throws from the cast.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            MoviePlayerPresenter viewModel = (MoviePlayerPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
