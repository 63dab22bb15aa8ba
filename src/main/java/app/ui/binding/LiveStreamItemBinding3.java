/*
 * Binds one live-stream item to a LiveStreamItemViewModel: it shows the model's number and name as
 * text and loads its image URL into the image view. The three ObservableFields are registered
 * under local ids 0, 1 and 2. A change to one of them sets its own dirty bit through
 * onFieldChange, while setViewModel sets bit 8 so all three are re-read. executeBindings takes a
 * snapshot of dirtyFlags and clears it under the lock, then updates only the views whose mask
 * intersects that snapshot.
 */
package app.ui.binding;

import ae.one.store.R;

import app.livestream.ui.LiveStreamItemViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class LiveStreamItemBinding3 extends ImageCardBinding  {

    /**
     * Only slots 4 and 5 come from view ids. Slots 1 and 3 are the text views, slot 2 is the image
     * view, and slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray viewIndexMap;

    // Bit flags of bindings that still need to be evaluated
    public long dirtyFlags = -1L;

    /**
     * Shows the view model's number, converted to a string.
     */
    public final AppCompatTextView titleView;
    /**
     * Shows the view model's name.
     */
    public final AppCompatTextView subtitleView;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.live_stream_item, 4);
        viewIndexMap.put(R.id.ic_is_playing, 5);
    }

    public LiveStreamItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, viewIndexMap));
    }

    private LiveStreamItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local observable field count, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[5], (CardView) bindings[4],
                (AppCompatImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 forces the first pass. Each mask tested in executeBindings (25, 26, 28)
            // includes 16, so all three views are filled once even if no field has changed.
            this.dirtyFlags = 16;
        }
        p();
    }

    @Override
    public void executeBindings() {
        String viewModelNumber = null;
        String viewModelNameGetValue = null;
        long j = 0;
        androidx.databinding.ObservableField viewModelImageUrl = null;
        String str = null;
        androidx.databinding.ObservableField viewModelName = null;
        androidx.databinding.ObservableField viewModelNumber2 = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveStreamItemViewModel viewModel = this.mViewModel;
        // Each observed value is re-read only when its dirty bit or the view model bit is set
        if ((31 & j) != 0) {
            // 25 is 16|8|1: the first pass, a new view model, or an imageUrl change. If only name
            // changes, dirtyFlags is 2, so only the 26 (16|8|2) branch runs and the image is not
            // reloaded.
            if ((j & 25) != 0) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Called with whatever field the current view model has, even null, so local id 0
                // is tied to the field now in use.
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    str = (String) viewModelImageUrl.get();
                }
            }
            if ((j & 26) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = (String) viewModelName.get();
                }
            }
            if ((j & 28) != 0) {
                if (viewModel != null) {
                    viewModelNumber2 = viewModel.number;
                }
                updateRegistration(2, viewModelNumber2);
                // safeUnbox turns a null Long into 0. A missing view model or an unset field
                // therefore shows "0" instead of throwing.
                viewModelNumber = Long.toString(safeUnbox(viewModelNumber2 != null ? (Long) viewModelNumber2.get() : null));
            }
        }
        // Views are written only after all reads, using the same masks: number goes to titleView
        // (28) and name goes to subtitleView (26).
        if ((28 & j) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelNumber);
        }
        if ((26 & j) != 0) {
            TextBindingAdapter.setText(this.subtitleView, viewModelNameGetValue);
        }
        if ((j & 25) != 0) {
            // loadImage receives null when there is no view model or the field holds null.
            LiveStreamItemViewModel.loadImage(this.imageView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Goes through setViewModel so that bit 8 is set the same way; other ids return false.
            setViewModel((LiveStreamItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Routes a change from a registered field to the handler for its local id. An unknown id
     * returns false and leaves the flags alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelNumber((androidx.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 (imageUrl); any other fieldId is reported as not handled.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 2 (name); any other fieldId returns false.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 4 (number); any other fieldId returns false.
     */
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField viewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in every mask in executeBindings, so all three fields are re-registered against the
     * new view model and re-read.
     */
    @Override
    public void setViewModel(LiveStreamItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        p();
    }
}
