// Stand-ins for next-gen Google Mobile Ads SDK internals (obfuscated SDK internals, not served) that ads.util.ServiceFactory
// provides: only the members the project's code calls; no SDK logic.
package ads_mobile_sdk

class bg2
class gb3
class jy2
class lt1
class nc3
class ne0
class wi
class za2
class zt
class y2_2
class i7_2

/** A provided singleton, read through a. */
class go {
  companion object {
    @JvmField val a = go()

    /** The environment the SDK runs in. */
    @JvmField var environment: ho = ho.PRODUCTION

    @JvmStatic
    fun a(): ho = environment
  }
}

class ik0 {
  companion object {
    @JvmField val a = ik0()
  }
}

class j73 {
  companion object {
    @JvmField val a = j73()
  }
}

class m73 {
  companion object {
    @JvmField val a = m73()
  }
}

/** An encoded entry: two encoded names and the parameter types it expects. */
class lu2(@JvmField val name: String, @JvmField val descriptor: String, vararg parameterTypes: Class<*>) {
  @JvmField val parameterTypes: List<Class<*>> = parameterTypes.toList()
}
