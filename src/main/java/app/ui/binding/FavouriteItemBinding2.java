/*
 * Binds a favourite card item to a MovieStreamItemViewModel. Its subtitle, year and title
 * ObservableFields feed a text view, the poster image and the title view, and clicks on the card
 * go to the view model. setViewModel and the field-change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose mask matches. Each field read there is registered under local ids 0
 * to 2, which routes its later changes back through onFieldChange.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.movies.stream.MovieStreamItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class FavouriteItemBinding2 extends ItemCardBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only is_favourite needs a lookup slot; slots 0 to 4 are read by index in the constructor
        // and have their tags cleared.
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Created once in the constructor and set on the card only in the first binding pass. onClick
     * reads mViewModel at click time, so a later view model takes effect without re-attaching the
     * listener.
     */
    public final android.view.View.OnClickListener mCallback1;

    public FavouriteItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }

    private FavouriteItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the registration ids 0 (subtitle), 1 (year) and 2 (title)
        // used in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.posterImage.setTag(null);
        this.card.setTag(null);
        this.container.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // 0x10 is the initial-pass bit. It appears in every mask, so the first executeBindings
            // fills all views, and it alone gates attaching the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MovieStreamItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieStreamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks the view model itself as replaced, and every field mask includes 0x8, so
            // all three fields are re-read and re-registered on the new object.
            // notifyPropertyChanged(1) uses the same id that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelYear((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField object, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // subtitle dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change arriving while views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        app.movies.stream.MovieStreamItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelYear = null;

        // 0x1f is the union of all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a year change alone gives 0x2, which matches 0x1a but neither 0x19 nor
            // 0x1c, so only the year is re-read and only the poster call runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.subtitle : null
                    androidx.databinding.ObservableField viewModelSubtitleField = ((viewModel) != null) ? viewModel.subtitle : null;


                    // Registering slot 0 on the current field, or on null when there is no view
                    // model, moves the change listener off a previous view model's subtitle.
                    updateRegistration(0, viewModelSubtitleField);
                    if (viewModelSubtitleField != null) {
                        viewModelSubtitle = (java.lang.String) viewModelSubtitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.year : null
                    androidx.databinding.ObservableField viewModelYearField = ((viewModel) != null) ? viewModel.year : null;


                    updateRegistration(1, viewModelYearField);
                    if (viewModelYearField != null) {
                        viewModelYear = (java.lang.String) viewModelYearField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    androidx.databinding.ObservableField viewModelTitleField = ((viewModel) != null) ? viewModel.title : null;


                    updateRegistration(2, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = (java.lang.String) viewModelTitleField.get();
                    }
            }
        }
        // The string read from viewModel.year is the value handed to loadImage for the poster.
        if ((dirtyFlags & 0x1aL) != 0) {

            app.livestream.ui.LiveStreamItemViewModel.loadImage(this.posterImage, viewModelYear);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.mboundView4, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @Override
    public final void onClick(int __sourceId, android.view.View callbackArg_0) {
        // Read once into a local so the null test and the call use the same reference; with no
        // view model set, the click does nothing.
        app.movies.stream.MovieStreamItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
