/*
 * Binds a series detail screen to a CastModel. Six observables feed a rating bar and five text
 * views, and five clickable views forward clicks to matching CastModel methods. mDirtyFlags holds
 * one bit per observable (1 director, 2 rating, 4 genre, 8 the get() field, 16 releaseDate, 32
 * seriesName), plus 64 for a replaced model and 128 for the first bind. Change callbacks and
 * setVariable only set bits; executeBindings swaps the flags for zero under the lock, re-reads the
 * fields whose masks match and applies each value to its view. The views receive these values as
 * follows: director to mCountView, genre to mTitleView4, get() to mDescriptionView, releaseDate to
 * mDateView and seriesName to mSubtitleView.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import cast.CastModel;

public class SeriesDetailBinding extends HomeBinding implements ClickListener.ClickCallback {
    /**
     * Places the eleven listed IDs at slots 12 to 22; slots 0 to 11 are the root and the views the
     * constructor casts directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until the constructor sets 128, the first-bind bit that is in every mask of
     * executeBindings.
     */
    public long mDirtyFlags = -1;
    /**
     * The one bound view kept as a field in this class; it shows the genre value.
     */
    public final AppCompatTextView mTitleView4;
    /**
     * Five listeners with source ids 1 to 5, each attached to one view on the first bind; onClick
     * picks the CastModel method by that id.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.serie_image, 13);
        sViewsWithIds.put(R.id.appCompatTextView13, 14);
        sViewsWithIds.put(R.id.appCompatTextView14, 15);
        sViewsWithIds.put(R.id.appCompatTextView16, 16);
        sViewsWithIds.put(R.id.appCompatTextView17, 17);
        sViewsWithIds.put(R.id.l1, 18);
        sViewsWithIds.put(R.id.buttons_container, 19);
        sViewsWithIds.put(R.id.tabs, 20);
        sViewsWithIds.put(R.id.cast, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }

    public SeriesDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 to 22 of the returned array, matching the 23
        // passed here.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 23, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private SeriesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields for the six observables watched under ids 0 to 5; one view argument is
        // passed as null.
        super(bindingComponent, root, 6,
                (AppCompatRatingBar) bindings[4],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17],
                (ImageView) bindings[1],
                (LinearLayout) bindings[19],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[3],
                null,
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[12],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (RecyclerView) bindings[22],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[13],
                (TabLayout) bindings[20],
                (AppCompatButton) bindings[10],
                (AppCompatButton) bindings[11]);
        this.mRatingBar.setTag(null);
        this.mImage.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        this.mAvatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTitleView4 = (AppCompatTextView) bindings[2];
        this.mTitleView4.setTag(null);
        this.mDateView.setTag(null);
        this.mTimeView.setTag(null);
        this.mCountView.setTag(null);
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // The listeners are created here but attached only when bit 128 is set in executeBindings.
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // 128 is in 255, in every read mask and in the listener mask, so the first pass reads
            // all six fields and wires all five clicks.
            this.mDirtyFlags = 128;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps changes flagged during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField observableField;
        // When the model is null every field reads as null, so the texts are cleared and the
        // rating falls back to 0 through safeUnbox.
        float rating = 0;
        String duration = null;
        String subtitle = null;
        String date = null;
        String author = null;
        String title = null;
        CastModel handler = this.mViewModel;
        // 255 covers all eight bits. Each inner mask is 128 + 64 plus one field bit, for example
        // 196 = 128 + 64 + 4 for genre, so a new model or the first bind refreshes all six while a
        // single change refreshes one.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                observableField = handler != null ? handler.director : null;
                // Ids 0 to 5 passed to w here are the localFieldId values onFieldChange switches
                // on, so each observable's change lands in its own bit.
                w(0, observableField);
                title = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 194) != 0) {
                observableField = handler != null ? handler.rating : null;
                w(1, observableField);
                rating = ViewDataBinding.safeUnbox(observableField != null ? (Float) observableField.get() : null);
            }
            if ((dirtyFlags & 196) != 0) {
                observableField = handler != null ? handler.genre : null;
                w(2, observableField);
                subtitle = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 200) != 0) {
                // This observable comes from the model's get() rather than a named field; bit 8
                // and mask 200 track it.
                observableField = handler != null ? handler.get() : null;
                w(3, observableField);
                date = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 208) != 0) {
                observableField = handler != null ? handler.releaseDate : null;
                w(4, observableField);
                duration = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 224) != 0) {
                observableField = handler != null ? handler.seriesName : null;
                w(5, observableField);
                author = observableField != null ? (String) observableField.get() : null;
            }
        }
        // Each apply mask equals its read mask above, so views are only set with values computed
        // in this pass.
        if ((dirtyFlags & 194) != 0) {
            RatingBindingAdapter.setRating(this.mRatingBar, rating);
        }
        // Only bit 128 attaches listeners; a new model (bit 64) leaves them in place, because
        // onClick reads mViewModel at click time.
        if ((dirtyFlags & 128) != 0) {
            this.mImage.setOnClickListener(this.mCallback1);
            this.mAvatarImage.setOnClickListener(this.mCallback2);
            this.mTimeView.setOnClickListener(this.mCallback3);
            this.mPrimaryButton.setOnClickListener(this.mCallback4);
            this.mSecondaryButton.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 224) != 0) {
            // seriesName, held in author, goes to mSubtitleView.
            TextBindingAdapter.setText(this.mSubtitleView, author);
        }
        if ((dirtyFlags & 200) != 0) {
            // The get() value, held in date, goes to mDescriptionView.
            TextBindingAdapter.setText(this.mDescriptionView, date);
        }
        if ((dirtyFlags & 196) != 0) {
            // genre, held in subtitle, goes to mTitleView4.
            TextBindingAdapter.setText(this.mTitleView4, subtitle);
        }
        if ((dirtyFlags & 208) != 0) {
            // releaseDate, held in duration, goes to mDateView.
            TextBindingAdapter.setText(this.mDateView, duration);
        }
        if ((dirtyFlags & 193) != 0) {
            // director, held in title, goes to mCountView; a director change sets bit 1, passes
            // only mask 193, and updates this view alone.
            TextBindingAdapter.setText(this.mCountView, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is director, 1 rating, 2 genre, 3 the get() field, 4 releaseDate and 5
        // seriesName, each matching the id it was registered under.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRating((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle2((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelLanguage((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelTime((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField observable, int fieldId) {
        // Only fieldId 0 sets bit 1; other field ids return false without scheduling work.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRating(ObservableField observable, int fieldId) {
        // Bit 2 passes only mask 194, so the rating bar alone is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle2(ObservableField observable, int fieldId) {
        // Bit 4 passes only mask 196, so mTitleView4 alone is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLanguage(ObservableField observable, int fieldId) {
        // Bit 8 passes only mask 200, so mDescriptionView alone is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField observable, int fieldId) {
        // Bit 16 passes only mask 208, so mDateView alone is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField observable, int fieldId) {
        // Bit 32 passes only mask 224, so mSubtitleView alone is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable; the cast throws ClassCastException for a non-CastModel, and
        // null is stored as it is.
        if (1 == variableId) {
            this.mViewModel = (CastModel) variable;
            synchronized (this) {
                // Bit 64 is in every read mask, so the next pass re-reads all six fields from the
                // new model; the listener mask is 128 alone, so the listeners stay.
                this.mDirtyFlags |= 64;
            }
            // Tells observers of this binding that variable 1 changed.
            notifyPropertyChanged(1);
            p();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Source ids match the ids given to the listeners in the constructor: 1 mImage, 2
        // mAvatarImage, 3 mTimeView, 4 mPrimaryButton, 5 mSecondaryButton. Each case reads
        // mViewModel at click time and drops the click if it is null.
        switch (sourceId) {
            case 1:
                CastModel handler1 = this.mViewModel;
                boolean handler1Null = handler1 != null;
                if (handler1Null) {
                    handler1.onImageClick(callbackArg);
                }
                return;
            case 2:
                CastModel handler2 = this.mViewModel;
                boolean handler2Null = handler2 != null;
                if (handler2Null) {
                    handler2.onAvatarClick(callbackArg);
                }
                return;
            case 3:
                CastModel handler3 = this.mViewModel;
                boolean handler3Null = handler3 != null;
                if (handler3Null) {
                    handler3.onTimeClick(callbackArg);
                }
                return;
            case 4:
                CastModel handler4 = this.mViewModel;
                boolean handler4Null = handler4 != null;
                if (handler4Null) {
                    handler4.onPrimaryButtonClick(callbackArg);
                }
                return;
            case 5:
                CastModel handler5 = this.mViewModel;
                boolean handler5Null = handler5 != null;
                if (handler5Null) {
                    handler5.onSecondaryButtonClick(callbackArg);
                }
                return;
            // Any other source id does nothing.
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
