/*
 * Subclassing TypeToken keeps the full List<ExcludedProtocol> type past erasure, so Gson can build
 * typed list elements.
 */
package stringlist

import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol
import com.google.gson.reflect.TypeToken

class ExcludedProtocolListTypeToken : TypeToken<List<ExcludedProtocol>>()
