/*
 * Abstract base binding that keeps the main layout's content area, drawer, list RecyclerView and
 * VLC video layout as final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;

    public final DrawerLayout drawerLayout;
    public final RecyclerView listRecycler;

    public final VLCVideoLayout vlcLayout;
    /**
     * v is forwarded as the third argument to the ViewDataBinding constructor, before the view
     * fields are assigned from the matching parameters.
     */
    public MainLayoutBinding(Object component, View view, int v, LinearLayoutCompat contentLayout, DrawerLayout drawerLayout,
                                FrameLayout frameLayout, RecyclerView listRecycler,
                                VLCVideoLayout vlcLayout
                                ) {
        super(component, view, v);
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;

        this.listRecycler = listRecycler;

        this.vlcLayout = vlcLayout;
    }
}
