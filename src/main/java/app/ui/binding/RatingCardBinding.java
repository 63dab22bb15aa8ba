/*
 * Binds a card to a RatingViewModel held in mHandler: its title, rating and subtitle
 * ObservableFields are observed under local ids 0 to 2 and shown in two text views and a rating
 * bar, and a click on the card goes to the view model. Field changes set bits 0x1, 0x2 and 0x4, a
 * new view model sets 0x8 and the constructor sets 0x10; executeBindings clears them and updates
 * only the views whose bits are set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import rating.RatingViewModel;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class RatingCardBinding extends AbstractRatingBinding implements ClickListener.ClickCallback {

    // layout ids of views without binding expressions, by binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 7 hold views with an id but no expression; slots 1 to 4 hold the card, title,
        // rating bar and subtitle.
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    // views
    public final AppCompatTextView mTitleView;
    /**
     * Slots 2 and 4, assigned in the constructor, receive the title and subtitle.
     */
    public final AppCompatTextView mSubtitleView;
    // listener
    public final View.OnClickListener mClickListener;
    // dirty flag
    public long mDirtyFlags = -1;

    public RatingCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root RelativeLayout at 0 plus indices 1 to 7.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }

    private RatingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable field count, matching local ids 0 to 2 in onFieldChange; the card
        // comes from slot 1 and the rating bar from slot 3.
        super(bindingComponent, root, 3,
                (CardView) bindings[1]
                ,(AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[5]
                ,(AppCompatSeekBar) bindings[7]
                ,(AppCompatRatingBar) bindings[3]);

        mCard.setTag(null);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        mTitleView =  (AppCompatTextView) bindings[2];
        mTitleView.setTag(null);
        mSubtitleView =  (AppCompatTextView) bindings[4];
        mSubtitleView.setTag(null);
        mRatingBar.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The single listener, source id 1; onClick does not read the id.
        mClickListener = new ClickListener(this, 1);

        synchronized (this) {
            // 0x10 is the first-bind bit; each mask below includes it, so the first pass reads all
            // three fields and attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for a later
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RatingViewModel viewModel =  mHandler;
        String title = null;
        float rating = 0.0f;
        String subtitle = null;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Masks are the field bit plus 0x18: 0x19 for the title, 0x1a for the rating, 0x1c for
            // the subtitle. Example: a rating change sets 0x2, which hits only 0x1a, so the title
            // and subtitle stay as they are.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                // Registering even with null drops the observer left on a replaced view model's
                // field.
                updateRegistration(0, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<Float> ratingField = null;
                if (viewModel != null) {
                    ratingField = viewModel.rating;
                }
                updateRegistration(1, ratingField);

                // A null Float, from a missing view model or field, is unboxed to 0.0f.
                rating = safeUnbox((ratingField != null) ? ratingField.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                }
                updateRegistration(2, subtitleField);

                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener is final, so attaching it on the first pass alone is enough.
            this.mCard.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextBindingAdapter.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            RatingBindingAdapter.setRating(this.mRatingBar, rating);
        }
    }
    private  boolean onChangeHandlerTitle(ObservableField<String> Title, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value changes; the three
        // handlers set 0x1, 0x2 and 0x4 for it and return true so the base class schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerRating(ObservableField<Float> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateRegistration; unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHandlerRating((ObservableField<Float>) object, fieldId);
            case 2 :
                return onChangeHandlerSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not read because there is one listener; a null view model makes the click do
        // nothing.
        RatingViewModel viewModel =  mHandler;

        boolean viewModelNotNull = (viewModel != null) ;
        if (viewModelNotNull) {
            viewModel.onClick(view);
        }
    }
    /**
     * @return true if pending bindings exist
     */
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
        if (1 == variableId) {
            setHandler((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler( RatingViewModel Handler) {

        this.mHandler = Handler;
        // 0x8 matches all three masks, so the next pass re-reads every field from the new view
        // model and moves the observers to it.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


}
