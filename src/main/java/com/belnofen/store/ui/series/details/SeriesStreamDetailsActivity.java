/*
 * Shows one series' details with Episodes and Cast tabs, and launches SeriesPlayerActivity for a
 * chosen episode. The series' local identifier and server id arrive as intent extras and are read
 * each time they are needed, not cached. onCreate wires CastModel as the view model, registers
 * this activity as its navigator, and observes its episodes and cast data. onResume then fetches
 * the series info and this profile's watch progress together and hands the combined result to
 * SeriesDetailsCallback. Most other methods are setters the view model calls to fill in the
 * poster, the buttons, the favorite icon and the dialogs.
 */
package com.belnofen.store.ui.series.details;

import ae.one.store.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

import app.base.ui.BaseActivity;
import app.ui.binding.HomeBinding;
import app.device.DeviceUtils;
import app.di.ViewModelFactory;
import episodes.SeriesDetailsListener;
import app.store.dispatch.DataOperation;
import io.reactivex.rxjava3.core.Single;
import app.model.season.SeasonListDialog;
import app.ui.listeners.RequestParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.belnofen.store.OneStoreApp;
import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

import details.ButtonFocusListener;
import cast.CastModel;
import ui.series.details.SeriesStreamDetailsDialog;
import ui.series.details.SeriesDetailsCallback;
import details.SeriesDetailObserver;
import details.SeriesDetailView;

import java.util.HashMap;

public final class SeriesStreamDetailsActivity extends BaseActivity<HomeBinding, CastModel> implements SeriesDetailView, SeriesDetailsListener {

    public static final int NO_RESULT_CODE = 0;
    public CastModel presenter;

    @Override
    public void onEpisodeSelected(SeriesEpisode seriesEpisode) {
        if (viewModel != null) {
            SeriesDetailView view = viewModel.getView();
            if (view != null) {
                view.openPlayer(seriesEpisode.getId(), seriesEpisode.getEpisodeNum(), seriesEpisode.getContainerExtension(),
                        seriesEpisode.getTitle(), seriesEpisode.getSeason(), viewModel.progress);
            }
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_series_stream_details;
    }

    @Override
    public int getServerId() {
        // Defaults to 0 when absent; onResume sends this value as series_id.
        return getIntent().getIntExtra("com.belnofen.store.ui.series.Local_Series_Stream_Server_Id", 0);
    }

    @Override
    public long getStreamId() {
        // The local identifier, defaulting to 0; onResume uses it to look up saved progress.
        long streamId = getIntent().getLongExtra("com.belnofen.store.ui.series.Local_Series_Stream_Identifier", 0);
        return streamId;
    }

    @Override
    public void openPlayer(int streamId, int episodeNumber, String extension, String episodeTitle, int seasonNum, long progress) {
        // Re-reads both launch extras so the player knows which series the episode belongs to,
        // alongside the episode data passed in.
        long localSeriesOsIdentifier = getIntent().getLongExtra("com.belnofen.store.ui.series.Local_Series_Stream_Identifier", 0);
        int serverId = getIntent().getIntExtra("com.belnofen.store.ui.series.Local_Series_Stream_Server_Id", 0);
        Intent intent = new Intent(this, SeriesPlayerActivity.class);
        intent.putExtra("com.belnofen.store.ui.series.Serie_Episode_Server_Id", streamId);
        intent.putExtra("com.belnofen.store.ui.series.Series_Episode_Num", episodeNumber);
        intent.putExtra("com.belnofen.store.ui.series.Serie_Episode_Name", episodeTitle);
        intent.putExtra("com.belnofen.store.ui.series.Series_Episode_Extension", extension);
        // These series-level keys use a different prefix from the episode keys above, and the
        // player must read each one exactly as written.
        intent.putExtra("com.belnofen.store.series.ui.series.Series_Local_Identifier", localSeriesOsIdentifier);
        intent.putExtra("com.belnofen.store.series.ui.series.Series_Server_Identifier", serverId);
        intent.putExtra("com.belnofen.store.series.ui.series.Series_Season_Num", seasonNum);
        intent.putExtra("com.belnofen.store.series.ui.series.Series_Episode_Current_Progress", progress);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.AppProvider.getRootApp(),
                OneStoreApp.AppProvider.getDataManager());

        viewModel = new ViewModelProvider(this, factory).get(CastModel.class);

        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            viewModel.setNavigator(this);
        }

        if (viewModel != null && viewModel.episodes != null) {
            // The same observer class handles both data streams, told apart by the integer passed.
            viewModel.episodes.observe(this, new SeriesDetailObserver(this, 0));
        }

