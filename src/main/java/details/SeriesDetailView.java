package details;

import app.base.ui.BaseView;

/**
 * What the series details screen offers its view model, the season dialog and the details
 * callbacks. Each default method hands its call on to one of the screen's methods above it.
 */
public interface SeriesDetailView extends BaseView {

    int getServerId();

    long getStreamId();

    void openPlayer(int streamId, int episodeNumber, String extension, String episodeTitle, int seasonNum, long progress);

    void closeScreen();

    void loadPosterImage(String url);

    /**
     * The play button's label, e.g. "Resume S01E02".
     */
    void setDescription(String description);

    void setSeasonButtonText(String text);

    void setFavoriteIcon(boolean isFavorite);

    void showSeasonDialog();

    /**
     * Hides the "see more" link under the plot.
     */
    void hideEpisodesPanel();

    void showSeeMoreDialog();

    /**
     * Only the abstract methods need an implementation; the defaults below just forward to them.
     */
    String getResourceString(int resId);

    /**
     * An activity implementing this already has it through Activity.getString(int).
     */
    String getString(int resId);

    default void hideLoading() {
        dismissLoading();
    }

    default void setCover(String url) {
        loadPosterImage(url);
    }

    default void setFavorite(boolean isFavorite) {
        setFavoriteIcon(isFavorite);
    }

    default void hidePlot() {
        hideEpisodesPanel();
    }

    /**
     * setPlayText and setPlayLabel both end in setDescription, the play button's label.
     */
    default void setPlayText(String text) {
        setDescription(text);
    }

    default void setPlayLabel(String text) {
        setDescription(text);
    }

    /**
     * Both season setters end in setSeasonButtonText.
     */
    default void setSeasonText(String text) {
        setSeasonButtonText(text);
    }

    default void setSeasonLabel(String text) {
        setSeasonButtonText(text);
    }
}
