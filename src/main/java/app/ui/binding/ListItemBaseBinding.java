/*
 * Abstract binding base for a series stream list row. It holds the row's two images, container,
 * card and label, declares mModel for the row's SeriesStreamItemViewModel, and leaves setModel to
 * subclasses; inflate builds the row through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ae.one.store.R;

import app.series.SeriesStreamItemViewModel;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    /**
     * It is assigned 0 in the static block, so it is not a compile-time constant and is read at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeriesStreamItemViewModel mModel;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final RelativeLayout container;
    public final CardView card;
    public final AppCompatTextView label;

    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftImage, AppCompatImageView rightImage, RelativeLayout container, CardView card, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.card = card;
        this.label = label;
    }

    public abstract void setModel(SeriesStreamItemViewModel ViewModel);

    /**
     * Inflates a series_stream_item row and returns its binding.
     */
    public static ListItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as this type, so the layout's binding class must extend
        // it or the call fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.series_stream_item, root, attachToRoot, null);
    }

}
