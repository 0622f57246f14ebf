package app.consent;

import app.viewmodels.ViewModelInjector;

import collect.KeyMapBuilder;
import collect.KeyMaps;

import dagger.hilt.internal.GeneratedComponent;

import entrypoints.ViewModelEntryPoint;

import factories.ActivityEntryPoint;

import holders.TaggedPair;

import inject.ClassKeyMap;

import lifecycle.ViewModelComponentBase;

public final class ViewModelFactoryProvider implements ViewModelInjector, ViewModelComponentBase, ViewModelEntryPoint, GeneratedComponent, ActivityEntryPoint {

    public final ViewModelFactoryProvider self = this;

    public final ActivityComponent activityComponent;

    public final AppComponent singletons;

    public ViewModelFactoryProvider(AppComponent appComponent, ActivityComponent activityComponent) {
        this.singletons = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Builds a view-model key map, one entry per view model class, each mapped to TRUE, wrapped with the app and
     * activity components.
     */
    @Override
    public final TaggedPair getViewModelFactory() {
        // The expected size matches the number of put calls; adding keys needs this updated to
        // avoid resizing. Keys are the view model classes built with injected arguments.
        KeyMapBuilder keys = KeyMaps.withExpectedSize(8);
        keys.put("app.auth2.AuthViewModel", Boolean.TRUE);
        keys.put("app.billing.BillingViewModel", Boolean.TRUE);
        keys.put("app.connect.ConnectViewModel", Boolean.TRUE);
        keys.put("app.integrity.check.IntegrityManager", Boolean.TRUE);
        keys.put("app.location.LocationUseCase", Boolean.TRUE);
        keys.put("app.speedtest.SpeedTestViewModel", Boolean.TRUE);
        keys.put("app.splash.SplashViewModel", Boolean.TRUE);
        keys.put("banner.BannerAdViewModel", Boolean.TRUE);
        // The true flag is passed to build as given.
        ClassKeyMap keyMap = new ClassKeyMap(keys.build(true));
        // Tags 7 and 28 are passed as they stand; the inner pair carries the app and activity
        // components.
        return new TaggedPair(7, keyMap, new TaggedPair(28, singletons, activityComponent));
    }
}
