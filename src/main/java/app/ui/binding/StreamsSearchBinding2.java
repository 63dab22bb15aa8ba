/*
 * Binds a stream search screen to a LiveStreamsPresenter: two LiveData strings and one
 * ObservableField string fill three text views, and four views route clicks to the presenter.
 * setVariable stores the presenter and sets bit 0x8, and value changes set bits 0x1, 0x2 and 0x4
 * through onFieldChange. executeBindings takes and clears those bits and refreshes only the
 * matching texts. Listeners are attached on the first pass only, flagged by 0x10.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.livestream.ui.LiveStreamsPresenter;

public class StreamsSearchBinding2 extends MainContentBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.search_for, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat, 10);
        sViewsWithIds.put(R.id.streams_recycler, 11);
        sViewsWithIds.put(R.id.guideline6, 12);
    }
    public long mDirtyFlags = -1L;
    /**
     * backIcon, titleView and closeIcon are kept here, read from bindings[5], [6] and [7]; the
     * other bound views are fields of MainContentBinding.
     */
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleView;
    public final AppCompatImageView closeIcon;
    /**
     * The field suffix does not give the click id: mCallback2 carries 3 and goes on backIcon
     * (onPrevClick), mCallback3 carries 4 on closeIcon (onNextClick), mCallback1 carries 1 on
     * backButton (onBackClick) and mCallback4 carries 2 on searchIcon (onPlayClick).
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;

    public StreamsSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 13, sViewsWithIds));
    }
    private StreamsSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches slots 0 to 2 in onFieldChange; slots 0 and 1 are LiveData and slot 2 is an
        // ObservableField.
        super(bindingComponent, root, 3
            , null
            , null
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (FrameLayout) bindings[0]
            , (Guideline) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayoutCompat) bindings[10]
            , (ImageView) bindings[4]
            , (AppCompatEditText) bindings[9]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        this.backIcon = (AppCompatImageView) bindings[5];
        this.backIcon.setTag(null);
        this.titleView = (AppCompatTextView) bindings[6];
        this.titleView.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[7];
        this.closeIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        synchronized(this) {
            // Only the first-bind bit is set, so the first pass reads all three values and
            // attaches the four listeners.
            mDirtyFlags = 0x10L;
        }
        p();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a value change that lands
            // mid-update sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0-2 follow the observed fields, bit 3 the view model, bit 4 the first bind
        LiveData headerTitle = null;
        LiveData subtitle = null;
        androidx.databinding.ObservableField title = null;
        String headerTitleValue = null;
        String subtitleValue = null;
        String titleValue = null;
        LiveStreamsPresenter viewModel = this.viewModel;

        // Mask mapping: 0x19 reads headerTitle, 0x1a subtitle and 0x1c title, each also triggered
        // by 0x8 and 0x10. Example: only the title field changes, the flags are 0x4, so just
        // titleView is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerTitle
                    headerTitle = viewModel.headerTitle;
                }
                // LiveData slots go through v and the ObservableField slot through w; each slot
                // number matches the case in onFieldChange that sets its bit.
                v(0, headerTitle);
                if (headerTitle != null) {
                    // headerTitle ends up in titleText; a null presenter or LiveData leaves the
                    // value null for setText.
                    headerTitleValue = (String) headerTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.subtitle;
                }
                v(1, subtitle);
                if (subtitle != null) {
                    // subtitle is shown in emptyText.
                    subtitleValue = (String) subtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                w(2, title);
                if (title != null) {
                    // title is shown in titleView, the text view held by this class.
                    titleValue = (String) title.get();
                }
            }
        }
        // Listener attachment depends only on 0x10, so setting a new presenter keeps the same
        // listeners. onClick reads this.viewModel at click time, so clicks reach whichever
        // presenter is current.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.backIcon.setOnClickListener(mCallback2);
            this.closeIcon.setOnClickListener(mCallback3);
            this.searchIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.titleText, headerTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.emptyText, subtitleValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // The presenter is read once; null drops the click, and an unknown sourceId matches no
        // case.
        LiveStreamsPresenter viewModel = this.viewModel;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrevClick(view);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick(view);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick(view);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick(view);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                // A value that is not a LiveStreamsPresenter throws ClassCastException before the
                // field changes. Setting 0x8 then rereads all three texts on the next pass without
                // reattaching listeners.
                this.viewModel = (LiveStreamsPresenter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(1);
                p();
            }
            else {
                // Other variable ids are declined and change nothing.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the observable type used for that slot in executeBindings:
        // MutableLiveData for 0 and 1 and ObservableField for 2. An object of another type would
        // throw ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.MutableLiveData ViewModelHeaderTitle, int fieldId) {
        // Only fieldId 0 is treated as a value change; any other fieldId returns false without
        // setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
