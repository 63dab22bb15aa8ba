/*
 * Declares four category-screen callbacks on top of those BaseView provides.
 */
package app.live.categories;

import app.base.ui.BaseView;

import android.view.View;

public interface CategoryView extends BaseView {

    void onMoreClick(View view);
    void showEmptyState();
    String getCategoryTitle(int pos);
    boolean hasMorePages();

}
