/*
 * Binds a card list to a PasswordViewModel item. Three LiveData strings fill firstLabel,
 * secondLabel and titleText, and seven clickable views (six cards and the container) each forward
 * to their own item handler. setVariable and the LiveData change handlers only set bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock, re-reads each LiveData
 * whose own bit or the item bit is set, and attaches the listeners on the first pass only.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import adapters.TextBindingAdapter;
import app.ui.settings.PasswordViewModel;

public class ProfileCardBinding extends CardListBaseBinding implements ClickListener.ClickCallback {

    /**
     * Slots 11 to 13 listed here are the ones the private constructor reads for the image view,
     * the text view and the linear layout passed to the base.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(ae.one.store.R.id.imageView2, 11);
        viewIdMap.put(ae.one.store.R.id.appCompatTextView12, 12);
        viewIdMap.put(ae.one.store.R.id.linearLayout8, 13);
    }

    /**
     * Unlike the other tagged views, titleText is declared in this class and filled from slot 10;
     * the rest come from the base.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.view.View.OnClickListener clickListener5;

    public final android.view.View.OnClickListener clickListener3;

    public final android.view.View.OnClickListener clickListener1;

    public final android.view.View.OnClickListener clickListener7;

    public final android.view.View.OnClickListener clickListener6;

    public final android.view.View.OnClickListener clickListener4;

    public final android.view.View.OnClickListener clickListener2;


    // bits 0-2: observed live data, bit 3: item, bit 4: initial listener setup
    public long dirtyFlags = -1L;

    public ProfileCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 14, viewIdMap));
    }

    private ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
        );

        this.firstCard.setTag(null);
        this.firstLabel.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.container.setTag(null);

        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.fourthCard.setTag(null);
        this.fifthCard.setTag(null);
        this.secondLabel.setTag(null);
        this.sixthCard.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);

        // The suffixes 1 to 7 in the field names are the ids onClick switches on.
        this.clickListener5 = new ClickListener(this, 5);

        this.clickListener3 = new ClickListener(this, 3);

        this.clickListener1 = new ClickListener(this, 1);

        this.clickListener7 = new ClickListener(this, 7);

        this.clickListener6 = new ClickListener(this, 6);

        this.clickListener4 = new ClickListener(this, 4);

        this.clickListener2 = new ClickListener(this, 2);

        synchronized (this) {
            // Bit 4 alone is pending after construction. Since 0x19, 0x1a and 0x1c all include it,
            // the first pass writes all three texts as well as attaching the listeners.
            dirtyFlags = 0x10L;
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

        java.lang.String javaLangStringItemTitleText = null;
        java.lang.String firstLabelGetValue = null;

        androidx.lifecycle.LiveData<java.lang.String> secondLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> firstLabel = null;
        // This local holds the item's titleText LiveData and shadows the view field of the same
        // name, which is why the view is reached as this.titleText below.
        androidx.lifecycle.LiveData<java.lang.String> titleText = null;
        java.lang.String secondLabelGetValue = null;

        // The item is read once per pass, so all three LiveData come from the same item even if
        // setVariable replaces mItem during the pass.
        PasswordViewModel item = this.mItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means bits 0, 3 and 4: a firstLabel change, a new item, or the first pass.
            // Example: a secondLabel change gives 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0, 0x2 & 0x1a
            // is 0x2, so only secondLabel is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null item the LiveData local stays null and the label is set to null.
                    if (item != null) {
                        // read item.firstLabel
                        firstLabel = item.firstLabelText;
                    }
                    v(0, firstLabel);


                if (firstLabel != null) {
                    // read the current value of item.firstLabel
                    firstLabelGetValue = firstLabel.getValue();
                }
            }
            // 0x1a means bits 1, 3 and 4 for the second label.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.secondLabel
                        secondLabel = item.secondLabelText;
                    }
                    v(1, secondLabel);


                if (secondLabel != null) {
                    // read the current value of item.secondLabel
                    secondLabelGetValue = secondLabel.getValue();
                }
            }
            // 0x1c means bits 2, 3 and 4; the value lands in this.titleText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.titleText
                        titleText = item.titleText;
                    }
                    v(2, titleText);


                if (titleText != null) {
                    // read the current value of item.titleText
                    javaLangStringItemTitleText = titleText.getValue();
                }
            }
        }
        // Wiring by listener id: firstCard 6, secondCard 4, thirdCard 7, container 1, fourthCard
        // 5, fifthCard 2, sixthCard 3. setVariable and the change handlers never set bit 0x10, so
        // the listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstCard.setOnClickListener(this.clickListener6);
            this.secondCard.setOnClickListener(this.clickListener4);
            this.thirdCard.setOnClickListener(this.clickListener7);
            this.container.setOnClickListener(this.clickListener1);
            this.fourthCard.setOnClickListener(this.clickListener5);
            this.fifthCard.setOnClickListener(this.clickListener2);
            this.sixthCard.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.firstLabel, firstLabelGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.titleText, javaLangStringItemTitleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.secondLabel, secondLabelGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // item
        PasswordViewModel item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Each case calls the card handler for the view that holds that listener; for example, id
        // 5 from fourthCard calls onFourthCardClick and id 1 from the container calls onIconClick.
        // An unknown id does nothing, and a null item drops the click.
        switch(sourceId) {
            case 5: {
                // item.onFirstClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onFourthCardClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // item.onSeventhClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onSixthCardClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // item.onSecondClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onIconClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // item.onSixthClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onThirdCardClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // item.onFifthClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onFirstCardClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // item.onThirdClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onSecondCardClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // item.onFourthClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onFifthCardClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setVariable or LiveData change until executeBindings clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The item is stored in mItem. Bit 0x8 is in all three text masks, so every label is
        // refreshed on the next pass, but it is not in 0x10, so the listeners stay as they are.
        // Any id other than 1 returns false.
        if (1 == variableId) {
            this.mItem = (PasswordViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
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
        // localFieldId 0, 1 and 2 set bits 0x1, 0x2 and 0x4, the bits executeBindings tests for
        // firstLabel, secondLabel and titleText. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFirstLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemSecondLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemTitleText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFirstLabel(androidx.lifecycle.MutableLiveData ItemFirstLabel, int fieldId) {
        // Only fieldId 0 marks the first label dirty; any other fieldId returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondLabel(androidx.lifecycle.MutableLiveData ItemSecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleText(androidx.lifecycle.MutableLiveData ItemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
