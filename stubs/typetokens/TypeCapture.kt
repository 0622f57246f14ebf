// Stand-in for Gson's TypeToken made from a runtime Type (TypeToken.get) under the name compiled DAO
// code calls it by; hands on to the real TypeToken.
package typetokens

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> TypeCapture(type: Type): TypeToken<T> = TypeToken.get(type) as TypeToken<T>
