/*
 * Binds one episode row to a RatingViewModel, pushing its title, subtitle and rating observables
 * into two text views and a rating bar, and forwarding row clicks to the model. Pending work is
 * kept in mDirtyFlags: bit 1 title, 2 rating, 4 subtitle, 8 handler replaced, 16 first bind.
 * Change callbacks and setHandler only set bits. executeBindings takes and clears the flags under
 * the lock, then re-reads and applies only the values whose bits were set. The click listener is
 * attached once, and onClick looks up the current handler each time.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import rating.RatingViewModel;

public class EpisodeItemBinding extends AbstractRatingBinding implements ClickListener.ClickCallback {
    /**
     * Places the four listed IDs at slots 4 to 7 of the array the private constructor casts; slots
     * 0 to 3 are the root, title, rating bar and subtitle.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView mTitleView;
    public final AppCompatTextView mSubtitleView;
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1 with every bit set; the constructor then replaces it with 16 so the first
     * executeBindings does a full bind.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mRootView;

    static {
        sViewsWithIds.put(R.id.episode_item, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 to 7 of the returned array, matching the 8
        // passed here.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observables tracked under local field ids 0 to 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3,
                (CardView) bindings[4],
                (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[5],
                (AppCompatSeekBar) bindings[7],
                (AppCompatRatingBar) bindings[2]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (AppCompatTextView) bindings[3];
        this.mSubtitleView.setTag(null);
        this.mRatingBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // The listener gets this binding as its callback and source id 1; onClick ignores the id,
        // as this row has one clickable view.
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // 16 is the first-bind bit and is part of every mask tested in executeBindings, so the
            // first pass reads all three observables and attaches the click listener.
            this.mDirtyFlags = 16;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change flagged while views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField observableField;
        // These defaults are applied when the handler or its observable is null: title and
        // subtitle null, rating 0.
        float rating = 0;
        String subtitle = null;
        String title = null;
        RatingViewModel handler = this.mHandler;
        // 31 covers bits 1, 2, 4, 8 and 16, and each inner mask is one field bit plus 8 and 16.
        // For example, flags 8 pass 25, 26 and 28 but not 16, so the texts and rating refresh
        // while the click listener is left alone.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                observableField = handler != null ? handler.title : null;
                // Local field id 0 here is the id onFieldChange maps back to onChangeHandlerTitle;
                // a null observable is passed as well when there is no handler.
                w(0, observableField);
                if (observableField != null) {
                    title = (String) observableField.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                observableField = handler != null ? handler.rating : null;
                w(1, observableField);
                // safeUnbox turns a null Float into 0, so a missing rating shows as 0.
                rating = ViewDataBinding.safeUnbox(observableField != null ? (Float) observableField.get() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                observableField = handler != null ? handler.subtitle : null;
                w(2, observableField);
                subtitle = observableField != null ? (String) observableField.get() : null;
            }
        }
        // Only the first bind attaches the listener; it stays for the binding's life, while the
        // handler it forwards to is read at click time.
        if ((dirtyFlags & 16) != 0) {
            this.mRootView.setOnClickListener(this.mCallback1);
        }
        // Each apply mask equals its read mask above, so a view is set only in the pass that
        // computed its value.
        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapter.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 28) != 0) {
            TextBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
        if ((dirtyFlags & 26) != 0) {
            RatingBindingAdapter.setRating(this.mRatingBar, rating);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings; any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeHandlerRating((ObservableField) object, fieldId);
            case 2:
                return onChangeHandlerSubtitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHandlerTitle(ObservableField observable, int fieldId) {
        // Only fieldId 0 sets bit 1. A later executeBindings then updates only the title view,
        // since bit 1 falls only in mask 25.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerRating(ObservableField observable, int fieldId) {
        // Bit 2 falls only in mask 26, so the next pass refreshes the rating bar alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerSubtitle(ObservableField observable, int fieldId) {
        // Bit 4 falls only in mask 28, so the next pass refreshes the subtitle alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The handler is read at click time, so a click after setHandler reaches the new model;
        // with no handler the click is dropped.
        RatingViewModel handler = this.mHandler;
        boolean handlerNull = handler != null;
        if (handlerNull) {
            handler.onClick(callbackArg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one accepted; the cast throws ClassCastException if the value
        // is not a RatingViewModel.
        if (1 != variableId) {
            return false;
        }
        setHandler((RatingViewModel) variable);
        return true;
    }

    @Override
    public void setHandler(RatingViewModel Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so the next pass re-reads every field from the new
            // handler.
            this.mDirtyFlags |= 8;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        p();
    }
}
