/*
 * Binds a main screen to a LiveStreamsPresenter: the presenter's headerTitle and subtitle LiveData
 * and its title ObservableField fill three text views, and four views route taps to onPlayClick,
 * onBackClick, onNextClick and onPrevClick. Observable slots 0, 1 and 2 each own one dirty bit,
 * bit 8 marks a newly set presenter and bit 16 the one-time listener setup. executeBindings
 * snapshots the bits, then re-reads and re-sets only the texts whose mask matches, so an update to
 * one source leaves the other two views alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livestream.ui.LiveStreamsPresenter;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class MainScreenBinding3 extends MainContentBinding implements ClickListener.ClickCallback {

    /**
     * Positions 8 to 15 are the views located by id; positions 0 to 7 have no entry here and are
     * read only through the casts in the private constructor.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(ae.one.store.R.id.linearLayout, 8);
        VIEW_IDS.put(ae.one.store.R.id.back, 9);
        VIEW_IDS.put(ae.one.store.R.id.search_for, 10);
        VIEW_IDS.put(ae.one.store.R.id.search, 11);
        VIEW_IDS.put(ae.one.store.R.id.linearLayoutCompat, 12);
        VIEW_IDS.put(ae.one.store.R.id.arrow_next, 13);
        VIEW_IDS.put(ae.one.store.R.id.streams_recycler, 14);
        VIEW_IDS.put(ae.one.store.R.id.guideline6, 15);
    }

    /**
     * Taps here reach onClick as source 1 and call onPlayClick.
     */
    public final android.widget.LinearLayout firstLayout;

    /**
     * Taps here reach onClick as source 2 and call onBackClick.
     */
    public final android.widget.LinearLayout secondLayout;

    /**
     * Taps here reach onClick as source 3 and call onNextClick.
     */
    public final android.widget.LinearLayout thirdLayout;

    /**
     * Shows the presenter's title ObservableField; the header text goes to titleText and the
     * subtitle to emptyText instead.
     */
    public final androidx.appcompat.widget.AppCompatTextView title;

    public final android.view.View.OnClickListener fourthClickListener;

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener thirdClickListener;

    public final android.view.View.OnClickListener firstClickListener;

    // 1, 2, 4 = observed texts changed, 8 = view model set, 16 = listeners still to be attached
    public long dirtyFlags = -1L;

    public MainScreenBinding3(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // The 16 matches the highest position read, views[15], plus one.
        this(
            bindingComponent,
            root,
            ViewDataBinding.l(
                bindingComponent,
                root,
                16,
                VIEW_IDS
            )
        );
    }

    private MainScreenBinding3(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] views
    ) {
        // Local field count 3 matches the registration slots 0 to 2 used in executeBindings; the
        // views follow the superclass's parameter order, not position order.
        super(
            bindingComponent,
            root,
            3,

            (android.widget.LinearLayout) views[7],

            (android.view.View) views[13],

            (android.widget.ImageView) views[9],

            (androidx.appcompat.widget.AppCompatTextView) views[3],

            (android.widget.FrameLayout) views[0],

            (androidx.constraintlayout.widget.Guideline) views[15],

            (android.widget.LinearLayout) views[8],

            (androidx.appcompat.widget.LinearLayoutCompat) views[12],

            (android.widget.ImageView) views[11],

            (androidx.appcompat.widget.AppCompatEditText) views[10],

            (androidx.recyclerview.widget.RecyclerView) views[14],

            (androidx.appcompat.widget.AppCompatTextView) views[2]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) views[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) views[4];
        this.secondLayout.setTag(null);
        this.thirdLayout = (android.widget.LinearLayout) views[5];
        this.thirdLayout.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) views[6];
        this.title.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.fourthClickListener = new ClickListener(this, 4);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.firstClickListener = new ClickListener(this, 1);
        // Bit 16 lies inside every text mask (25, 26, 28), so the first pass attaches all four
        // listeners and also sets all three texts, to null while no presenter is set.
        synchronized (this) {
            dirtyFlags = 16L;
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
        // Variable id 1 is the only one accepted; bit 8 sits in all three text masks, so setting a
        // presenter re-reads every source and moves every registration to it.
        switch (fieldId) {

            case 1:

                this.viewModel = (LiveStreamsPresenter) variable;

                synchronized (this) {
                    dirtyFlags |= 8L;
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

        // Slots 0 and 1 hold LiveData and slot 2 an ObservableField, matching the registration
        // calls in executeBindings; field id 0 means the value itself changed, and returning true
        // lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {

            case 0: {

                androidx.lifecycle.MutableLiveData viewModelHeaderTitle = (androidx.lifecycle.MutableLiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }

            case 1: {

                androidx.lifecycle.MutableLiveData viewModelSubtitle = (androidx.lifecycle.MutableLiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }

            case 2: {

                ObservableField viewModelTitle = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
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

        java.lang.String viewModelHeaderTitle = null;
        LiveData viewModelHeaderTitle1 = null;
        ObservableField viewModelTitle = null;
        java.lang.String viewModelTitle1 = null;
        java.lang.String viewModelTitle2 = null;
        LiveStreamsPresenter viewModel = this.viewModel;
        LiveData viewModelSubtitle1 = null;

        // The outer mask 31 covers all five bits; inside it, 25 is 16|8|1 for the header, 26 is
        // 16|8|2 for the subtitle and 28 is 16|8|4 for the title.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderTitle1 = viewModel.headerTitle;
                }

                // LiveData is only observed once a LifecycleOwner has been set on this binding;
                // without one, the value read here is shown but later changes do not mark the
                // binding dirty.
                updateLiveDataRegistration(0, viewModelHeaderTitle1);

                if (viewModelHeaderTitle1 != null) {
                    viewModelHeaderTitle = (java.lang.String) viewModelHeaderTitle1.getValue();
                }

            }

            if ((dirtyFlags & 26L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle1 = viewModel.subtitle;
                }

                updateLiveDataRegistration(1, viewModelSubtitle1);

                if (viewModelSubtitle1 != null) {
                    viewModelTitle1 = (java.lang.String) viewModelSubtitle1.getValue();
                }

            }

            // Example: the title field changes, onFieldChange sets 4, and this pass sees 4 & 25 =
            // 0, 4 & 26 = 0, 4 & 28 = 4, so only the title is re-read and set.
            if ((dirtyFlags & 28L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }

                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitle2 = (java.lang.String) viewModelTitle.get();
                }

            }

        }

        // Only bit 16 attaches listeners; container gets source 4, so its taps call onPrevClick.
        if ((dirtyFlags & 16L) != 0) {
            this.container.setOnClickListener(fourthClickListener);

            this.firstLayout.setOnClickListener(firstClickListener);

            this.secondLayout.setOnClickListener(secondClickListener);

            this.thirdLayout.setOnClickListener(thirdClickListener);

        }

        if ((dirtyFlags & 25L) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelHeaderTitle);
        }

        if ((dirtyFlags & 28L) != 0) {
            TextBindingAdapter.setText(this.title, viewModelTitle2);
        }

        // The subtitle LiveData goes into emptyText, not title.
        if ((dirtyFlags & 26L) != 0) {
            TextBindingAdapter.setText(this.emptyText, viewModelTitle1);
        }

    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {

        // The presenter is read at click time, so taps before setVariable do nothing; each case is
        // the source id given to one ClickListener in the constructor.
        LiveStreamsPresenter viewModel;

        boolean viewModelNotNull;

        switch (sourceId) {

            case 1: {

                viewModel = this.viewModel;

                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {

                    viewModel.onPlayClick(
                        view
                    );
                }
                break;
            }

            case 2: {

                viewModel = this.viewModel;

                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {

                    viewModel.onBackClick(
                        view
                    );
                }
                break;
            }

            case 3: {

                viewModel = this.viewModel;

                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {

                    viewModel.onNextClick(
                        view
                    );
                }
                break;
            }

            case 4: {

                viewModel = this.viewModel;

                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {

                    viewModel.onPrevClick(
                        view
                    );
                }
                break;
            }
        }
    }

}
