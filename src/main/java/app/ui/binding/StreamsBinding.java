/*
 * Binds a live-streams presenter's three titles to text views and routes four image clicks to it,
 * inside a drawer layout with a video player. Dirty bits: 1 currentTitle (LiveData), 2
 * categoryTitle (ObservableField), 4 toolbarTitle (LiveData), 8 a new presenter, 16 the initial
 * pass. onFieldChange and setVariable OR bits into mDirtyFlags; executeBindings takes and clears
 * them under the lock, re-reads and re-registers only the sources whose bits are set, and writes
 * their text through TextBindingAdapter. Each source mask also holds 8 and 16, so the first pass
 * or a new presenter refreshes all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import ui.live.player.LiveStreamsPresenter;

/**
 * Also serves as the callback for its four ClickListener instances, so one onClick handles every
 * click and tells them apart by id.
 */
public class StreamsBinding extends PlayerLayoutBinding implements ClickListener.ClickCallback {
    /**
     * Ids: top 1, bottom 2, previous 3, play 4; attached once, on the pass with bit 16, to
     * mCoverImage, mImageView, mboundView1 and mboundView3.
     */
    public final View.OnClickListener bottomClickListener;
    public long mDirtyFlags;
    /**
     * Views kept here rather than in PlayerLayoutBinding: mboundView1 and mboundView3 are the
     * images clicked for the previous and next category, mboundView2 shows categoryTitle.
     */
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatImageView mboundView3;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener previousClickListener;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener topClickListener;

    static {
        sViewsWithIds.put(ae.one.store.R.id.full_screen, 9);
        sViewsWithIds.put(ae.one.store.R.id.constraint_layout, 10);
        sViewsWithIds.put(ae.one.store.R.id.linearLayout, 11);
        sViewsWithIds.put(ae.one.store.R.id.search_for, 12);
        sViewsWithIds.put(ae.one.store.R.id.linearLayoutCompat, 13);
        sViewsWithIds.put(ae.one.store.R.id.streams_recycler, 14);
        sViewsWithIds.put(ae.one.store.R.id.player, 15);
        sViewsWithIds.put(ae.one.store.R.id.view_vlc_layout, 16);
        sViewsWithIds.put(ae.one.store.R.id.shadow_layout, 17);
        sViewsWithIds.put(ae.one.store.R.id.guideline6, 18);
        sViewsWithIds.put(ae.one.store.R.id.tracks_recycler, 19);
    }

    public StreamsBinding(DataBindingComponent fe, View root) {
        // The private constructor reads slots 0 to 19, the 20 passed here.
        this(fe, root, ViewDataBinding.l(fe, root, 20, sViewsWithIds));
    }

