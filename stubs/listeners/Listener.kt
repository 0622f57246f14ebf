// Stand-in for a library listener under a relocated name, only passed to app.storage.CacheEditor's kind-1 constructor.
package listeners

interface Listener
