// Stand-in for OkHttp's HttpUrl with its full text (url) as the cache keys it.
package http

class HttpAddress(val url: String) {
    override fun toString(): String = url
}
