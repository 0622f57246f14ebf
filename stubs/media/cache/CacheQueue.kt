// Stand-in for the library request queue held in RepeatOnLifecycleHelper.primaryRequestQueue (no
// member of it is called).
package media.cache

class CacheQueue
