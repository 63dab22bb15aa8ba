/*
 * Binds a card with a title and a count to a CardItemViewModel, and forwards clicks on the card to
 * it. Field-change callbacks and setViewModel only OR bits into mDirtyFlags: 0x1 count, 0x2 title,
 * 0x4 a new view model, and 0x8 the constructor's first pass. executeBindings takes a snapshot of
 * the flags and zeroes them. It then re-reads only the fields whose masks match, passing count
 * with id 0 and title with id 1, and writes just those views.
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

import app.model.gallery.CardItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class MovieCardBinding extends CardLayoutBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only indexes 4 and 5 have entries. Indexes 0 to 3 are the root, the card, the title view
        // and the subtitle view, the four views the constructor gives a null tag.
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    // views
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    // listeners
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;


    public MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }

    private MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (CardView) bindings[1]);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        titleView = (AppCompatTextView) bindings[2];
        titleView.setTag(null);
        subtitleView = (AppCompatTextView) bindings[3];
        subtitleView.setTag(null);
        card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // 8 falls inside all three masks tested in executeBindings (0xd, 0xe and 0x8), so the
            // first pass writes both texts and attaches the click listener.
            mDirtyFlags = 8L;
        }
        p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                {
                    return handleObserver0((androidx.databinding.ObservableField) obj, i);
                }
            case 1:
                {
                    return handleObserver1((androidx.databinding.ObservableField) obj, i);
                }
        }
        return false;
    }


    private boolean handleObserver0(androidx.databinding.ObservableField object, int i) {
        // Only property id 0 marks the count dirty; any other id leaves the flags alone and
        // returns false.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleObserver1(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        // viewModel
        CardItemViewModel presenter = viewModel;
        // viewModel-!=null
        boolean presenterPresenterNull = (presenter) != (null);
        // With no view model set, the click is dropped.
        if (presenterPresenterNull) {
            // viewModel.onClick
            presenter.onClick(v);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        CardItemViewModel presenter = viewModel;
        // titleText starts null, so the title view is set with null when the view model or its
        // title field is missing.
        String titleText = null;
        String subtitleNumberText;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd means count, new view model or first pass. Example: a title change alone leaves
            // dirtyFlags at 0x2, and 0x2 & 0xd is 0, so the count is neither read nor written and
            // the subtitle keeps its text.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.databinding.ObservableField presenterSubtitleNumber;
                if (presenter != null) {
                    presenterSubtitleNumber = presenter.count;
                } else {
                    presenterSubtitleNumber = null;
                }
                w(0, presenterSubtitleNumber);
                // The subtitle shows the count as decimal text from Integer.toString.
                subtitleNumberText = Integer.toString(ViewDataBinding.r(
                        presenterSubtitleNumber != null ? (Integer) presenterSubtitleNumber.get() : null));
            } else {
                subtitleNumberText = null;
            }
            // 0xe means title, new view model or first pass. A null view model or null title field
            // leaves titleText null.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.databinding.ObservableField presenterTitle;
                if (presenter != null) {
                    presenterTitle = presenter.title;
                } else {
                    presenterTitle = null;
                }
                w(1, presenterTitle);
                if (presenterTitle != null) {
                    titleText = (String) presenterTitle.get();
                }
            }
        } else {
            subtitleNumberText = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextBindingAdapter.setText(titleView, titleText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextBindingAdapter.setText(subtitleView, subtitleNumberText);
        }
        // The listener is attached only on the constructor's pass. A new view model does not
        // reattach it, because onClick reads viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0L) {
            card.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable. A value that is not a CardItemViewModel throws
        // ClassCastException, and any other id returns false without storing anything.
        if (1 == id) {
            setViewModel((CardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads count and title from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        p();
    }

}
