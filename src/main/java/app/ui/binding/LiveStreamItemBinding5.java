/*
 * Binds one stream card to a MovieStreamItemViewModel. The model's subtitle string goes to
 * mboundView3, its year string is passed with posterImage to LiveStreamItemViewModel.loadImage,
 * and its title string goes to title; a tap on container calls the model's onItemClick. The three
 * ObservableFields are registered as local fields 0, 1 and 2, so onFieldChange turns a change in
 * one into its own dirty bit. executeBindings then rereads only the flagged fields and updates the
 * views that depend on them.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import app.livestream.ui.LiveStreamItemViewModel;
import app.movies.stream.MovieStreamItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class LiveStreamItemBinding5 extends ItemCardBinding implements ClickListener.ClickCallback  {

    /**
     * The card and the favourite icon are found by id into slots 4 and 5. Neither receives bound
     * values here; the click listener goes on the root container in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_item, 4);
        sViewsWithIds.put(R.id.is_favourite, 5);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track the subtitle, year and title fields, 0x8 a newly set view model,
     * and 0x10 the first bind.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final android.view.View.OnClickListener mCallback1;

    public LiveStreamItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private LiveStreamItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives the number of observable slots, matching local ids 0 to 2 registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.posterImage.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this single bit makes the
                // first pass bind all views and attach the listener.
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
        if (1 == variableId) {
            setViewModel((MovieStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x8 hits all three field masks, so the next pass rereads every field from the new
     * view model and moves the listeners to it. A null view model binds null everywhere.
     */
    @Override
    public void setViewModel(MovieStreamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Slot 0 is the subtitle field, slot 1 the year field and slot 2 the title field, as
     * registered in executeBindings. Only field id 0, the whole-value notice sent on set, marks a
     * slot dirty and asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField viewModelTimeSpan = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.databinding.ObservableField viewModelImage = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.databinding.ObservableField viewModelName = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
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
        // Reading the view model once keeps all three fields from the same instance during this
        // pass.
        MovieStreamItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeSpan = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the title field changes, so the flags are 0x4. 0x4 & 0x1c is nonzero,
            // so the title is reread and shown; 0x4 & 0x19 and 0x4 & 0x1a are 0, so the subtitle
            // text and the poster are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField viewModelTimeSpanField = null;
                    if (viewModel != null) {
                        viewModelTimeSpanField = viewModel.subtitle;
                    }
                    // Replaces the listener on slot 0, so a previous view model's field stops
                    // triggering rebinds; a null field leaves the slot unwatched.
                    updateRegistration(0, viewModelTimeSpanField);
                    if (viewModelTimeSpanField != null) {
                        viewModelTimeSpan = (java.lang.String) viewModelTimeSpanField.get();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField viewModelImageField = null;
                    if (viewModel != null) {
                        viewModelImageField = viewModel.year;
                    }
                    updateRegistration(1, viewModelImageField);
                    if (viewModelImageField != null) {
                        viewModelImage = (java.lang.String) viewModelImageField.get();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField viewModelNameField = null;
                    if (viewModel != null) {
                        viewModelNameField = viewModel.title;
                    }
                    updateRegistration(2, viewModelNameField);
                    if (viewModelNameField != null) {
                        viewModelName = (java.lang.String) viewModelNameField.get();
                    }
                }
        }
        // Mask 0x1a is first bind, new view model or a change in the year field; with no view
        // model, loadImage receives null.
        if ((dirtyFlags & 0x1aL) != 0) {

            LiveStreamItemViewModel.loadImage(this.posterImage, viewModelImage);
        }
        // The listener is attached only once; it reads mViewModel at tap time, so swapping view
        // models needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.mboundView3, viewModelTimeSpan);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.title, viewModelName);
        }
    }

    /**
     * While no view model is set, taps on the container are ignored.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        MovieStreamItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel.timeSpan
            flag 1 (0x2L): viewModel.image
            flag 2 (0x4L): viewModel.name
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): null
        flag mapping end*/
}
