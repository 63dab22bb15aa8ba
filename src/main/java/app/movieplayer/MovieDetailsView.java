/*
 * Navigator contract the details presenter drives: favourite state, resume label, playback, icon,
 * and vod and movie ids.
 */
package app.movieplayer;

import app.base.ui.BaseView;

public interface MovieDetailsView extends BaseView {
    void setFavorite(boolean isFavorite);
    void setResumeLabel(int labelId);
    void playTrailer();
    void playMovie();
    void setStreamIcon(String imageUrl);
    long getVodId();
    long getMovieId();
}
