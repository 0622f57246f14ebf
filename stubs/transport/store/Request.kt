// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): an HTTP request with its body.
package transport.store

class Request(@JvmField val body: RequestBody?)
