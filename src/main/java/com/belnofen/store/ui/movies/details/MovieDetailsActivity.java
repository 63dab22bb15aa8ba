/*
 * Shows one movie's details: the poster, a favourite heart, and a main action button whose label
 * comes from a string resource. The presenter is created through the shared factory and is given
 * this activity as its MovieDetailsView, so it can push the icon URL, the favourite state and the
 * resume label through the setters here. Both ids come from long intent extras that default to 0
 * when absent. playTrailer forwards the movie id to MoviePlayerActivity under a different extra
 * key. playMovie only finishes this activity. Each resume posts a Task to the handler with an 800
 * ms delay.
 */
package com.belnofen.store.ui.movies.details;

import app.base.ui.BaseActivity;
import androidx.core.content.ContextCompat;
import app.ui.binding.AbstractDetailBinding;
import app.device.DeviceUtils;
import app.di.ViewModelFactory;
import app.movieplayer.ButtonFocusListener;
import app.movieplayer.MovieDetailsPresenter;
import app.movieplayer.MovieDetailsView;
import app.store.dispatch.Task;

import ae.one.store.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.belnofen.store.OneStoreApp;

public final class MovieDetailsActivity extends BaseActivity<AbstractDetailBinding, MovieDetailsPresenter>
        implements MovieDetailsView{

    @Override
    public void setStreamIcon(String imageUrl) {
        // Glide.get(this).getRequestManagerRetriever().get(this) ties the request to this
        // activity's lifecycle, so the load stops when the activity is destroyed. The placeholder
        // shows until the image arrives.
        Glide.get(this).getRequestManagerRetriever().get(this)
                .load(imageUrl)
                .placeholder(R.drawable.default_movie_stream_image)
                .into(getBinding().mBadgeImage);
    }

    @Override
    public void playTrailer() {
        long movieId = getMovieId();
        Intent intent = new Intent(this, MoviePlayerActivity.class);
        // The receiving key differs from the one getMovieId reads, so the player must read this
        // details-scoped key.
        intent.putExtra("com.belnofen.store.ui.movies.details.Movie_Identifier", movieId);
        startActivity(intent);
    }

    @Override
    public void setFavorite(boolean marked) {
        if (marked) {
            getBinding().mCoverImage.setImageDrawable(ContextCompat
                    .getDrawable(this, R.drawable.ic_heart_filled));
        } else {
            getBinding().mCoverImage.setImageDrawable(ContextCompat
                    .getDrawable(this, R.drawable.ic_heart));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(
                getViewModelStore(),
                ViewModelFactory.Companion.create(OneStoreApp.AppProvider.getDataManager(),
                        OneStoreApp.AppProvider.getSchedulerProvider())
        ).get(MovieDetailsPresenter.class);
        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            viewModel.setNavigator(this);
        }
        // INVISIBLE keeps the button's layout space, unlike GONE. On TV it still gets a focus
        // listener below.
        getBinding().mSecondaryButton.setVisibility(View.INVISIBLE);
        // Focus handling is only needed on TV devices
        if (DeviceUtils.isTv(this)) {
            getBinding().mActionButton.setOnFocusChangeListener(new ButtonFocusListener(this, 0));
            getBinding().mSecondaryButton.setOnFocusChangeListener(new ButtonFocusListener(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts a fresh Task, which runs no sooner than 800 ms later.
        handler.postDelayed(new Task(this), 800);
    }

    @Override
    public void setResumeLabel(int bookmark) {
        // setText(int) treats bookmark as a string resource id, not as a number to display, so a
        // value with no matching resource throws Resources.NotFoundException.
        getBinding().mActionButton.setText(bookmark);
    }

    @Override
    public void playMovie() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_details;
    }

    @Override
    public long getVodId() {
        // Returns 0 when the extra is missing.
        return getIntent().getLongExtra("com.belnofen.store.Movie_Server_Identifier", 0L);
    }

    @Override
    public long getMovieId() {
       return getIntent().getLongExtra("com.belnofen.store.Movie_Identifier", 0);
    }
    public static final int DEFAULT_VALUE = 0;
}
