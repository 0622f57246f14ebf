// Stand-in for Gson's GsonBuilder under its R8-renamed name (obfuscated library internals): the type adapter factories (e)
// and a(), which builds a real Gson with them.
package e6

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory

class o_2 {
  @JvmField val e: MutableList<TypeAdapterFactory> = ArrayList()

  fun a(): Gson {
    val builder = GsonBuilder()
    for (factory in e) builder.registerTypeAdapterFactory(factory)
    return builder.create()
  }
}