    private StreamsBinding(DataBindingComponent fe, View root, Object[] objArr) {
        // The 3 matches the local ids 0 to 2 registered in executeBindings; slots 5 to 7 are not
        // passed up but kept below as mboundView1 to mboundView3.
        super(fe, root, 3, null, null, (ImageView) objArr[1], (ConstraintLayout) objArr[10], (LinearLayoutCompat) objArr[8], (AppCompatTextView) objArr[3], (DrawerLayout) objArr[0], (FrameLayout) objArr[9], (Guideline) objArr[18], (LinearLayout) objArr[11], (LinearLayoutCompat) objArr[13], (FrameLayout) objArr[15], (ImageView) objArr[4], (AppCompatEditText) objArr[12], (LinearLayout) objArr[17], (RecyclerView) objArr[14], (AppCompatTextView) objArr[2], (RecyclerView) objArr[19], (VLCVideoLayout) objArr[16], null);
        this.mDirtyFlags = -1;
        this.mCoverImage.setTag((Object) null);
        this.mToolbar.setTag((Object) null);
        this.mTitleView.setTag((Object) null);
        this.mDrawerLayout.setTag((Object) null);
        this.mboundView1 = (AppCompatImageView) objArr[5];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) objArr[6];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatImageView) objArr[7];
        this.mboundView3.setTag((Object) null);
        this.mImageView.setTag((Object) null);
        this.mStatusView.setTag((Object) null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.topClickListener = new ClickListener(this, 1);
        this.bottomClickListener = new ClickListener(this, 2);
        this.previousClickListener = new ClickListener(this, 3);
        this.playClickListener = new ClickListener(this, 4);
        synchronized (this) {
            // Only bit 16, which lies in every mask in executeBindings, so the first pass reads
            // all three sources (null text without a presenter) and attaches the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Each branch calls the presenter only when mViewModel is non-null, so clicks before
        // setVariable do nothing; ids 1 to 4 go to options, back, previous category and next
        // category.
        boolean hasPresenter = false;
        if (i == 1) {
            LiveStreamsPresenter liveStreamsPresenter = this.mViewModel;
            if (liveStreamsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                liveStreamsPresenter.onOptionsClick(view);
            }
        } else if (i == 2) {
            LiveStreamsPresenter liveStreamsPresenter = this.mViewModel;
            if (liveStreamsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                liveStreamsPresenter.onBackClick(view);
            }
        } else if (i == 3) {
            LiveStreamsPresenter liveStreamsPresenter = this.mViewModel;
            if (liveStreamsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                liveStreamsPresenter.onPreviousCategoryClick(view);
            }
        } else if (i == 4) {
            LiveStreamsPresenter liveStreamsPresenter = this.mViewModel;
            if (liveStreamsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                liveStreamsPresenter.onNextCategoryClick(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        String statusText;
        String subtitleText;
        String titleText;
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change that arrives while binding sets a
            // fresh bit for a later pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveStreamsPresenter liveStreamsPresenter = this.mViewModel;
        // 31 covers all five bits; with none set, the texts stay null and every setter below is
        // skipped.
        if ((31 & mDirtyFlags) != 0) {
            // 25 = 16 + 8 + 1: currentTitle is read on the first pass, on a new presenter, or when
            // it changes; e.g. flags equal to 2 skip this and the 28 test and refresh only
            // mboundView2.
            if ((mDirtyFlags & 25) != 0) {
                LiveData statusData = liveStreamsPresenter != null ? liveStreamsPresenter.currentTitle : null;
                // LiveData sources use updateLiveDataRegistration and the ObservableField uses
                // updateRegistration; each local id matches its case in onFieldChange.
                updateLiveDataRegistration(0, statusData);
                if (statusData != null) {
                    // getValue is null while the LiveData holds no value, which gives null text.
                    statusText = (String) statusData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((mDirtyFlags & 26) != 0) {
                ObservableField subtitleField = liveStreamsPresenter != null ? liveStreamsPresenter.categoryTitle : null;
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (String) subtitleField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((mDirtyFlags & 28) != 0) {
                LiveData titleData = liveStreamsPresenter != null ? liveStreamsPresenter.toolbarTitle : null;
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            statusText = null;
            subtitleText = null;
            titleText = null;
        }
        // Listeners go on only with bit 16, which only the constructor sets; they read mViewModel
        // at click time, so a new presenter needs no re-attach.
        if ((16 & mDirtyFlags) != 0) {
            this.mCoverImage.setOnClickListener(this.topClickListener);
            this.mboundView1.setOnClickListener(this.previousClickListener);
            this.mboundView3.setOnClickListener(this.playClickListener);
            this.mImageView.setOnClickListener(this.bottomClickListener);
        }
        // Each setter uses the mask that produced its value: toolbarTitle goes to mTitleView,
        // categoryTitle to mboundView2, currentTitle to mStatusView.
        if ((mDirtyFlags & 28) != 0) {
            TextBindingAdapter.setText(this.mTitleView, titleText);
        }
        if ((mDirtyFlags & 26) != 0) {
            TextBindingAdapter.setText(this.mboundView2, subtitleText);
        }
        if ((mDirtyFlags & 25) != 0) {
            TextBindingAdapter.setText(this.mStatusView, statusText);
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
        if (localFieldId == 0) {
            return onChangeStatus((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSubtitle((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTitle((MutableLiveData) object, fieldId);
    }

    private boolean onChangeSubtitle(ObservableField field, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags unchanged, so no rebind
        // follows; the other two handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStatus(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // null is accepted and clears the presenter; a value of another type throws
        // ClassCastException.
        this.mViewModel = (LiveStreamsPresenter) variable;
        synchronized (this) {
            // Bit 8 is in all three source masks, so the next pass re-reads and re-registers every
            // source against the new presenter.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
