// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): marker types the merged holder also takes the place of (no member of them is called).
package widget

interface Cancellable

interface Observer
