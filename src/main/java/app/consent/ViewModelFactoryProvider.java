package app.consent;

import app.viewmodels.ViewModelInjector;

import collect.KeyMapBuilder;
import collect.KeyMaps;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import entrypoints.ViewModelEntryPoint;

import factories.ActivityEntryPoint;

import holders.TaggedPair;

import inject.ClassKeyMap;

import lifecycle.ViewModelComponentBase;

import providers.ComponentProviders;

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

    // The view-model providers under the names viewmodel.HiltViewModelFactory gives them, each for the
    // view model class that factory keys it with; a provider builds that class with its constructor,
    // each argument from the app component's bindings (ComponentProviders.construct).

    public Provider getServiceDataSource() {
        return viewModelProvider("l7.A");
    }

    public Provider getNativeAdUseCases() {
        return viewModelProvider("e8.c");
    }

    public Provider getConnectionHelper() {
        return viewModelProvider("J7.b");
    }

    public Provider getServerRepository() {
        return viewModelProvider("q7.q0");
    }

    public Provider getApiRepository() {
        return viewModelProvider("s7.m");
    }

    public Provider getSessionRepository() {
        return viewModelProvider("i7.j");
    }

    public Provider getPingSource() {
        return viewModelProvider("w7.q");
    }

    public Provider getNativeAdRepository() {
        return viewModelProvider("w8.c");
    }

    public Provider getNetworkMonitor() {
        return viewModelProvider("P7.h");
    }

    public Provider getLocationRepository() {
        return viewModelProvider("B7.J");
    }

    public Provider getUserRepository() {
        return viewModelProvider("C7.T");
    }

    public Provider getFirestoreSource() {
        return viewModelProvider("D7.v");
    }

    private Provider viewModelProvider(String className) {
        return () -> {
            try {
                return ComponentProviders.construct(singletons, Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("No view model class " + className, e);
            }
        };
    }
}