        if (viewModel != null && viewModel.cast != null) {
            viewModel.cast.observe(this, new SeriesDetailObserver(this, 1));
        }

        TabLayout layout = getBinding().tabLayout;
        TabLayout.Tab episodesTab = getBinding().tabLayout.newTab();
        episodesTab.setText(R.string.word_episodes);
        // addTab selects a tab only when the layout is still empty, so Episodes, added first at
        // position 0, becomes the selected tab and Cast ends up at position 1.
        layout.addTab(episodesTab, layout.getTabCount() == 0);
        TabLayout layout1 = getBinding().tabLayout;
        TabLayout.Tab castTab = getBinding().tabLayout.newTab();
        castTab.setText(R.string.word_cast);
        layout1.addTab(castTab, layout1.getTabCount() == 0);

        // Registered after both tabs exist, so the automatic selection of the first tab does not
        // pass through this listener, and the initial visibility comes from the layout itself.
        getBinding().tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the list and hides the title view, position 1 does the reverse,
                // and a null tab changes nothing.
                boolean isSeasonsPage = tab != null && tab.getPosition() == 0;
                if (isSeasonsPage) {
                    getBinding().mRecyclerView.setVisibility(View.VISIBLE);
                    getBinding().mTitleView.setVisibility(View.GONE);
                } else if (tab != null && tab.getPosition() == 1) {
                    getBinding().mRecyclerView.setVisibility(View.GONE);
                    getBinding().mTitleView.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        if (DeviceUtils.isTv(this)) {
            // On TV the two buttons get focus listeners of one class, told apart by the integer
            // passed.
            getBinding().mPrimaryButton.setOnFocusChangeListener(new ButtonFocusListener(this, 0));
            getBinding().mSecondaryButton.setOnFocusChangeListener(new ButtonFocusListener(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            SeriesDetailView view = viewModel.getView();
            if (view != null) {
                view.showLoading();
            }

            // Request parameters are the current user, the authentication and action entries added
            // by RequestParams, and the series' server id.
            HashMap<String, Object> params = new HashMap<>();
            params.put("username", viewModel.repository.getXtreamCurrentUser());
            RequestParams.addAuthParams(viewModel.repository, params, "password",
                    "action", "get_series_info");
            params.put("series_id", viewModel.getView().getServerId());

            // Single.zip waits for both the series info and this profile's saved progress for the
            // stream, and merges them with ZIP_DETAILS. If either one fails, the whole result
            // fails and only the error callback runs. Because this runs on every resume, the
            // progress is refreshed after returning from the player.
            viewModel.disposables.add(Single.zip(viewModel.repository.getSeriesInfo(params),
                    viewModel.repository.getSeriesProgress(viewModel.repository.getCurrentProfileId(), viewModel.getView().getStreamId()),
                    DataOperation.ZIP_DETAILS)
                            .subscribeOn(viewModel.schedulers.io()).observeOn(
                                            viewModel.schedulers.ui()).subscribe(
                                                    new SeriesDetailsCallback(viewModel, 1),
                                            new SeriesDetailsCallback(viewModel, 2)));
        }
    }

    @Override
    public void loadPosterImage(String url) {
        ((RequestBuilder) Glide.get(this).getRequestManagerRetriever().get(this).load(url).placeholder(R.drawable.default_movie_stream_image)).into(getBinding().mBadgeImage);
    }

    @Override
    public void setDescription(String description) {
        // The description text is placed on the secondary button.
        getBinding().mSecondaryButton.setText(description);
    }

    @Override
    public void setSeasonButtonText(String text) {
        getBinding().mPrimaryButton.setText(text);
    }

    @Override
    public void setFavoriteIcon(boolean isFavorite) {
        // Shows a filled heart for a favorite and an outline heart otherwise.
        if (isFavorite) {
            getBinding().mAvatarImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart_filled));
        } else {
            getBinding().mAvatarImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart));
        }
    }

    @Override
    public void showSeasonDialog() {
        // The tag identifies this dialog in the fragment manager.
        new SeasonListDialog().show(getSupportFragmentManager(), "SeriesSeasonDialog");
    }

    @Override
    public void hideEpisodesPanel() {
        // Removes the view from the layout and stops it from taking focus.
        getBinding().mTimeView.setVisibility(View.GONE);
        getBinding().mTimeView.setFocusable(false);
    }

    @Override
    public void showSeeMoreDialog() {
        new SeriesStreamDetailsDialog().show(getSupportFragmentManager(), "DialogSeriesSeeMore");
    }

    @Override
    public String getResourceString(int resId) {
        return getResources().getString(resId);
    }

}
