/*
 * Binds an episode card to a CardItemViewModel: its title and count ObservableFields fill two text
 * views, and a tap on the card goes to the view model's onClick. setViewModel and the field-change
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock
 * and refreshes only the views whose bits are set.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.model.gallery.CardItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class EpisodeItemBinding2 extends CardLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Slot numbers match the bindings indices cast in the constructor, where 4 and 5 are the two
     * images.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ae.one.store.R.id.appCompatImageView2, 4);
        viewIds.put(ae.one.store.R.id.appCompatImageView, 5);
    }

    /**
     * Bits: 0x1 count field changed, 0x2 title field changed, 0x4 view model replaced, 0x8 first
     * pass, which alone also sets the click listener.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView durationText;

    /**
     * There is one ClickListener with source id 1, so onClick needs no switch on sourceId.
     */
    public final View.OnClickListener clickCallback;

    public EpisodeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, l(bindingComponent, root, 6, EpisodeItemBinding2.viewIds));
    }



    private EpisodeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Two tracked observables: local field 0 is the count and 1 is the title, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (CardView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.durationText.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Only the first-pass bit is set, and every mask in executeBindings includes it, so
            // the first pass fills both texts and attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleTextMString = null;
        androidx.databinding.ObservableField titleTextM = null;
        androidx.databinding.ObservableField durationTextM = null;
        String durationTextMInteger = null;

        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets its bit again
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1. A count change (0x1) refreshes only the duration text, while
            // setViewModel (0x4) also passes the title test 0xe.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    durationTextM = viewModel.count;
                }
                // Re-registers local field 0 on the current count field, or on none if the view
                // model is null, so later count changes reach onChangeViewModelDuration.
                updateRegistration(0, durationTextM);

                // A missing view model or a field holding null unboxes to 0 through safeUnbox, so
                // the text reads "0" rather than failing.
                durationTextMInteger = Integer.toString(safeUnbox(durationTextM != null ? (Integer) durationTextM.get() : null));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    titleTextM = viewModel.title;
                }
                updateRegistration(1, titleTextM);


                if (titleTextM != null) {
                    titleTextMString = (String) titleTextM.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.titleText, titleTextMString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.durationText, durationTextMInteger);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.card.setOnClickListener(this.clickCallback);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks both text bindings stale (0x4 is in 0xd and 0xe) without re-setting the click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField ViewModelDuration, int fieldId) {
        // Field id 0 is a whole-value change; any other id is ignored and returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

        CardItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }
}
