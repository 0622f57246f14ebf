// Stand-in for Glide's cache key under a relocated name: only what util.NetUtils refers to.
package keys

interface CacheKey
