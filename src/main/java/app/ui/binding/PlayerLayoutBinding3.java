/*
 * Abstract binding that holds the player screen's toolbar, drawer, recycler view and video layout
 * as final fields set once by its constructor, and passes the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

public abstract class PlayerLayoutBinding3 extends ViewDataBinding {
    public final LinearLayoutCompat mToolbar;
    public final DrawerLayout mDrawerLayout;
    public final VLCVideoLayout mPlayerLayout;
    public PlayerLayoutBinding3(Object obj, View root,
            int localFieldCount,
            LinearLayoutCompat toolbar,
            DrawerLayout drawerLayout,
            FrameLayout player,
            RecyclerView recycler,
            VLCVideoLayout playerLayout) {
        super(obj, root, localFieldCount);
        this.mToolbar = toolbar;
        this.mDrawerLayout = drawerLayout;
        this.mRecyclerView = recycler;
        this.mPlayerLayout = playerLayout;
    }
    /**
     * Declared after the constructor but still assigned there, since Java lets a final field be
     * set in the constructor wherever it is declared.
     */
    public final RecyclerView mRecyclerView;
}
