/*
 * Binds a card showing a category's name and item count to a SeriesCategoryItemViewModel, and
 * forwards card clicks to it. setCategory stores the model and sets dirty bit 0x4. Changes
 * observed on category.count and category.categoryName arrive through onFieldChange and set bits
 * 0x1 and 0x2. executeBindings then takes and clears the bits under the lock and rewrites only the
 * text views whose inputs changed. The click listener is attached only on the full-rebind bit 0x8
 * and looks up the current category when clicked.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.model.images.SeriesCategoryItemViewModel;
import callback.ClickListener;

public class CardTextBinding extends CardBinding
        implements ClickListener.ClickCallback
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that have no binding expression to their slot in the bindings array, so slots
     * 4 and 5 are the two image views given to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;
    // listeners
    public final android.view.View.OnClickListener mClickListener;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 6-slot array indexed by binding slot:
        // slots 0 to 3 come from layout tags, and 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for category.count and 1 for
        // category.categoryName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                );
        // Each setTag(null) removes the binding tag the layout used to mark the view for
        // mapBindings.
        this.cardView.setTag(null);
        this.mTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mSubtitleView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        root.setTag(R.id.dataBinding, this);
        // The 1 given here is the sourceId that onClick receives.
        mClickListener = new ClickListener(this, 1);
        // Starts with the full-rebind bit, so the first pass fills both texts and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone is the full-rebind bit, and every mask in
            // executeBindings contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCategory(@Nullable SeriesCategoryItemViewModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, so the caller knows this layout
        // lacks that variable. A wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setCategory((SeriesCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCategoryCount((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeCategoryCategoryName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryCount(ObservableField<Integer> CategoryCount, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true makes ViewDataBinding
        // schedule a rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryCategoryName(ObservableField<String> CategoryCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit raised during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer categoryCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> category_Count = null;
        java.lang.String categoryCategoryNameGet = null;
        app.model.images.SeriesCategoryItemViewModel category = mCategory;
        java.lang.String categoryCountToString = null;
        androidx.databinding.ObservableField<java.lang.String> category_CategoryName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so the count is reread on a full rebind, a new category or a
            // count change. A lone name change (0x2) gives 0x2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (category != null) {
                        // read category.count
                        category_Count = category.count;
                    }
                    // Registers category.count in slot 0, replacing any listener on the previous
                    // category's field. With a null category it passes null, which only
                    // unregisters.
                    updateRegistration(0, category_Count);


                    // safeUnbox turns a null count into 0, so a null category or unset count shows
                    // "0" instead of throwing.
                    if (category_Count != null) {
                        // read category.count.get()
                        categoryCountGet = category_Count.get();
                    }
                // read Integer.toString(safeUnbox(category.count.get()))
                categoryCountToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(categoryCountGet));
            }
            // 0xe is 0x8|0x4|0x2, so the name is reread on a full rebind, a new category or a name
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (category != null) {
                        // read category.categoryName
                        category_CategoryName = category.categoryName;
                    }
                    updateRegistration(1, category_CategoryName);


                    if (category_CategoryName != null) {
                        // read category.categoryName.get()
                        categoryCategoryNameGet = category_CategoryName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mTitleView, categoryCategoryNameGet);
        }
        // Each view is written under the same mask as its read above, so it only receives a value
        // that was just read.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mSubtitleView, categoryCountToString);
        }
        // Only a full rebind attaches the listener; the same listener object serves every later
        // category.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cardView.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety

        // category
        app.model.images.SeriesCategoryItemViewModel category = mCategory;
        // category != null


        boolean categoryJavaLangObjectNull = false;

        // With no category set, a click does nothing.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {



            category.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.count
        flag 1 (0x2L): category.categoryName
        flag 2 (0x4L): category
        flag 3 (0x8L): null
    flag mapping end*/
}
