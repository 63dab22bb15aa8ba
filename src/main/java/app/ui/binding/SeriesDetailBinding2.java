/*
 * Binds a series detail screen to a CastModel: six ObservableFields (count, rating, summary,
 * description, date, subtitle) fill a rating bar and text views, and five click listeners forward
 * taps to the model. setVariable and onFieldChange set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, re-reads and re-registers only the fields whose bits are
 * set, then writes the matching views. onClick routes by listener source id to one CastModel
 * handler and ignores taps while no model is set.
 */
package app.ui.binding;

import android.view.View;

import cast.CastModel;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class SeriesDetailBinding2 extends HomeBinding implements ClickListener.ClickCallback {

    /**
     * Slots 0 to 11 are not in this map; together with these 13 entries, the constructor asks for
     * 25 slots.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(ae.one.store.R.id.linearLayout, 12);
        viewIds.put(ae.one.store.R.id.back, 13);
        viewIds.put(ae.one.store.R.id.is_favourite, 14);
        viewIds.put(ae.one.store.R.id.serie_image, 15);
        viewIds.put(ae.one.store.R.id.appCompatTextView13, 16);
        viewIds.put(ae.one.store.R.id.appCompatTextView14, 17);
        viewIds.put(ae.one.store.R.id.appCompatTextView16, 18);
        viewIds.put(ae.one.store.R.id.appCompatTextView17, 19);
        viewIds.put(ae.one.store.R.id.l1, 20);
        viewIds.put(ae.one.store.R.id.buttons_container, 21);
        viewIds.put(ae.one.store.R.id.tabs, 22);
        viewIds.put(ae.one.store.R.id.cast, 23);
        viewIds.put(ae.one.store.R.id.recycler_view, 24);
    }

    /**
     * Bits: 0x1 count, 0x2 rating, 0x4 summary, 0x8 description, 0x10 date, 0x20 subtitle field
     * changed; 0x40 model replaced; 0x80 first pass, the only bit that attaches the click
     * listeners.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout bottomBar;
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    /**
     * Listener source ids: layout 1, back 2, next 3, cast 4, tab 5; onClick switches on these.
     */
    public final View.OnClickListener onLayoutClick;
    public final View.OnClickListener onCastClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onTabClick;
    public final View.OnClickListener onNextClick;

    public SeriesDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, l(bindingComponent, root, 25, viewIds));
    }

    private SeriesDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six tracked observables, local fields 0 to 5 in the order count, rating, summary,
        // description, date, subtitle, matching onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (com.google.android.material.tabs.TabLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        );
        // Bound views have their tags reset to null, and the root is tagged with this binding
        // under the dataBinding id.
        this.mRatingBar.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        this.mLeftLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // bottomBar and summaryText are taken from slots 1 and 2 and kept in this class; the other
        // bound views are passed in above.
        this.bottomBar = (android.widget.LinearLayout) bindings[1];
        this.bottomBar.setTag(null);
        this.summaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.summaryText.setTag(null);
        this.mDateView.setTag(null);
        this.mTimeView.setTag(null);
        this.mCountView.setTag(null);
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.onLayoutClick = new ClickListener(this, 1);
        this.onCastClick = new ClickListener(this, 4);
        this.onBackClick = new ClickListener(this, 2);
        this.onTabClick = new ClickListener(this, 5);
        this.onNextClick = new ClickListener(this, 3);
        synchronized (this) {
            // Only the first-pass bit is set. Every mask below includes 0x80, so the first pass
            // fills all views and attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        float mRatingBarRatingValue = 0f;
        String mCountViewString = null;
        String summaryTextStr = null;
        String mDateViewString = null;
        String mDescriptionViewStr = null;
        androidx.databinding.ObservableField mRatingBarRating = null;
        androidx.databinding.ObservableField mCountView = null;
        // This local shadows the summaryText view field, which is why the view is reached as
        // this.summaryText when its text is written.
        androidx.databinding.ObservableField summaryText = null;
        androidx.databinding.ObservableField mSubtitleViewStr = null;
        String mSubtitleViewString = null;
        androidx.databinding.ObservableField mDescriptionView = null;
        androidx.databinding.ObservableField mDateView = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CastModel mViewModel = this.mViewModel;

        // 0xff covers every bit, so this only skips the reads when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each inner mask is 0xc0 plus one field bit. For example, a date change (0x10) passes
            // only the 0xd0 test, while a new model (0x40) passes all six.
            if ((dirtyFlags & 0xc1L) != 0) {



                if (mViewModel != null) {
                    mCountView = mViewModel.count;
                }
                // Ties local field 0 to the current count field, so its later changes call
                // onFieldChange with id 0; with no model it registers nothing.
                updateRegistration(0, mCountView);


                if (mCountView != null) {
                    mCountViewString = (String) mCountView.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (mViewModel != null) {
                    mRatingBarRating = mViewModel.rating;
                }
                updateRegistration(1, mRatingBarRating);


                // A null model or a rating field holding null unboxes to 0f through safeUnbox, so
                // 0f is passed to the rating adapter rather than failing.
                mRatingBarRatingValue = safeUnbox((Float) (mRatingBarRating != null ? mRatingBarRating.get() : null));
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                if (mViewModel != null) {
                    summaryText = mViewModel.summary;
                }
                updateRegistration(2, summaryText);


                if (summaryText != null) {
                    summaryTextStr = (String) summaryText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                if (mViewModel != null) {
                    mDescriptionView = mViewModel.description;
                }
                updateRegistration(3, mDescriptionView);


                if (mDescriptionView != null) {
                    mDescriptionViewStr = (String) mDescriptionView.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                if (mViewModel != null) {
                    mDateView = mViewModel.date;
                }
                updateRegistration(4, mDateView);


                if (mDateView != null) {
                    mDateViewString = (String) mDateView.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                if (mViewModel != null) {
                    mSubtitleViewStr = mViewModel.subtitle;
                }
                updateRegistration(5, mSubtitleViewStr);


                if (mSubtitleViewStr != null) {
                    mSubtitleViewString = (String) mSubtitleViewStr.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view is set only from a value re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            RatingBindingAdapter.setRating(this.mRatingBar, mRatingBarRatingValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextBindingAdapter.setText(this.mSubtitleView, mSubtitleViewString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextBindingAdapter.setText(this.mDescriptionView, mDescriptionViewStr);
        }
        // Listeners are wired once on the first pass. They read this.mViewModel at click time, so
        // replacing the model needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each view gets the listener named after its handler, so the time view triggers
            // onNextClick and the primary button onCastClick.
            this.mLeftLayout.setOnClickListener(this.onBackClick);
            this.bottomBar.setOnClickListener(this.onLayoutClick);
            this.mTimeView.setOnClickListener(this.onNextClick);
            this.mPrimaryButton.setOnClickListener(this.onCastClick);
            this.mSecondaryButton.setOnClickListener(this.onTabClick);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextBindingAdapter.setText(this.summaryText, summaryTextStr);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextBindingAdapter.setText(this.mDateView, mDateViewString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextBindingAdapter.setText(this.mCountView, mCountViewString);
        }
    }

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
            // The model is stored and bit 0x40 set, which every field mask includes, so all six
            // fields are re-read and re-registered against the new model.
            this.mViewModel = (CastModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            // Notifies listeners of property id 1, the variable id handled above, before
            // scheduling the rebind.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            // Other variable ids are refused with false; a non-CastModel value for id 1 throws
            // ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler makes the binding schedule a rebind; ids outside 0 to 5
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRating((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSummary((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelDescription((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelDate((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableField ViewModelCount, int fieldId) {
        // Each handler reacts only to field id 0, a change of the whole value; other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRating(androidx.databinding.ObservableField ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which among the field reads only the 0xd0 mask tests, so a date change rewrites
     * just mDateView.
     */
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read once per click; in each case a null model drops the tap.
        CastModel mViewModel = this.mViewModel;
        boolean mViewModelJavaLangObjectNull = false;
        switch (sourceId) {
            // Source ids 5 down to 1 are tab, cast, next, back and layout; an id outside them
            // matches no case and does nothing.
            case 5: {

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onTabClick(callbackArg_0);
                }
                break;
            }
            case 4: {

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onCastClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.onNextClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onLayoutClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
