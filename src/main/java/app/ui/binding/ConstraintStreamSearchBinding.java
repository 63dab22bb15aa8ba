/*
 * Binds a streams search layout to a MovieStreamsViewModel: its categoryLabel fills a title text,
 * and taps on two layouts call the view model's onSearchClick and onFilterClick. setVariable
 * stores the view model and onFieldChange reacts to label changes; both only set dirty bits, and
 * the view work happens later in executeBindings, which takes and clears the bits under the
 * instance lock. The click listeners are attached once, on the first pass after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.movies.stream.MovieStreamsViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class ConstraintStreamSearchBinding extends StreamsBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout ids to positions in the views array; positions 4 to 8 feed the superclass, while
     * positions 0 to 3 have no entry here and are read directly in the private constructor.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(ae.one.store.R.id.linearLayout, 4);
        VIEW_IDS.put(ae.one.store.R.id.back, 5);
        VIEW_IDS.put(ae.one.store.R.id.search_for, 6);
        VIEW_IDS.put(ae.one.store.R.id.search, 7);
        VIEW_IDS.put(ae.one.store.R.id.streams_recycler, 8);
    }

    public final android.widget.LinearLayout firstLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.widget.LinearLayout secondLayout;

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener firstClickListener;

    // 1 = title changed, 2 = view model set, 4 = listeners still to be attached
    public long dirtyFlags = -1L;

    public ConstraintStreamSearchBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // The 9 matches the highest position read from the views array, views[8], plus one.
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

    private ConstraintStreamSearchBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] views
    ) {
        // A local field count of 1 gives one observable slot, id 0, used by updateRegistration and
        // onFieldChange for the category label; the views follow the superclass's parameter order,
        // so views[5] comes before views[4].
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
        // Stores this binding on its root view under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // Source ids 1 and 2 pick the case in onClick: firstLayout's taps call onSearchClick and
        // secondLayout's call onFilterClick.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Bit 4 alone makes the first pass attach both listeners; since 4 is inside the mask 7,
        // that pass also reads the title, and with no view model yet it sets a null text.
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
        // Only variable id 1 is recognised; returning false for anything else tells the caller
        // this layout has no such variable, and a value of the wrong type fails with
        // ClassCastException at the cast.
        switch (fieldId) {

            case 1:

                this.mViewModel = (MovieStreamsViewModel) variable;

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

        // Slot 0 is the category label registered in executeBindings; a change with field id 0
        // (the whole value) sets bit 1 and returns true, which makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {

            case 0: {

                ObservableField mViewModelTitle = (ObservableField) object;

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

        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

        java.lang.String mViewModelTitle = null;
        ObservableField viewModelTitle = null;
        MovieStreamsViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 7L) != 0) {
            if (mViewModel != null) {
                viewModelTitle = mViewModel.categoryLabel;
            }

            // Re-registering on every pass moves the observer to the current label, or drops it
            // when the view model or label is null, so a replaced view model's old label no longer
            // marks this binding dirty.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                mViewModelTitle = (java.lang.String) viewModelTitle.get();
            }

        }

        if ((dirtyFlags & 4L) != 0) {
            this.firstLayout.setOnClickListener(firstClickListener);

            this.secondLayout.setOnClickListener(secondClickListener);

        }

        // Example: dirtyFlags 2 after setVariable gives 2 & 7 = 2, so the label is re-read and
        // set; a later label change gives 1 & 7 = 1 and the same path runs.
        if ((dirtyFlags & 7L) != 0) {
            TextBindingAdapter.setText(this.titleText, mViewModelTitle);
        }

    }

    /**
     * The view model is read at click time, so a tap before setVariable has run does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {

        boolean mViewModelNotNull;

        switch (sourceId) {

            case 1: {

                MovieStreamsViewModel mViewModel = this.mViewModel;

                mViewModelNotNull = mViewModel != null;

                if (mViewModelNotNull) {

                    mViewModel.onSearchClick(
                        view
                    );
                }
                break;
            }

            case 2: {

                MovieStreamsViewModel mViewModel1 = this.mViewModel;

                mViewModelNotNull = mViewModel1 != null;

                if (mViewModelNotNull) {

                    mViewModel1.onFilterClick(
                        view
                    );
                }
                break;
            }
        }
    }

}
