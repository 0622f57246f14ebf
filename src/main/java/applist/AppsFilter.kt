/*
 * Serves two kinds of adapter through one Filter, and the constructor chosen sets which one
 * through mode. For an AppsAdapter it matches app names against the query on the filtering side,
 * then copies the matches into filteredApps and refreshes the list when the results are published.
 * For a suggestion adapter it runs a suggestion query into a Cursor, but only while the search
 * view is showing, and swaps that cursor in on publish. The mode-1 path reads adapter, which the
 * no-argument constructor leaves null, so adapter must be assigned first.
 */
package applist

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo
import androidx.cursoradapter.widget.CursorAdapter as CursorListAdapter
import searchsuggest.SuggestionListAdapter

// Mode 0 filters the app list of an AppsAdapter; mode 1 runs suggestion queries for a cursor adapter.
class AppsFilter : Filter {
    val mode: Int
    var adapter: Filterable? = null

    constructor() : super() {
        mode = 1
    }

    constructor(adapter: AppsAdapter) : super() {
        mode = 0
        this.adapter = adapter
    }

    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return when (mode) {
            1 -> (adapter as SuggestionListAdapter).cursorToText(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (mode) {
            0 -> {
                val appsAdapter = adapter as AppsAdapter
                appsAdapter.query = constraint?.toString() ?: ""

                val filtered = mutableListOf<AppInfo>()
                if (!appsAdapter.query.isNullOrEmpty()) {
                    for (app in appsAdapter.allApps) {
                        // Case-insensitive substring match: the query "ma" keeps "Maps" and
                        // "Gmail" but not "Chrome". An app with a null name never matches.
                        if (app.name?.lowercase()?.contains(appsAdapter.query.toString().lowercase()) == true) {
                            filtered.add(app)
                        }
                    }
                } else {
                    // An empty query keeps every app.
                    filtered.addAll(appsAdapter.allApps)
                }

                return FilterResults().apply {
                    values = filtered
                }
            }
            else -> {
                val suggestionsAdapter = adapter as SuggestionListAdapter
                val query = constraint?.toString() ?: ""
                val searchView: View = suggestionsAdapter.searchView
                var cursor: Cursor? = null
                // Suggestions are only queried while the search view and its window are both
                // visible; otherwise the results stay empty with a count of 0.
                if (searchView.visibility == View.VISIBLE && searchView.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = suggestionsAdapter.querySuggestions(suggestionsAdapter.searchable, query)
                        // Reading count inside the try means an exception it raises is caught here
                        // rather than in publishResults.
                        cursor?.count
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        cursor = null
                    }
                }
                val results = FilterResults()
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                return results
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val appsAdapter = adapter as AppsAdapter
                appsAdapter.filteredApps.clear()
                appsAdapter.filteredApps.addAll(results?.values as MutableList<AppInfo>)
                appsAdapter.notifyDataSetChanged()
            }
            else -> {
                val cursorAdapter = adapter as CursorListAdapter
                val currentCursor = cursorAdapter.cursor
                val values = results!!.values
                // A null result, or the cursor already in place, leaves the adapter unchanged, so
                // the current suggestions stay until a different cursor arrives.
                if (values != null && values !== currentCursor) {
                    (cursorAdapter as SuggestionListAdapter).replaceCursor(values as Cursor)
                }
            }
        }
    }
}
