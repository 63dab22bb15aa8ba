/*
 * Binds the player screen layout, which declares a PlayerViewModel variable but reads no values
 * from it. Views come from a five-entry array, with index 0 the DrawerLayout root and index 1 a
 * LinearLayoutCompat, and are handed to MainLayoutBinding. The constructor sets one dirty bit,
 * executeBindings clears it, and that bit is all that hasPendingBindings checks.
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

public class PlayerBinding2 extends MainLayoutBinding {

    /**
     * Indexes 2 to 4 are listed by layout id. Indexes 0 and 1 are not in the map, and the size 5
     * passed to ViewDataBinding.l covers indexes 0 through 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.player_container, 2);
        viewIds.put(R.id.view_vlc_layout, 3);
        viewIds.put(R.id.tracks_recycler, 4);
    }

    public PlayerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, viewIds));
    }

    private PlayerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (VLCVideoLayout) bindings[3]
        );
        // Tags are cleared on contentLayout and drawerLayout before the binding is stored as the
        // root's tag.
        this.contentLayout.setTag(null);
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This replaces the -1 from the field initializer once the superclass constructor has
            // returned; nothing else in this class sets a bit.
            dirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any variable id other than 1 returns false.
        if (1 == variableId) {
            // The layout declares this variable but binds nothing from it
            PlayerViewModel viewModel = (PlayerViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched, so field changes are never handled here.
        return false;
    }
}
