/*
 * Binding for a player screen built on PlayerLayoutBinding3. A LinearLayoutCompat, a DrawerLayout,
 * a FrameLayout player container, a RecyclerView of tracks and a VLCVideoLayout go to the base
 * class. No observable or view property is bound: setVariable only type-checks variable 1 as a
 * MoviePlayerPresenter, and executeBindings only clears the dirty word.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.movieplayer.MoviePlayerPresenter;

public class PlayerScreenBinding extends PlayerLayoutBinding3 {

    public long dirtyFlags = -1;

    public PlayerScreenBinding(DataBindingComponent root, View v) {

        // Five slots: slots 2 to 4 come from VIEW_IDS, slot 0 is the DrawerLayout and slot 1 the
        // LinearLayoutCompat.
        this(root, v, ViewDataBinding.l(root, v, 5, VIEW_IDS));
    }

    private PlayerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1],
                (DrawerLayout) bindings[0], (FrameLayout) bindings[2],
                (RecyclerView) bindings[4], (VLCVideoLayout) bindings[3]);
        this.mToolbar.setTag(null);
        this.mDrawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {

            // 0x2 is the only bit this binding ever sets; the constructor and invalidateAll both
            // use it to mark a pending pass.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {

            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {

            // Sets the pending bit and schedules a pass even with nothing to apply, so
            // hasPendingBindings reports true until that pass clears the word.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // A non-MoviePlayerPresenter under id 1 throws ClassCastException from the cast; other ids
        // return false.
        if (1 == variableId) {
            // the variable is only type-checked; this layout binds nothing from it
            MoviePlayerPresenter presenter = (MoviePlayerPresenter) variable;
        }
        else
            variableSet = false;

        return variableSet;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        VIEW_IDS.put(R.id.player_container, 2);
        VIEW_IDS.put(R.id.view_vlc_layout, 3);
        VIEW_IDS.put(R.id.tracks_recycler, 4);
    }
}
