/*
 * Abstract base binding for the player screen. It keeps final references to the panels, toolbar,
 * title, drawer, search field, channel and EPG lists, cover image and a VLCVideoLayout, all
 * supplied by the subclass constructor call. It binds no data itself; the constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the views. mViewModel holds
 * a LiveStreamsPresenter but is not assigned here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import ui.live.player.LiveStreamsPresenter;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps the same
     * views for its lifetime.
     */
    public final LinearLayout mLeftPanel;

    public final LinearLayout mRightPanel;

    public final ImageView mImageView;

    public final ConstraintLayout mContainer;

    public final LinearLayoutCompat mToolbar;

    public final AppCompatTextView mTitleView;

    public final DrawerLayout mDrawerLayout;

    public final FrameLayout mFrameLayout;

    public final FrameLayout mTouchLayer;

    public final ImageView mCoverImage;

    public final AppCompatEditText mSearchInput;

    public final RecyclerView mChannelList;

    public final AppCompatTextView mStatusView;

    public final RecyclerView mEpgList;

    public final VLCVideoLayout videoView;

    /**
     * The only non-final field; the constructor never sets it, so it stays null until other code
     * assigns it.
     */
    public LiveStreamsPresenter mViewModel;

    /**
     * Only some of these views are kept in fields. mFrameLayout takes side_panel2, mTouchLayer
     * side_panel and videoView player. The guideline, panel layouts, toolbar_id2 and player2 are
     * accepted but not stored.
     */
    public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout left_panel,
                               LinearLayout right_panel, ImageView image_id, ConstraintLayout root_id, LinearLayoutCompat toolbar_id, AppCompatTextView title,
                               DrawerLayout root, FrameLayout side_panel, Guideline guideline, LinearLayout panel_layout, LinearLayoutCompat toolbar_id2,
                               FrameLayout side_panel2, ImageView cover, AppCompatEditText search, LinearLayout panel_layout2, RecyclerView channels, AppCompatTextView status,
                               RecyclerView epg, VLCVideoLayout player, VLCVideoLayout player2) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.mLeftPanel = left_panel;
        this.mRightPanel = right_panel;
        this.mImageView = image_id;
        this.mContainer = root_id;
        this.mToolbar = toolbar_id;
        this.mTitleView = title;
        // mDrawerLayout takes the parameter named root, a view inside the layout, not _root, which
        // goes to the super constructor.
        this.mDrawerLayout = root;
        this.mFrameLayout = side_panel2;
        this.mCoverImage = cover;
        this.mSearchInput = search;
        this.mChannelList = channels;
        this.mStatusView = status;
        this.mEpgList = epg;
        this.videoView = player;
        this.mTouchLayer = side_panel;
    }
}
