/*
 * Abstract binding base for a layout of six cards, two labels, an icon and a container, plus a
 * public PasswordViewModel slot. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then copies the views it keeps into final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView firstCard;

    public final androidx.appcompat.widget.AppCompatTextView firstLabel;

    public final androidx.cardview.widget.CardView secondCard;

    public final androidx.cardview.widget.CardView thirdCard;

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final android.widget.LinearLayout container;

    public final androidx.cardview.widget.CardView sixthCard;

    public final androidx.cardview.widget.CardView fourthCard;

    public final androidx.cardview.widget.CardView fifthCard;

    public final androidx.appcompat.widget.AppCompatTextView secondLabel;

    /**
     * Public and not final, so it is the only field here that can change after construction; no
     * code in this class assigns it, so it stays null until something outside does.
     */
    public app.ui.settings.PasswordViewModel mItem;

    /**
     * Parameters arrive in the subclass's view order, not field order: icon comes before thirdCard
     * and fourthCard after container, so a caller must match this signature position by position
     * rather than the field list.
     */
    public CardListBaseBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        androidx.appcompat.widget.AppCompatTextView headerLabel,
        androidx.cardview.widget.CardView firstCard,
        androidx.appcompat.widget.AppCompatTextView firstLabel,
        androidx.cardview.widget.CardView secondCard,
        androidx.appcompat.widget.AppCompatImageView icon,
        androidx.cardview.widget.CardView thirdCard,
        android.widget.LinearLayout outerLayout,
        android.widget.LinearLayout container,
        androidx.cardview.widget.CardView fourthCard,
        androidx.cardview.widget.CardView fifthCard,
        androidx.appcompat.widget.AppCompatTextView secondLabel,
        androidx.cardview.widget.CardView sixthCard
    ) {

        super(
            bindingComponent,
            root,
            localFieldCount
        );

        this.firstCard = firstCard;

        this.firstLabel = firstLabel;

        this.secondCard = secondCard;

        this.icon = icon;

        this.thirdCard = thirdCard;

        this.container = container;

        this.fourthCard = fourthCard;

        this.fifthCard = fifthCard;

        this.secondLabel = secondLabel;

        this.sixthCard = sixthCard;

    }

}
