/*
 * Abstract binding base that keeps the title text view and the RecyclerView of a list layout for
 * subclasses, and forwards component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profiles.dialog.ProfilesViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final RecyclerView recyclerView;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ProfilesViewModel viewModel;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  AppCompatTextView titleView
        ,  LinearLayout linearLayout
        ,  RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
