/*
 * Subclassing TypeToken keeps List<String> past erasure as the type Gson reads lists into.
 */
package stringlist

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
