/*
 * Abstract base binding for a product details layout. Its constructor takes 21 views in a fixed
 * order and keeps nine text views as public final fields named after their parameters. The local
 * field count goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView price;
    public final AppCompatTextView priceOff;
    public final AppCompatTextView priceOnly;
    public final AppCompatTextView rewiew;
    public final AppCompatTextView stockCount;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Subclasses must pass views in exactly this parameter order. Most parameters share the type
     * AppCompatTextView, so swapping two of them would still compile but would store the wrong
     * view in a field.
     */
    public ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
            AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
            AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10,
            AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
            AppCompatTextView price, AppCompatTextView priceOff,
            AppCompatTextView priceOnly, Guideline guideline3, AppCompatTextView rewiew,
            LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
            AppCompatTextView stockCount, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.price = price;
        this.priceOff = priceOff;
        this.priceOnly = priceOnly;
        this.rewiew = rewiew;
        this.stockCount = stockCount;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
