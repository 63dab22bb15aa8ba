/*
 * Binding for a player screen inside a drawer layout that holds views but binds no data.
 * executeBindings only clears mDirtyFlags, and setVariable accepts a MoviePlayerPresenter just to
 * check its type.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

public class PlayerDrawerBinding2 extends PlayerLayoutBinding3 {

    /**
     * Gives the player container, video layout and tracks list slots 2, 3 and 4, the same indices
     * cast in the constructor.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(ae.one.store.R.id.player_container, 2);
        viewIds.put(ae.one.store.R.id.view_vlc_layout, 3);
        viewIds.put(ae.one.store.R.id.tracks_recycler, 4);
    }

    public long mDirtyFlags = -1L;

    public PlayerDrawerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the drawer layout and 1 the toolbar, which have no id entry above;
        // slots 2 to 4 come from viewIds.
        this(bindingComponent, root, l(bindingComponent, root, 5, viewIds));
    }

    private PlayerDrawerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized (this) {
            // A single pending bit, so the one requested pass runs and hasPendingBindings reports
            // true until it has.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. An id 1 value of another type throws ClassCastException,
        // while null passes the cast.
        if (1 == variableId) {
            // the layout binds nothing from this variable; only its type is checked
            app.movieplayer.MoviePlayerPresenter viewModel = (app.movieplayer.MoviePlayerPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
