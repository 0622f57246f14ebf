/*
 * Application-level Hilt component. It holds the ContextModule and twenty-seven providers,
 * provider0 through provider26, and builds all of them once in its constructor. Twenty-five come
 * from ComponentProviders.create with this component and an index. The other two, 23 and 26, are
 * ServiceFactory instances wrapped in DoubleCheck. It also answers Hilt's fragment getContext flag
 * query with an empty set, and it serves as the singleton entry point from which
 * ActivityComponent, ViewModelFactoryProvider and FragmentComponent take app-wide bindings.
 */
package app.consent;

import application.ApplicationComponentBase;

import dagger.hilt.internal.GeneratedComponent;

import entrypoints.SingletonEntryPoint;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import modules.ContextModule;

import providers.ComponentProviders;

/**
 * Implementing FragmentGetContextFixEntryPoint lets Hilt read the disable-flag set from this
 * component.
 */
public final class AppComponent implements ConsentScope, ApplicationComponentBase, SingletonEntryPoint, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Field initializers run before the constructor body, so self is already non-null when the
     * constructor copies it into a local.
     */
    public final AppComponent self = this;

    public final ContextModule module;

    /**
     * Each providerN is built with index N, as the constructor assignments show.
     */
    public final Provider provider0;

    public final Provider provider1;

    public final Provider provider10;

    public final Provider provider11;

    public final Provider provider12;

    public final Provider provider13;

    public final Provider provider14;

    public final Provider provider15;

    public final Provider provider16;

    public final Provider provider17;

    public final Provider provider18;

    public final Provider provider19;

    public final Provider provider2;

    public final Provider provider20;

    public final Provider provider21;

    public final Provider provider22;

    public final Provider provider23;

    public final Provider provider24;

    public final Provider provider25;

    public final Provider provider26;

    public final Provider provider3;

    public final Provider provider4;

    public final Provider provider5;

    public final Provider provider6;

    public final Provider provider7;

    public final Provider provider8;

    public final Provider provider9;

    public AppComponent(ContextModule module) {
        this.module = module;
        AppComponent appComponent = self;
        // Every factory gets this component and its own index. The assignments run in the order
        // written, not in index order, so keep that order when adding entries.
        this.provider3 = ComponentProviders.create(appComponent, 3);
        this.provider2 = ComponentProviders.create(appComponent, 2);
        this.provider1 = ComponentProviders.create(appComponent, 1);
        this.provider0 = ComponentProviders.create(appComponent, 0);
        this.provider4 = ComponentProviders.create(appComponent, 4);
        this.provider8 = ComponentProviders.create(appComponent, 8);
        this.provider7 = ComponentProviders.create(appComponent, 7);
        this.provider9 = ComponentProviders.create(appComponent, 9);
        this.provider6 = ComponentProviders.create(appComponent, 6);
        this.provider10 = ComponentProviders.create(appComponent, 10);
        this.provider5 = ComponentProviders.create(appComponent, 5);
        this.provider11 = ComponentProviders.create(appComponent, 11);
        this.provider13 = ComponentProviders.create(appComponent, 13);
        this.provider12 = ComponentProviders.create(appComponent, 12);
        this.provider14 = ComponentProviders.create(appComponent, 14);
        this.provider17 = ComponentProviders.create(appComponent, 17);
        this.provider16 = ComponentProviders.create(appComponent, 16);
        this.provider18 = ComponentProviders.create(appComponent, 18);
        this.provider15 = ComponentProviders.create(appComponent, 15);
        this.provider20 = ComponentProviders.create(appComponent, 20);
        this.provider19 = ComponentProviders.create(appComponent, 19);
        this.provider21 = ComponentProviders.create(appComponent, 21);
        this.provider22 = ComponentProviders.create(appComponent, 22);
        this.provider25 = ComponentProviders.create(appComponent, 25);
        this.provider24 = ComponentProviders.create(appComponent, 24);
        // DoubleCheck memoizes these two ServiceFactory providers: the first get builds the object
        // and later calls return the cached instance.
        this.provider26 = DoubleCheck.provider(new ServiceFactory(appComponent, 26));
        this.provider23 = DoubleCheck.provider(new ServiceFactory(appComponent, 23));
    }

    /** No module disables Hilt's fragment getContext fix, so the set is empty (the fix stays on). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet is immutable, so callers cannot add flags to it.
        return java.util.Collections.emptySet();
    }
}
