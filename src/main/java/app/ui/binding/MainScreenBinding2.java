/*
 * Binds a LiveStreamsPresenter to a screen layout: two LiveData strings and one ObservableField
 * string fill three text views, and four clickable views forward taps, with the tapped view, to
 * presenter handlers. mDirtyFlags, guarded by synchronized(this), holds one bit per source: 0x1
 * headerTitle, 0x2 subtitle, 0x4 title, 0x8 a new presenter and 0x10 the first pass. setVariable
 * sets its bit and requests a rebind, and onFieldChange sets a bit and returns true.
 * executeBindings snapshots and clears the bits, rereads the sources whose masks match and writes
 * only those views.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.livestream.ui.LiveStreamsPresenter;

public class MainScreenBinding2 extends MainContentBinding implements ClickListener.ClickCallback {

    /**
     * Maps five layout ids to slots 8 to 12, which the private constructor casts to the layouts,
     * search field, recycler view and guideline handed to the parent.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

// views

    public final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public final AppCompatTextView mboundView6;

    public final androidx.appcompat.widget.AppCompatImageView mboundView7;

    /**
     * Created in the constructor with source ids 3, 4, 1 and 2 in the order declared here; onClick
     * switches on those ids.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback6;

// runtime
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.guideline6, 12);
        VIEW_INDEXES.put(R.id.streams_recycler, 11);
        VIEW_INDEXES.put(R.id.linearLayoutCompat, 10);
        VIEW_INDEXES.put(R.id.search_for, 9);
        VIEW_INDEXES.put(R.id.linearLayout, 8);
    }

    public MainScreenBinding2(DataBindingComponent bindingComponent, View view) {
        // 13 slots cover indexes 0 to 12, the highest being the guideline at 12.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 13, VIEW_INDEXES));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2 below; arguments follow the
        // parent constructor's parameter order, with two passed as null and the FrameLayout root
        // from slot 0 passed as contentFrame.
        super(bindingComponent, view, 3, null, null, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (FrameLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[12], (android.widget.LinearLayout) bindings[8], (androidx.appcompat.widget.LinearLayoutCompat) bindings[10], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchIcon.setTag(null);
        this.emptyText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 2);
        synchronized (this) {
            // Only 0x10 is set, and it belongs to every text mask, so the first pass attaches all
            // four listeners and writes all three texts, as null while no presenter is set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted and the object must be a LiveStreamsPresenter or the cast throws;
        // bit 0x8 is in all three text masks, so a new presenter rereads and re-registers every
        // source.
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen in one locked step, so a change arriving mid-pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LiveStreamsPresenter viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is headerTitle's bit 0x1 plus 0x8 and 0x10; e.g. a subtitle change alone leaves
            // 0x2, and 0x2 & 0x19 is 0, so titleText is left as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData valueViewModelHeaderTitle = null;
                if (viewModel != null) {
                    // read viewModel.headerTitle
                    valueViewModelHeaderTitle = viewModel.headerTitle;
                }
                // Registers headerTitle under local id 0 so its changes return through
                // onFieldChange; the data binding library observes LiveData only while the binding
                // has a lifecycle owner set.
                updateLiveDataRegistration(0, valueViewModelHeaderTitle);
                // A null presenter, or a LiveData holding no value yet, leaves the text null.
                if(valueViewModelHeaderTitle != null) {
                    // read viewModel.headerTitle.getValue()
                    viewModelTitleGetValue = (String) valueViewModelHeaderTitle.getValue();
                }
            }
            // 0x1a is the subtitle bit 0x2 plus 0x8 and 0x10; the subtitle registers under local
            // id 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData valueViewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    valueViewModelSubtitle = viewModel.subtitle;
                }
                updateLiveDataRegistration(1, valueViewModelSubtitle);
                if(valueViewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = (String) valueViewModelSubtitle.getValue();
                }
            }
            // 0x1c is the title bit 0x4 plus 0x8 and 0x10; title is an ObservableField, so it uses
            // updateRegistration under local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
            }
        }
        // Listener wiring depends only on 0x10, which is set only during construction; onClick
        // reads the presenter at tap time, so a new presenter needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.searchIcon.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // headerTitle feeds titleText, title feeds mboundView6 and subtitle feeds emptyText,
            // each written under the mask that guarded its read.
            TextBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.mboundView6, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.emptyText, viewModelSubtitleGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final LiveStreamsPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter the tap is dropped; id 1 is backButton calling onPlayClick, 2
        // searchIcon calling onBackClick, 3 mboundView5 calling onNextClick and 4 mboundView7
        // calling onPrevClick, and unknown ids do nothing.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 4: {
                    viewModel.onPrevClick(callbackArg_0);
                    break;
                }
                case 3: {
                    viewModel.onNextClick(callbackArg_0);
                    break;
                }
                case 1: {
                    viewModel.onPlayClick(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.onBackClick(callbackArg_0);
                    break;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the LiveData sources, cast to MutableLiveData, and 2 is the title
        // field; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHeaderTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets 0x1 and returns true only for fieldId 0; any other field id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.MutableLiveData viewModelHeaderTitle, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for subtitle, with bit 0x2.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for title, with bit 0x4.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial 0x10 until the first pass clears it.
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

}
