/*
 * Holds no target object and chooses its behaviour from `type` alone: most methods pick one of two
 * to five static helpers or constructors according to `type` and pass the arguments straight
 * through. `c` returns a fresh empty container for each call, the transition method routes to one
 * listener callback, and `getCardHeightCalculator` picks how tab card heights are measured.
 * Methods that do not read `type` behave the same for every instance.
 */
package app.dispatch3

import S.H0_2
import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.database.sqlite.SQLiteDatabase
import android.telephony.SubscriptionManager
import android.view.View
import android.view.ViewGroup
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import app.dispatch3.p_2
import app.dispatch3.q_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.G0_2
import io.appmetrica.analytics.impl.Id
import io.appmetrica.analytics.impl.O7_2
import io.appmetrica.analytics.impl.Rd
import io.appmetrica.analytics.impl.Zk
import io.appmetrica.analytics.impl.fn
import io.appmetrica.analytics.impl.g2_2
import io.appmetrica.analytics.impl.`in`
import io.appmetrica.analytics.impl.j6_2
import io.appmetrica.analytics.impl.nl
import io.appmetrica.analytics.impl.rk
import io.appmetrica.analytics.impl.v2_2
import io.appmetrica.analytics.impl.vo
import io.appmetrica.analytics.impl.wo
import io.appmetrica.analytics.impl.yo
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import l2.x_2
import l2.y_2
import org.json.JSONObject

/** Callback adapter; [type] selects which behaviour each method runs. */
class TaskDispatcher(@JvmField val type: Int) :
    q_2<Any?>,
    Rd,
    FunctionWithThrowable<Any?, Any?>,
    j6_2,
    `in`,
    yo,
    S.v_2,
    x_2,
    HeightCalculatorFactory,
    n1.h_2,
    k4.h_2 {
    /**
     * Type 17 merges through `vo.a`; every other type uses `wo.a`.
     */
    override fun a(json: JSONObject?, other: JSONObject?): JSONObject? {
        return when (type) {
            17 -> vo.a(json, other)
            else -> wo.a(json, other)
        }
    }

    /**
     * Type 9 uses `Id.b`, and any other type uses `Id.a`.
     */
    override fun a(input: G0_2?): Zk? {
        return when (type) {
            9 -> Id.b(input)
            else -> Id.a(input)
        }
    }

    override fun a(database: SQLiteDatabase?): Boolean {
        return rk.a(database)
    }


    override fun a(e: Throwable?): Boolean {
        return g2_2.a(e)
    }


    /**
     * Types 20 to 23 map to start, end, cancel and pause in that order, and any other type to
     * resume; `reversed` is ignored.
     */
    override fun a(listener: l2.w_2, transition: y_2?, reversed: Boolean) {
        when (type) {
            20 -> listener.a(transition)
            21 -> listener.onTransitionEnd(transition)
            22 -> listener.onTransitionCancel(transition)
            23 -> listener.onTransitionPause(transition)
            else -> listener.onTransitionResume(transition)
        }
    }

    override fun b(e: Exception?) {
    }

    /**
     * Each type casts the input to a different system service, so passing the wrong service for
     * the type throws `ClassCastException`.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            11 -> O7_2.a(input as UiModeManager?)
            12 -> fn.b(input as Activity?)
            14 -> nl.b(input as SubscriptionManager?)
            else -> v2_2.b(input as ActivityManager?)
        }
    }

    /**
     * Each call returns a new empty instance. `TreeMap` and `TreeSet` have no comparator, so their
     * elements must be mutually comparable, and the concurrent maps reject null keys and values.
     */
    override fun c(): Any? {
        return when (type) {
            0 -> p_2(true)
            1 -> LinkedHashMap<Any?, Any?>()
            2 -> TreeMap<Any?, Any?>()
            3 -> ConcurrentHashMap<Any, Any>()
            4 -> ConcurrentSkipListMap<Any, Any>()
            5 -> ArrayList<Any?>()
            6 -> LinkedHashSet<Any?>()
            7 -> TreeSet<Any?>()
            else -> ArrayDeque<Any>()
        }
    }

    override fun evaluate(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        fifth: Int
    ): Boolean {
        // Returns false for any arguments and any type.
        return false
    }

    override fun f(view: View, insets: H0_2): H0_2 {
        // Pads the view with the left, top and right insets; the bottom padding stays 0.
        val bars = insets.a.f(7)
        view.setPadding(bars.a, bars.b, bars.c, 0)
        return insets
    }

    override fun getCardHeightCalculator(
        group: ViewGroup?,
        measureTabHeight: HeightCalculatorFactory.MeasureTabHeightFn?,
        getTabCount: HeightCalculatorFactory.GetTabCountFn?
    ): ViewPagerFixedSizeLayout.HeightCalculator {

        // Type 25 measures tabs dynamically; every other type uses the maximum card height.
        return when (type) {
            25 -> DynamicCardHeightCalculator(group, measureTabHeight, getTabCount)
            else -> MaxCardHeightCalculator(group, measureTabHeight, getTabCount)
        }
    }

}
