package app.consent;

import app.viewmodels.ViewModelInjector;

import collect.KeyMapBuilder;
import collect.KeyMaps;

import components.GeneratedComponent;

import entrypoints.ViewModelEntryPoint;

import holders.TaggedPair;

import inject.ClassKeyMap;

import lifecycle.ViewModelComponentBase;

public final class ViewModelFactoryProvider implements ViewModelInjector, ViewModelComponentBase, ViewModelEntryPoint, GeneratedComponent {

    public final ViewModelFactoryProvider self = this;

    public final ActivityComponent activityComponent;

    public final AppComponent singletons;

    public ViewModelFactoryProvider(AppComponent appComponent, ActivityComponent activityComponent) {
        this.singletons = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Builds a view-model key map of 12 entries, each mapped to TRUE, wrapped with the app and
     * activity components.
     */
    public final TaggedPair getViewModelFactory() {
        // Expected size 12 matches the number of put calls; adding keys needs this updated to
        // avoid resizing.
        KeyMapBuilder keys = KeyMaps.withExpectedSize(12);
        keys.put("l7.A", Boolean.TRUE);
        keys.put("e8.c", Boolean.TRUE);
        keys.put("J7.b", Boolean.TRUE);
        keys.put("q7.q0", Boolean.TRUE);
        keys.put("s7.m", Boolean.TRUE);
        keys.put("i7.j", Boolean.TRUE);
        keys.put("w7.q", Boolean.TRUE);
        keys.put("w8.c", Boolean.TRUE);
        keys.put("P7.h", Boolean.TRUE);
        keys.put("B7.J", Boolean.TRUE);
        keys.put("C7.T", Boolean.TRUE);
        keys.put("D7.v", Boolean.TRUE);
        // The true flag is passed to build as given.
        ClassKeyMap keyMap = new ClassKeyMap(keys.build(true));
        // Tags 7 and 28 are passed as they stand; the inner pair carries the app and activity
        // components.
        return new TaggedPair(7, keyMap, new TaggedPair(28, singletons, activityComponent));
    }
}
