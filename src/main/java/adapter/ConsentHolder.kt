/*
 * A process-wide slot for the last consent JSON; it is null until a consent update stores one.
 */
package adapter

import org.json.JSONObject

/**
 * The GDPR consent object last pushed to the mediation SDKs (app.consent.ConsentUpdater). It is
 * kept even when InMobi is not started yet, so a later start can read it.
 */
object ConsentHolder {
    @JvmField
    var consent: JSONObject? = null
}
