// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the request headers an RPC call sends.
package transport

class HttpRequest(val headers: List<Pair<String, String>>)
