/*
 * When the view attaches, the presenter fetches profiles on the io scheduler and delivers them on
 * the ui scheduler. Results go to a TaskDispatcher bound to this presenter and errors to
 * PROFILES_INIT_ERROR. The subscription is held in closeableHolder.
 */
package app.model.splash;

import app.base.ui.BaseViewModel;

import checks.Preconditions;

import app.data.sync.AppRepository;

import app.dispatch.TaskDispatcher;

import app.store.dispatch.Functions;

public final class SplashPresenter extends BaseViewModel<SplashView> {
    public SplashPresenter(AppRepository appRepository, Preconditions schedulerProvider) {
        super(appRepository, schedulerProvider);
    }

    @Override
    public void onNavigatorSet() {
        this.closeableHolder.add(this.store.getProfiles().subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui()).subscribe(new TaskDispatcher(this), Functions.PROFILES_INIT_ERROR));
    }
}
