/*
 * Fills one stream card from a MovieStreamItemViewModel: three observables (subtitle, year and
 * title) feed the views, and a click on the container goes to the model's onItemClick. Each
 * observable has its own local field slot and dirty bit, the model has a fourth bit and
 * construction a fifth, so executeBindings can skip observables that did not change. setVariable
 * routes through setViewModel, which sets the model bit and requests a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StreamItemBinding extends ItemCardBinding implements callback.ClickListener.ClickCallback  {

    /**
     * Only slots 4 and 5 have id entries; the other slots are passed to ItemCardBinding by
     * position or kept as mboundView1 (slot 3).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ae.one.store.R.id.live_stream_item, 4);
        sViewsWithIds.put(ae.one.store.R.id.is_favourite, 5);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final android.view.View.OnClickListener mCallback1;

    public StreamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private StreamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for subtitle, 1 for year and 2 for title,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.posterImage.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        synchronized(this) {
                // Flag 4 (0x10) is the setup flag and is part of every mask in executeBindings, so
                // the first pass fills all three views and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 1 is the view model
            if (1 == variableId) {
                // A value of any other type throws ClassCastException before anything is stored.
                setViewModel((app.movies.stream.MovieStreamItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(app.movies.stream.MovieStreamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the subtitle, year and title masks, so a new model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelYear((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        // Slots not listed are ignored and report no change.
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField ViewModelYear, int fieldId) {
        // Each handler sets only its own bit; a year change sets 0x2, which of the inner masks
        // only 0x1a includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYearGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField viewModelSubtitle = null;
        androidx.databinding.ObservableField viewModelYear = null;
        java.lang.String viewModelSubtitleGet = null;
        app.movies.stream.MovieStreamItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField viewModelTitle = null;

        // 0x1f is all five bits; each inner mask is the setup bit 0x10 plus the model bit 0x8 plus
        // one observable's bit, for example 0x19 = 0x10 | 0x8 | 0x1 for the subtitle.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Registering under slot 0 routes later subtitle changes to
                    // onChangeViewModelSubtitle; with no model, null is registered and the text
                    // becomes null.
                    updateRegistration(0, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read the value of viewModel.subtitle
                        viewModelSubtitleGet = (java.lang.String) viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.year;
                    }
                    updateRegistration(1, viewModelYear);

                    if (viewModelYear != null) {
                        // read the value of viewModel.year
                        viewModelYearGet = (java.lang.String) viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read the value of viewModel.title
                        viewModelTitleGet = (java.lang.String) viewModelTitle.get();
                    }
            }
        }
        // Locals for observables skipped above stay null, but each view is written only under the
        // same mask that read its value, so a skipped view is never overwritten with that null.
        if ((dirtyFlags & 0x1aL) != 0) {
            app.livestream.ui.LiveStreamItemViewModel.loadImage(this.posterImage, viewModelYearGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView1, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            adapters.TextBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        app.movies.stream.MovieStreamItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because only one listener exists; the model is read at click
        // time, so one set after the listener was attached still gets clicks, and with none set
        // the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.year
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
