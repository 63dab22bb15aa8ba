/*
 * Binds a list item card to an ImageTextViewModel: the item's label, title and subtitle
 * ObservableFields fill three text views, and taps on the root layout or the card both call the
 * item's onItemClick. setItem stores the item and marks bit 8, onFieldChange marks bit 1, 2 or 4
 * when one field changes, and bit 16 set in the constructor makes the first pass attach the
 * listeners. executeBindings takes and clears the bits under the instance lock, then refreshes
 * only the texts whose mask matches.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.profiles.dialog.ImageTextViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class StreamItemBinding2 extends AbstractCardBinding implements ClickListener.ClickCallback {

    /**
     * Only positions 5 and 6 are located by id; positions 0 to 4 have no entry here and are read
     * through the casts in the private constructor.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(ae.one.store.R.id.imageView, 5);
        VIEW_IDS.put(ae.one.store.R.id.linearLayout2, 6);
    }

    /**
     * Holds views[0]; inside the private constructor the name root means the View parameter, so
     * this field is reached as this.root there.
     */
    public final android.widget.RelativeLayout root;

    /**
     * Shows the item's label field, while titleText shows title and subtitleText shows subtitle.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText2;

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener firstClickListener;

    // 1, 2, 4 = observed texts changed, 8 = item set, 16 = listeners still to be attached
    public long dirtyFlags = -1L;

    public StreamItemBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // The 7 matches the highest position read, views[6], plus one.
        this(
            bindingComponent,
            root,
            ViewDataBinding.l(
                bindingComponent,
                root,
                7,
                VIEW_IDS
            )
        );
    }

    private StreamItemBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] views
    ) {
        // Local field count 3 matches registration slots 0 (label), 1 (title) and 2 (subtitle).
        super(
            bindingComponent,
            root,
            3,

            (android.widget.ImageView) views[5],

            (android.widget.LinearLayout) views[6],

            (androidx.cardview.widget.CardView) views[1],

            (androidx.appcompat.widget.AppCompatTextView) views[3],

            (androidx.appcompat.widget.AppCompatTextView) views[4]
        );
        this.root = (android.widget.RelativeLayout) views[0];
        this.root.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) views[2];
        this.titleText2.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Uses the View parameter, not the RelativeLayout field, to store this binding for
        // DataBindingUtil.getBinding.
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Bit 16 is inside masks 25, 26 and 28, so the first pass also sets all three texts, to
        // null until an item is set.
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
        // Variable id 1 goes through setItem, so both routes mark bit 8 and notify id 1; other ids
        // return false.
        switch (fieldId) {

            case 1:

                setItem((ImageTextViewModel) variable);

                break;

            default:

                return false;

        }

        return true;

    }

    @Override
    public void setItem(ImageTextViewModel item) {

        this.mItem = item;

        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId,
                        Object object, int fieldId) {

        // A change with field id 0 on one of the three registered fields sets its own bit and
        // returns true so ViewDataBinding schedules a rebind; other field ids are ignored.
        switch (localFieldId) {

            case 0: {

                ObservableField itemTitle = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }

            case 1: {

                ObservableField itemTitle2 = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }

            case 2: {

                ObservableField itemSubtitle = (ObservableField) object;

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

        java.lang.String itemTitle = null;
        ImageTextViewModel item = this.mItem;
        ObservableField itemTitle1 = null;
        java.lang.String itemTitle2 = null;
        java.lang.String itemSubtitle = null;
        ObservableField itemSubtitle1 = null;
        ObservableField itemTitle3 = null;

        // Masks: 25 = 16|8|1 for label, 26 = 16|8|2 for title, 28 = 16|8|4 for subtitle. Example:
        // a new item sets 8, and 8 matches all three, so every field is re-read and re-registered.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                if (item != null) {
                    itemTitle1 = item.label;
                }

                // Re-registering moves the observer to the current item's field, or drops it when
                // the item or field is null, so an old item's fields stop marking this binding
                // dirty.
                updateRegistration(0, itemTitle1);

                if (itemTitle1 != null) {
                    itemTitle = (java.lang.String) itemTitle1.get();
                }

            }

            if ((dirtyFlags & 26L) != 0) {
                if (item != null) {
                    itemTitle3 = item.title;
                }

                updateRegistration(1, itemTitle3);

                if (itemTitle3 != null) {
                    itemTitle2 = (java.lang.String) itemTitle3.get();
                }

            }

            if ((dirtyFlags & 28L) != 0) {
                if (item != null) {
                    itemSubtitle1 = item.subtitle;
                }

                updateRegistration(2, itemSubtitle1);

                if (itemSubtitle1 != null) {
                    itemSubtitle = (java.lang.String) itemSubtitle1.get();
                }

            }

        }

        if ((dirtyFlags & 16L) != 0) {
            this.root.setOnClickListener(firstClickListener);

            this.cardView.setOnClickListener(secondClickListener);

        }

        if ((dirtyFlags & 25L) != 0) {
            TextBindingAdapter.setText(this.titleText2, itemTitle);
        }

        if ((dirtyFlags & 26L) != 0) {
            TextBindingAdapter.setText(this.titleText, itemTitle2);
        }

        if ((dirtyFlags & 28L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }

    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {

        // Both source ids lead to the same onItemClick call; the item is read at click time and a
        // tap with no item does nothing.
        ImageTextViewModel item;

        boolean itemNotNull;

        switch (sourceId) {

            case 1: {

                item = this.mItem;

                itemNotNull = item != null;

                if (itemNotNull) {

                    item.onItemClick();
                }
                break;
            }

            case 2: {

                item = this.mItem;

                itemNotNull = item != null;

                if (itemNotNull) {

                    item.onItemClick();
                }
                break;
            }
        }
    }

}
