/*
 * One class that serves both as an ad callback for the connection report screen and as a provider
 * of AppContextHolder; which role works depends on the constructor used. The report constructor
 * sets fragment and activity and no context provider. The provider constructor sets only the
 * context provider, with kind -1.
 */
package services

import android.app.Activity
import android.content.Context
import callbacks.AdapterCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import factory.ContextModule
import startup.AppContextHolder

/**
 * Two merged roles under one name, each built by its own constructor:
 * - what follows the report screen's disconnect interstitial (kind 17, from app.report.reportEntryRoutine). The ad
 *   is only worth showing while the screen is attached and its activity is not finishing; once it is over (closed,
 *   or none shown) the screen goes on as after its other interstitials (continueAfterAd);
 * - the factory a component (app/adapter/DelegatingHolder) builds its service from: it hands out a holder of the
 *   application context.
 */
class ServiceFactory private constructor(
    private val kind: Int,
    private val fragment: ConnectionReportFragment?,
    private val activity: Activity?,
    private val context: javax.inject.Provider<Context>?,
) : AdapterCallback, javax.inject.Provider<AppContextHolder> {

    constructor(kind: Int, fragment: ConnectionReportFragment, activity: Activity) : this(kind, fragment, activity, null)

    /**
     * config and contextModule are accepted but not stored; only the context provider is kept.
     */
    constructor(context: javax.inject.Provider<Context>, config: javax.inject.Provider<*>, contextModule: ContextModule) :
        this(-1, null, null, context)

    /**
     * This works only on an object from the report constructor; one from the provider constructor
     * has null fragment and activity and throws here.
     */
    override fun isReady(): Boolean = fragment!!.isAdded && !activity!!.isFinishing

    override fun onProceed() = fragment!!.continueAfterAd()

    override fun onCompleted() = fragment!!.continueAfterAd()

    /**
     * Each call asks the context provider again and wraps the result in a new holder; it works
     * only on an object from the provider constructor.
     */
    override fun get(): AppContextHolder = AppContextHolder(context!!.get())
}
