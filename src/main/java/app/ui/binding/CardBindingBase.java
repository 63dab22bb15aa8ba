/*
 * Abstract binding base for a card view that shows an ItemViewModel; subclasses hold the model in
 * viewModel and implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.season.ItemViewModel;

public abstract class CardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public ItemViewModel viewModel;

    public final CardView card;

    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    /**
     * TextCardBinding's version also marks its flags dirty and requests a rebind.
     */
    public abstract void setViewModel(ItemViewModel var1);
}
