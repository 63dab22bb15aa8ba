/*
 * Wraps a player screen layout without binding any values. The constructor maps five views (a
 * drawer layout at the root, a toolbar, a player frame, a VLC video layout and a tracks list) and
 * passes them to PlayerLayoutBinding3. setVariable accepts a MoviePlayerPresenter under id 1
 * without keeping it, so executeBindings only clears the dirty bits.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import app.movieplayer.MoviePlayerPresenter;

public class PlayerBinding4 extends PlayerLayoutBinding3 {

    /**
     * Slots 2 to 4 are found by id; slots 0 and 1, the drawer and the toolbar, are the tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.view_vlc_layout, 3);
        sViewsWithIds.put(R.id.tracks_recycler, 4);
    }

    public long mDirtyFlags = -1L;

    public PlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private PlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.videolan.libvlc.util.VLCVideoLayout) bindings[3]
            );
        this.mToolbar.setTag(null);
        this.mDrawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This bit keeps hasPendingBindings true until the first executeBindings pass resets it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 1 returns true and any other id false; a non-null object that is not a
     * MoviePlayerPresenter throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            MoviePlayerPresenter viewModel = (MoviePlayerPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
