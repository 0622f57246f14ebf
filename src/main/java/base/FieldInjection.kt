package base

import androidx.fragment.app.Fragment
import app.consent.FragmentComponent
import hilt.FragmentComponentManager
import javax.inject.Inject
import providers.ComponentProviders

/** Fills the screen's unset @Inject fields from the application component, as Hilt does for an @AndroidEntryPoint on attach. */
fun Fragment.injectFields() {
    val app = (FragmentComponentManager(this).generatedComponent() as FragmentComponent).appComponent
    for (field in javaClass.declaredFields) {
        if (field.isAnnotationPresent(Inject::class.java)) {
            field.isAccessible = true
            if (field.get(this) == null) field.set(this, ComponentProviders.resolve(app, field.type))
        }
    }
}
