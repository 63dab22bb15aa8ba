/*
 * Shows one live stream item: the title gets the view model's number as text, the subtitle its
 * name, and badgeView an image loaded from its imageUrl. The view model's three ObservableField
 * values are registered in local slots 0 to 2. A change to one of them comes back through
 * onFieldChange, which sets one dirty bit so executeBindings refreshes only the matching view.
 * setViewModel marks bit 0x8 to refresh all three, and the constructor's 0x10 does the same for
 * the first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.livestream.ui.LiveStreamItemViewModel;
import adapters.TextBindingAdapter;

public class LiveStreamItemBinding extends ImageCardBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 4 and 5 go to ImageCardBinding; the constructor also reads slots 1 to 3 and slot
        // 0, the RelativeLayout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.live_stream_item, 4);
        VIEW_IDS.put(R.id.ic_is_playing, 5);
    }

    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public long mDirtyFlags = -1L;

    public LiveStreamItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private LiveStreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local ids, 0 to 2, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[5], (CardView) bindings[4],
                (AppCompatImageView) bindings[2]);
        RelativeLayout detail = (RelativeLayout) bindings[0];
        detail.setTag(null);
        title = (AppCompatTextView) bindings[1];
        title.setTag(null);
        subtitle = (AppCompatTextView) bindings[3];
        subtitle.setTag(null);
        badgeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x10L; // all bindings dirty
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveStreamItemViewModel viewModel = mViewModel;
        ObservableField streamNumber = null;
        String imageUrl2 = null;
        String streamNumberToString = null;
        ObservableField streamName = null;
        ObservableField imageUrl = null;
        String imageUrlToString = null;

        // The bits are 0x1 for imageUrl, 0x2 for name, 0x4 for number, 0x8 for a replaced view
        // model and 0x10 for the first pass. Each mask adds 0x8 and 0x10 to its field bit, so 0x1c
        // = 0x4|0x8|0x10 selects the number, 0x1a the name and 0x19 the image, while 0x1f matches
        // any bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {

                streamNumber = viewModel != null ?
                        viewModel.number : null;
                // Registering again on each pass moves slot 2 onto the current view model's field
                // after setViewModel swaps the view model.
                updateRegistration(2, streamNumber);


                // safeUnbox turns a null Long into 0, so a missing view model or number shows "0"
                // instead of throwing; a number of 7 shows "7".
                streamNumberToString = Long.toString(
                        safeUnbox(streamNumber != null ? (Long) streamNumber.get() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                streamName = viewModel != null ?
                        viewModel.name : null;
                updateRegistration(1, streamName);

                // imageUrl2 holds the name text that goes to the subtitle, not an image URL.
                imageUrl2 = streamName != null ? (String) streamName.get() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                imageUrl = viewModel != null ?
                        viewModel.imageUrl : null;
                updateRegistration(0, imageUrl);

                imageUrlToString = imageUrl != null ? (String) imageUrl.get() : null;
            }
        }
        // Views are written with the same masks, so a name change alone (flags 0x2) updates only
        // the subtitle: 0x2 & 0x1c and 0x2 & 0x19 are zero, while 0x2 & 0x1a is not.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(title, streamNumberToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(subtitle, imageUrl2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            LiveStreamItemViewModel.loadImage(badgeView, imageUrlToString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to ObservableField and sets the bit for its slot; an unknown
        // localFieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLiveStreamViewModelImageUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeLiveStreamViewModelName((ObservableField) object, fieldId);
            case 2:
                return onChangeLiveStreamViewModelNumber((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveStreamViewModelImageUrl(ObservableField LiveStreamViewModel, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets ViewDataBinding schedule a
        // rebind; any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveStreamViewModelName(ObservableField LiveStreamViewModel, int fieldId) {
        // Works like the image handler, but marks bit 0x2, so only the subtitle is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveStreamViewModelNumber(ObservableField LiveStreamViewModel, int fieldId) {
        // Marks bit 0x4, which only the 0x1c mask for the title picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes through setViewModel so that bit 0x8 and the rebind happen; other ids
        // return false.
        if (1 == variableId) {
            setViewModel((LiveStreamItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveStreamItemViewModel ViewModel) {
        // Bit 0x8 is in every view mask, so the next pass re-reads and re-registers all three
        // fields of the new view model. A null view model shows "0" as the title and passes null
        // for the name and the image URL.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
