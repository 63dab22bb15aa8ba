/*
 * Binds a series search layout to a SeriesStreamsViewModel: its title field fills a text view, and
 * taps on two layouts call the view model's onFavouritesClick and onAllClick. setVariable stores
 * the view model and marks bit 2, onFieldChange marks bit 1 when the title changes, and bit 4 from
 * the constructor makes the first pass attach both listeners; executeBindings applies all of this
 * after clearing the bits under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.series.SeriesStreamsViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class StreamSearchBinding extends SearchLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Positions 4 to 8 are located by id and passed to the superclass; positions 0 to 3 have no
     * entry and are read in the private constructor.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(ae.one.store.R.id.linearLayout, 4);
        VIEW_IDS.put(ae.one.store.R.id.back, 5);
        VIEW_IDS.put(ae.one.store.R.id.search_for, 6);
        VIEW_IDS.put(ae.one.store.R.id.search, 7);
        VIEW_IDS.put(ae.one.store.R.id.streams_recycler, 8);
    }

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Taps reach onClick as source 1 and call onFavouritesClick.
     */
    public final android.widget.LinearLayout firstLayout;

    /**
     * Taps reach onClick as source 2 and call onAllClick.
     */
    public final android.widget.LinearLayout secondLayout;

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener firstClickListener;

    // 1 = title changed, 2 = view model set, 4 = listeners still to be attached
    public long dirtyFlags = -1L;

    public StreamSearchBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // The 9 matches the highest position read, views[8], plus one.
        this(
            bindingComponent,
            root,
            ViewDataBinding.l(
                bindingComponent,
                root,
                9,
                VIEW_IDS
            )
        );
    }

    private StreamSearchBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] views
    ) {
        // One local field, slot 0, for the title; the views go in the superclass's parameter
        // order, so back (views[5]) precedes linearLayout (views[4]) and search (views[7])
        // precedes search_for (views[6]).
        super(
            bindingComponent,
            root,
            1,

            (android.widget.ImageView) views[5],

            (android.widget.LinearLayout) views[4],

            (android.widget.ImageView) views[7],

            (androidx.appcompat.widget.AppCompatEditText) views[6],

            (androidx.recyclerview.widget.RecyclerView) views[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0])
            .setTag(null);
        this.firstLayout = (android.widget.LinearLayout) views[1];
        this.firstLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) views[2];
        this.titleText.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) views[3];
        this.secondLayout.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        // Starting at 4, the first pass attaches the listeners and, because 4 is inside mask 7,
        // also sets the title text, which stays null until a view model is set.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object variable) {
        // Only variable id 1 is accepted; a value that is not a SeriesStreamsViewModel fails at
        // the cast, and any other id returns false.
        switch (fieldId) {

            case 1:

                mViewModel = (SeriesStreamsViewModel) variable;

                synchronized (this) {
                    dirtyFlags |= 2L;
                }

                notifyPropertyChanged(1);

                requestRebind();

                break;

            default:

                return false;

        }

        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId,
                        Object object, int fieldId) {

        // Slot 0 is the title field registered in executeBindings; field id 0 means its value
        // changed, and returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {

            case 0: {

                ObservableField viewModelTitle = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }

            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

        java.lang.String viewModelTitle = null;
        ObservableField viewModelTitle1 = null;
        SeriesStreamsViewModel viewModel = mViewModel;

        // Mask 7 covers bits 1, 2 and 4. Example: a title change sets 1, 1 & 7 = 1, so the title
        // is re-read and set, while 1 & 4 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelTitle1 = viewModel.title;
            }

            // Re-registering moves the observer to the current view model's title, or drops it on
            // null, so a replaced view model's title no longer triggers rebinds.
            updateRegistration(0, viewModelTitle1);

            if (viewModelTitle1 != null) {
                viewModelTitle = (java.lang.String) viewModelTitle1.get();
            }

        }

        if ((dirtyFlags & 4L) != 0) {
            this.firstLayout.setOnClickListener(firstClickListener);

            this.secondLayout.setOnClickListener(secondClickListener);

        }

        if ((dirtyFlags & 7L) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {

        // mViewModel is read at click time; a tap before setVariable does nothing.
        boolean viewModelNotNull;

        switch (sourceId) {

            case 1: {

                SeriesStreamsViewModel viewModel = mViewModel;

                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {

                    viewModel.onFavouritesClick(
                        view
                    );
                }
                break;
            }

            case 2: {

                SeriesStreamsViewModel viewModel1 = mViewModel;

                viewModelNotNull = viewModel1 != null;

                if (viewModelNotNull) {

                    viewModel1.onAllClick(
                        view
                    );
                }
                break;
            }
        }
    }

}
