/*
 * Screen contract that the movie-streams view model drives: loading, search, filters, title text
 * and localized labels.
 */
package app.movies.stream;

import app.base.ui.BaseView;

public interface MovieStreamsView extends BaseView {
    void showFilters();

    void showSearch();

    long getRefreshTime();

    void setTitle(String value);

    String getLocalizedString(int resId);
}
