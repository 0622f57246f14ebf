// Stand-ins for the R8-renamed lifecycle callback invocations of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served):
// each calls its named lifecycle callback (onCreate, onStart, ...) on a registered listener.
package ads_mobile_sdk

class e0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class f0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class g0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class h0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class i0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class j0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class k0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)

class l0_2(method: String, key: String, listener: Any?, completion: Any?) : CallbackInvocation(method, key, listener, completion, null)
