/*
 * Binds an empty-list layout whose icon forwards clicks to a ProfilesViewModel's onIconClicked. No
 * observable values are tracked: the local field count is 0 and onFieldChange always returns
 * false. executeBindings acts only on the listener-setup bit that the constructor sets; the
 * view-model bit from setVariable only marks the binding as pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.profiles.dialog.ProfilesViewModel;

public class EmptyListBinding extends RecyclerBaseBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 2 to 4 listed here are the ones the private constructor reads from bindings for
        // the layout, message and list views passed to the base.
        viewIdMap.put(ae.one.store.R.id.linearLayout, 2);
        viewIdMap.put(ae.one.store.R.id.empty_message, 3);
        viewIdMap.put(ae.one.store.R.id.recycler_view, 4);
    }

    public final android.widget.ImageView iconView;

    public final android.view.View.OnClickListener iconClickListener;


    // bit 0: view model, bit 1: initial listener setup
    public long dirtyFlags = -1L;

    public EmptyListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, viewIdMap));
    }

    private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );

        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);

        this.iconClickListener = new ClickListener(this, 1);

        synchronized (this) {
            // After construction only bit 1 is pending, so the first executeBindings attaches
            // iconClickListener to iconView.
            dirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x2 is tested, so the view-model bit 0x1 from setVariable leaves the views
        // unchanged and the icon keeps its listener. Clicks still reach the newest view model
        // because onClick reads the field when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconView.setOnClickListener(this.iconClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfilesViewModel viewModel = this.viewModel;

        // the layout has a single listener, so the source id is not checked
        // viewModel.onIconClicked(callbackArg_0)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onIconClicked(callbackArg_0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setVariable until the next executeBindings clears bit 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. The value is cast to ProfilesViewModel, and null passes the cast;
        // any other id returns false without touching the flags.
        if (1 == variableId) {
            this.viewModel = (ProfilesViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            p();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark this binding dirty.
        return false;
    }
}
