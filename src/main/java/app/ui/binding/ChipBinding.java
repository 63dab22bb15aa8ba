/*
 * Binds a category chip to a LiveCategoryItemViewModel. The view model's name field is shown in
 * titleText, its count field is shown in subtitleText as a decimal string, and a click on the card
 * is forwarded to the view model's onClick. setViewModel and the field-change handlers only set
 * bits in dirtyFlags. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The constructor sets the listener-setup bit, so the first
 * executeBindings attaches the click listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.live.categories.LiveCategoryItemViewModel;
import adapters.TextBindingAdapter;

public class ChipBinding extends ImageCardBindingBase implements ClickListener.ClickCallback {

    /**
     * Pairs two view ids with slots 4 and 5, the same slot numbers the private constructor reads
     * from bindings for the two image views it hands to the base.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(ae.one.store.R.id.appCompatImageView2, 4);
        viewIdMap.put(ae.one.store.R.id.appCompatImageView, 5);
    }

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final android.view.View.OnClickListener clickListener;


    // bits 0-1: observed fields, bit 2: view model, bit 3: initial listener setup
    public long dirtyFlags = -1L;

    public ChipBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, viewIdMap));
    }

    private ChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
        );

        android.widget.RelativeLayout mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.card.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);

        // One listener object serves the whole card; it is created here but attached to the card
        // only in executeBindings.
        this.clickListener = new ClickListener(this, 1);

        synchronized (this) {
            // Replaces the -1 from the field initializer, so only bit 3 (listener setup) is
            // pending after construction; the view-model and field bits are added later by
            // setViewModel and the change handlers.
            dirtyFlags = 0x8L;
        }
        p();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit that another thread sets
        // during this pass stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String javaLangStringTitleText = null;

        // Despite its name, this local holds viewModel.count; the text view is reached as
        // this.titleText.
        androidx.databinding.ObservableField titleText = null;
        androidx.databinding.ObservableField titleTitleText = null;
        java.lang.String javaLangStringSubtitleText = null;
        LiveCategoryItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: a count change, a new view model, or the first pass.
            // Example: if only the name changes, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so count
            // is neither read nor written.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    titleText = viewModel.count;
                }
                w(0, titleText);


                // read the value of viewModel.count; a missing count is shown as 0
                javaLangStringSubtitleText = java.lang.Integer.toString(ViewDataBinding.safeUnbox(titleText != null ? (java.lang.Integer) titleText.get() : null));
            }
            // 0xe covers bits 1, 2 and 3; with dirtyFlags 0x2 from a name change it matches, so
            // only the title view is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    titleTitleText = viewModel.name;
                }
                w(1, titleTitleText);


                // With no view model or no name field the title stays null and is handed to
                // setText as null.
                if (titleTitleText != null) {
                    // read the value of viewModel.name
                    javaLangStringTitleText = (java.lang.String) titleTitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.titleText, javaLangStringTitleText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.subtitleText, javaLangStringSubtitleText);
        }
        // In the methods shown, only the constructor sets bit 3, so the listener is attached once,
        // on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.card.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        LiveCategoryItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // the layout has a single listener, so the source id is not checked
        // viewModel.onClick(callbackArg_0)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read when the click happens, so a click that arrives while none is set
        // is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter call or field change until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed through setViewModel; any other id returns
        // false. A non-null value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((LiveCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LiveCategoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model makes the next pass re-read both
            // name and count.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField ViewModelCount, int fieldId) {
        // Only fieldId 0 marks count dirty; any other property id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
