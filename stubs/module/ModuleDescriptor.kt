// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a module and its built-ins.
package module

interface ModuleDescriptor {
    val builtIns: Any?
}
