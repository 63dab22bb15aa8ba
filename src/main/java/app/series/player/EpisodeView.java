/*
 * Defines what the episode player screen must expose: the playing episode's title, season and
 * episode numbers, count, position, duration and container extension, plus hooks to set the title
 * and cover and to show the next episode.
 */
package app.series.player;

import android.content.Context;

import app.base.ui.BaseView;

public interface EpisodeView extends BaseView {
    void setTitle(String title);

    String getEpisodeTitle();

    int getSeasonNumber();

    int getEpisodeNumber();

    int getEpisodeCount();

    int getPosition();

    long getDuration();

    String getContainerExtension();

    /** The series row the episode belongs to. */
    long getLocalIdentifier();

    void setCoverUrl(String url);

    void showNextEpisode();

    Context getContext();
}
