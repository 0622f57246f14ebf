/*
 * A RecyclerView adapter whose rows are single text views built in code, not inflated. Which
 * constructor is called fixes the mode, and the mode decides how each item is cast and shown.
 * Setting items or extra notifies nothing, so callers refresh the list themselves.
 */
package app.countries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import functions.ArgFunction

/**
 * List adapter of the picker sheets, in two modes. Built with the callback alone it lists plain
 * server names: items are the names and extra is the name currently chosen, whose row is shown
 * selected. Built with the extra byte it lists countries for the search sheet: extra is the full
 * country list and items the part of it the search leaves. A tapped row's item goes to onItemClick.
 */
class CountryAdapter private constructor(val onItemClick: ArgFunction, private val countryMode: Boolean) :
    RecyclerView.Adapter<CountryAdapter.RowHolder>() {

    constructor(onItemClick: ArgFunction) : this(onItemClick, false)

    /**
     * Calling this constructor is what selects country mode.
     */
    constructor(onItemClick: ArgFunction, @Suppress("UNUSED_PARAMETER") mode: Byte) : this(onItemClick, true)

    var items: List<Any?> = emptyList()

    var extra: Any? = null

    class RowHolder(val text: MaterialTextView) : RecyclerView.ViewHolder(text)

    /** The full country list the search filters. */
    @Suppress("UNCHECKED_CAST")
    fun getCountries(): List<CountryModel> = (extra as List<CountryModel>?) ?: emptyList()

    /** The rows the search left; the caller refreshes the list after setting them. */
    fun getFiltered(): List<Any?> = items

    fun setFiltered(filtered: List<Any?>) {
        items = filtered
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = MaterialTextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        if (countryMode) {
            // In country mode every item must be a CountryModel; a null or any other item throws
            // ClassCastException on bind.
            holder.text.text = (item as CountryModel).name
        } else {
            holder.text.text = item as String
            // Set on every bind, true or false, so a recycled row does not keep another name's
            // selected look.
            holder.text.isSelected = item == extra
        }
        // The listener captures the item bound now, and a later bind of this view replaces it; the
        // callback gets a CountryModel or a String, by mode.
        holder.text.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
