/*
 * Keeps a title, a subtitle and a rating bar in step with a RatingViewModel held in mHandler, and
 * sends clicks on the root layout to it. setHandler sets bits in dirtyFlags, and so do changes to
 * the handler's observable title, rating and subtitle. requestRebind schedules a pass, and
 * executeBindings clears the bits and updates only the views whose masks match. The bits are 0x1
 * title, 0x2 rating, 0x4 subtitle, 0x8 handler and 0x10 listeners.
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

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import rating.RatingViewModel;

public class EpisodeItemBindingImpl extends AbstractRatingBinding implements ClickListener.ClickCallback {
    /**
     * Maps four view ids to slots 4 through 7 of the bindings array; the constructor casts those
     * slots by the same numbers, so id, index and cast type must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.episode_item, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;
    public EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent data, View root) {
        this(data, root, ViewDataBinding.l(data, root, 8, sViewsWithIds));
    }

    private EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent data, View root, Object[] bindings) {
        // 3 observed slots: 0 title, 1 rating, 2 subtitle, matching the updateRegistration calls
        // and the onFieldChange cases.
        super(data, root, 3, (CardView) bindings[4],
                (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[5],
                (AppCompatSeekBar) bindings[7],
                (AppCompatRatingBar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.mRatingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // 0x10 is the listener bit and is part of 0x19, 0x1a and 0x1c, so the first pass also
            // fills title, rating and subtitle.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a change that arrives mid-update
            // as a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelTitle = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        float viewModelRatingGet = 0.0F;
        // mHandler is read once, so all three branches in this pass read from the same handler.
        RatingViewModel viewModel = mHandler;
        androidx.databinding.ObservableField viewModelRating = null;
        androidx.databinding.ObservableField viewModelSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is title (0x1), handler (0x8) and listeners (0x10). Example: a rating change
            // alone gives 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the rating branch and
            // setRating run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelRating = viewModel.rating;
                }
                updateRegistration(1, viewModelRating);

                // A null Float becomes 0.0, so the bar shows zero when there is no handler or no
                // rating value.
                viewModelRatingGet = safeUnbox(viewModelRating != null ? (Float) viewModelRating.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = (String) viewModelSubtitle.get();
                }
            }
        }
        // The click listener is attached only when 0x10 is set, so a new handler (0x8) does not
        // reattach it; onClick reads mHandler at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RatingBindingAdapter.setRating(this.mRatingBar, viewModelRatingGet);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            setHandler((RatingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(RatingViewModel Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each helper returns true only for
        // fieldId 0 and then sets that slot's single bit.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeHandlerRating((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeHandlerSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerTitle(androidx.databinding.ObservableField HandlerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerRating(androidx.databinding.ObservableField HandlerRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerSubtitle(androidx.databinding.ObservableField HandlerSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // handler
        RatingViewModel handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A click is passed on only while a handler is set; before setHandler, or after a null
        // handler, it is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler.title
        flag 1 (0x2L): handler.rating
        flag 2 (0x4L): handler.subtitle
        flag 3 (0x8L): handler
        flag 4 (0x10L): listeners
    flag mapping end*/
}
