/*
 * Builds view models in one of three modes fixed at construction by an integer type and an untyped
 * source. Mode 0 reads the source as an activity component, collects twelve providers keyed by
 * class name, and uses either a plain provider or an assisted factory with a creation callback.
 * Mode 1 reads the source as an activity and returns a retained-component holder. Any other mode
 * reads the source as an array of initializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.activity.ComponentActivity as BaseActivity
import ads.util.InstanceProvider
import collect.ClassMap
import collect.KeyMaps as MapBuilderFactory
import app.consent.ActivityComponent
import app.consent.ActivityComponent as RetainedComponent
import app.consent.AppComponent as SingletonComponent
import app.consent.ViewModelFactoryProvider as ViewModelComponent
import components.RetainedComponentViewModel as ScreenViewModel
import components.SavedStateHolder as ExtrasHandle
import dagger.hilt.android.EntryPointAccessors as ActivityEntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelExtras
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as ViewModelLifecycle
import entrypoints.EntryPoints
import entrypoints.SingletonEntryPoint as ScreenEntryPoint
import entrypoints.ViewModelEntryPoint as ViewModelFactoriesEntryPoint
import java.io.Closeable

internal class HiltViewModelFactory : ViewModelProvider.Factory {
  private val type: Int
  /**
   * Its runtime type must suit type: an ActivityComponent for 0, a ComponentActivity for 1, an
   * initializer array otherwise; a mismatch fails only when create runs.
   */
  private val source: Any

  internal constructor(source: Any, type: Int) {
    this.type = type
    this.source = source
  }

  /**
   * Fixes type to 2 so that create searches these initializers.
   */
  internal constructor(initializers: Array<out ViewModelInitializer<*>>) {
    this.type = 2
    this.source = initializers
  }

  // type 0: view models from the activity's component, 1: the screen view model, 2: lookup among initializers
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    return when (type) {
      0 -> {
        // The Closeable added at the end dispatches this lifecycle's onCleared when the view model
        // is cleared.
        val lifecycle = ViewModelLifecycle()
        extras.createSavedStateHandle()
        val activityComponent = source as ActivityComponent
        val component = ViewModelComponent(
          activityComponent.appComponent as SingletonComponent,
          activityComponent.self as RetainedComponent
        )
        val viewModelEntryPoint =
          EntryPoints.get(ViewModelFactoriesEntryPoint::class.java, component) as ViewModelComponent
        val builder = MapBuilderFactory.withExpectedSize(12)
        builder.put("l7.A", viewModelEntryPoint.serviceDataSource)
        builder.put("e8.c", viewModelEntryPoint.nativeAdUseCases)
        builder.put("J7.b", viewModelEntryPoint.connectionHelper)
        builder.put("q7.q0", viewModelEntryPoint.serverRepository)
        builder.put("s7.m", viewModelEntryPoint.apiRepository)
        builder.put("i7.j", viewModelEntryPoint.sessionRepository)
        builder.put("w7.q", viewModelEntryPoint.pingSource)
        builder.put("w8.c", viewModelEntryPoint.nativeAdRepository)
        builder.put("P7.h", viewModelEntryPoint.networkMonitor)
        builder.put("B7.J", viewModelEntryPoint.locationRepository)
        builder.put("C7.T", viewModelEntryPoint.userRepository)
        builder.put("D7.v", viewModelEntryPoint.firestoreSource)
        val providers = builder.build(true)
        if (modelClass == null) {
          throw IllegalArgumentException("Key must be a class")
        }
        // A provider is found only when the binary class name equals one of the twelve keys above;
        // otherwise provider is null.
        val provider = providers.get(modelClass.name) as InstanceProvider?
        val creationCallback = extras[ViewModelExtras.CREATION_CALLBACK_KEY] as ((Any) -> ViewModel)?
        EntryPoints.get(ViewModelFactoriesEntryPoint::class.java, component) as ViewModelFactoriesEntryPoint
        // A non-null factory marks an assisted class, and the checks below require exactly one of
        // it and the provider.
        val assistedFactory = ClassMap.DEFAULT.get(modelClass)

        val viewModel: ViewModel
        if (assistedFactory == null) {
          // A callback without an assisted factory is rejected rather than ignored.
          if (creationCallback != null) {
            throw IllegalStateException("Found creation callback but class " +
                "${modelClass.getName()} does not have an assisted factory " +
                "specified in @HiltViewModel.")
          }
          if (provider == null) {
            throw IllegalStateException("Expected the @HiltViewModel-annotated class " +
                "${modelClass.getName()} to be available in the multi-" +
                "binding of @HiltViewModelMap but none was found.")
          }
          viewModel = provider.get() as ViewModel
        } else {
          // A class present in both maps raises AssertionError instead of IllegalStateException.
          if (provider != null) {
            throw AssertionError("Found the @HiltViewModel-annotated class " +
                "${modelClass.getName()} in both the multi-bindings of " +
                "@HiltViewModelMap and @HiltViewModelAssistedMap.")
          }
          if (creationCallback == null) {
            throw IllegalStateException(
              "Found @HiltViewModel-annotated class ${modelClass.getName()} " +
                  "using @AssistedInject but no creation callback was provided in " +
                  "CreationExtras."
            )
          }
          // The callback receives the assisted factory and returns the view model built from it.
          viewModel = creationCallback(assistedFactory)
        }
        viewModel.addCloseable(Closeable { lifecycle.dispatchOnCleared() })
        viewModel as T
      }
      // Ignores modelClass and always returns a ScreenViewModel, and the unchecked cast leaves any
      // type mismatch to the caller.
      1 -> {
        val extrasHandle = ExtrasHandle(extras)
        // The singleton component is reached from the application through the activity, and each
        // call wraps it in a new retained component.
        val singletonComponent =
          (ActivityEntryPoints.fromApplication(source as BaseActivity, ScreenEntryPoint::class.java) as SingletonComponent)
            .self
        val retainedComponent = RetainedComponent(singletonComponent)
        ScreenViewModel(retainedComponent, extrasHandle) as T
      }
      else -> {
        val viewModelClass = modelClass.kotlin
        val initializers = source as Array<out ViewModelInitializer<*>>
        // find returns the first initializer whose class matches, so with duplicates the earliest
        // one wins.
        val viewModelInitializer =
          initializers.copyOf().find { it.clazz == viewModelClass }
        // Throws when no initializer matches and also when the matching one returns null.
        viewModelInitializer?.initializer?.invoke(extras) as ViewModel? as T?
          ?: throw IllegalArgumentException("No initializer set for given class ${viewModelClass.qualifiedName}")
      }
    }
  }
}
