/*
 * Binds a detail screen to a CastModel: six observables (number, rating, genre, plot, release,
 * name) fill a rating bar and five text views, and five click listeners forward taps on the image,
 * avatar, time view and two buttons to the model's handlers. Bits 0x1 to 0x20 stand for those six
 * observables in that order, 0x40 for a new view model and 0x80 for the first pass. setVariable,
 * the field-change helpers and the constructor set bits and request a rebind, and executeBindings
 * takes and clears the word under the monitor and applies only flagged values.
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
import cast.CastModel;
import callback.ClickListener;

public class SeriesDetailBinding3 extends HomeBinding implements ClickListener.ClickCallback {

    public final AppCompatTextView subtitle;
    /**
     * Click ids per listener, set in the constructor: 21 is id 4, 19 is 1, 17 is 5, 15 is 3 and 18
     * is 2.
     */
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback18;
    public long mDirtyFlags = -1;

    public SeriesDetailBinding3(DataBindingComponent root, View v) {

        // 22 slots: slots 12 to 21 come from sViewsWithIds, and the private constructor indexes
        // the rest directly.
        this(root, v, ViewDataBinding.l(root, v, 22, sViewsWithIds));
    }

    private SeriesDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Two base arguments are passed as null; the local field count of 6 matches the six
        // observables registered in executeBindings.
        super(bindingComponent, root, 6, (AppCompatRatingBar) bindings[4], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (ImageView) bindings[1], (LinearLayout) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[3], null, null, (LinearLayout) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (RecyclerView) bindings[21], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[13], (TabLayout) bindings[19], (AppCompatButton) bindings[10], (AppCompatButton) bindings[11]);

        mRatingBar.setTag(null);
        mImage.setTag(null);
        mSubtitleView.setTag(null);
        mDescriptionView.setTag(null);
        mAvatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is kept by this class as subtitle, and it shows the genre.
        subtitle = (AppCompatTextView) bindings[2];
        subtitle.setTag(null);
        mDateView.setTag(null);
        mTimeView.setTag(null);
        mCountView.setTag(null);
        mPrimaryButton.setTag(null);
        mSecondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each number matches an onClick case, which picks the model handler to call.
        mCallback21 = new ClickListener(this, 4);
        mCallback19 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 5);
        mCallback15 = new ClickListener(this, 3);
        mCallback18 = new ClickListener(this, 2);

        synchronized(this) {

            // 0x80 is in every mask, so the first pass binds all six values and attaches the click
            // listeners.
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        String _a3;
        String _a5;
        String _a4;
        // Only assigned when the rating mask hits and only used under that same mask, so the 0
        // start is never applied.
        float _a1 = 0;
        String _a2;
        String _a6;

        synchronized(this) {

            // Read and clear under the lock, so a field change flagged during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CastModel model = mViewModel;

        // 0xff covers every bit; with none set, no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                ObservableField number = model != null ? model.number : null;
                // Registration index 0 ties later changes of this field to onFieldChange case 0,
                // which sets 0x1.
                updateRegistration(0, number);
                _a4 = number != null ? (String) number.get() : null;
            }
            else
                _a4 = null;

            if ((dirtyFlags & 0xc2L) != 0) {

                ObservableField rating = model != null ? model.rating : null;
                updateRegistration(1, rating);
                // safeUnbox turns a null rating, from a missing model or an empty field, into 0f.
                _a1 = ViewDataBinding.safeUnbox(rating != null ? (Float) rating.get() : null);
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                ObservableField genre = model != null ? model.genre : null;
                updateRegistration(2, genre);
                _a3 = genre != null ? (String) genre.get() : null;
            }
            else
                _a3 = null;

            if ((dirtyFlags & 0xc8L) != 0) {

                ObservableField plot = model != null ? model.plot : null;
                updateRegistration(3, plot);
                _a5 = plot != null ? (String) plot.get() : null;
            }
            else
                _a5 = null;

            if ((dirtyFlags & 0xd0L) != 0) {

                ObservableField release = model != null ? model.release : null;
                updateRegistration(4, release);
                _a2 = release != null ? (String) release.get() : null;
            }
            else
                _a2 = null;

            if ((dirtyFlags & 0xe0L) != 0) {

                ObservableField name = model != null ? model.name : null;
                updateRegistration(5, name);
                _a6 = name != null ? (String) name.get() : null;
            }
            else
                _a6 = null;
        }
        else {

            _a4 = null;
            _a3 = null;
            _a5 = null;
            _a2 = null;
            _a6 = null;
        }

        // Example: a name change sets only 0x20, so only 0xe0 matches and just mSubtitleView is
        // updated; the other views keep what they show.
        if ((dirtyFlags & 0xc2L) != 0)
            RatingBindingAdapter.setRating(this.mRatingBar, _a1);

        // Listeners are attached only on a pass carrying 0x80; a new view model (0x40) does not
        // reattach them, and onClick reads mViewModel when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mImage.setOnClickListener(this.mCallback19);
            this.mAvatarImage.setOnClickListener(this.mCallback18);
            this.mTimeView.setOnClickListener(this.mCallback15);
            this.mPrimaryButton.setOnClickListener(this.mCallback21);
            this.mSecondaryButton.setOnClickListener(this.mCallback17);
        }

        if ((dirtyFlags & 0xe0L) != 0)
            TextBindingAdapter.setText(this.mSubtitleView, _a6);

        if ((dirtyFlags & 0xc8L) != 0)
            TextBindingAdapter.setText(this.mDescriptionView, _a5);

        if ((dirtyFlags & 0xc4L) != 0)
            TextBindingAdapter.setText(this.subtitle, _a3);

        if ((dirtyFlags & 0xd0L) != 0)
            TextBindingAdapter.setText(this.mDateView, _a2);

        if ((dirtyFlags & 0xc1L) != 0)
            TextBindingAdapter.setText(this.mCountView, _a4);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean rebind = false;

        // Cases follow the registration indices in executeBindings, 0 to 5 for number, rating,
        // genre, plot, release and name; a true return lets the framework schedule a rebind.
        switch (localFieldId) {

            case 0:
                rebind = onFieldNumberChanged((ObservableField) object, fieldId);
                break;

            case 1:
                rebind = onFieldRatingChanged((ObservableField) object, fieldId);
                break;

            case 2:
                rebind = onFieldGenreChanged((ObservableField) object, fieldId);
                break;

            case 3:
                rebind = onFieldPlotChanged((ObservableField) object, fieldId);
                break;

            case 4:
                rebind = onFieldReleaseChanged((ObservableField) object, fieldId);
                break;

            case 5:
                rebind = onFieldNameChanged((ObservableField) object, fieldId);
                break;
        }

        return rebind;
    }

    private boolean onFieldNumberChanged(ObservableField observableItem, int fieldId) {

        // ObservableField signals its own value change with fieldId 0; other ids are ignored.
        if (fieldId != 0)
            return false;

        synchronized(this) {

            mDirtyFlags |= 0x1L;
        }

        return true;
    }

    private boolean onFieldRatingChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            mDirtyFlags |= 0x2L;
        }

        return true;
    }

    private boolean onFieldGenreChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            mDirtyFlags |= 0x4L;
        }

        return true;
    }

    private boolean onFieldPlotChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            mDirtyFlags |= 0x8L;
        }

        return true;
    }

    private boolean onFieldReleaseChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            mDirtyFlags |= 0x10L;
        }

        return true;
    }

    private boolean onFieldNameChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            mDirtyFlags |= 0x20L;
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only variable id 1 is accepted; the cast throws ClassCastException for anything but a
        // CastModel.
        if (1 == variableId) {

            mViewModel = (CastModel) variable;

            synchronized(this) {

                // 0x40 is in every field mask, so the next pass re-reads all six values from the
                // new model and moves the registrations onto it.
                mDirtyFlags |= 0x40;
            }

            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else
            variableSet = false;

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Each case reads mViewModel at click time, so a click after setVariable reaches the
        // current model, and a null model ignores the click.
        switch (sourceId) {

            case 1: {

                CastModel castModel = mViewModel;

                if ((castModel != null ? 1 : 0) != 0)
                    castModel.onImageClick(callbackArg_0);

                break;
            }

            case 2: {

                CastModel castModel1 = mViewModel;

                if ((castModel1 != null ? 1 : 0) != 0)
                    castModel1.onAvatarClick(callbackArg_0);

                break;
            }

            case 3: {

                CastModel castModel2 = mViewModel;

                if ((castModel2 != null ? 1 : 0) != 0)
                    castModel2.onTimeClick(callbackArg_0);

                break;
            }

            case 4: {

                CastModel castModel3 = mViewModel;

                if ((castModel3 != null ? 1 : 0) != 0)
                    castModel3.onPrimaryButtonClick(callbackArg_0);

                break;
            }

            case 5: {

                CastModel castModel4 = mViewModel;

                if ((castModel4 != null ? 1 : 0) != 0)
                    castModel4.onSecondaryButtonClick(callbackArg_0);

                break;
            }
        }
    }

    /**
     * Maps layout ids to slots 12 to 21 for views that get no bound values in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.serie_image, 13);
        sViewsWithIds.put(R.id.appCompatTextView13, 14);
        sViewsWithIds.put(R.id.appCompatTextView14, 15);
        sViewsWithIds.put(R.id.appCompatTextView16, 16);
        sViewsWithIds.put(R.id.appCompatTextView17, 17);
        sViewsWithIds.put(R.id.buttons_container, 18);
        sViewsWithIds.put(R.id.tabs, 19);
        sViewsWithIds.put(R.id.cast, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
}
