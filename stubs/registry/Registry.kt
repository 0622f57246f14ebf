// Stand-in for a library registry under a relocated name, only passed to app.storage.CacheEditor's kind-1 constructor.
package registry

class Registry
