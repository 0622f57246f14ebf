/*
 * A CursorAdapter base that starts with no cursor and builds suggestion-provider queries from a
 * SearchableInfo; subclasses supply the row views.
 */
package searchsuggest

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.View
import androidx.cursoradapter.widget.CursorAdapter

/**
 * A search box's suggestion list: rows come from the searchable's suggestion provider, queried
 * while the box is shown (AppsFilter mode 1).
 */
abstract class SuggestionListAdapter(
    context: Context,
    val searchView: View,
    val searchable: SearchableInfo?,
) : CursorAdapter(context, null, 0) {

    fun cursorToText(cursor: Cursor?): CharSequence? = convertToString(cursor)

    /**
     * changeCursor closes the cursor it replaces, unlike swapCursor.
     */
    fun replaceCursor(cursor: Cursor) = changeCursor(cursor)

    /** The provider's rows for the query: content://authority[/path]/search_suggest_query[/query], or null with no authority. */
    fun querySuggestions(searchable: SearchableInfo?, query: String): Cursor? {
        val authority = searchable?.suggestAuthority ?: return null
        val builder = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).query("").fragment("")
        searchable.suggestPath?.let { builder.appendEncodedPath(it) }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection = searchable.suggestSelection
        // With a suggestSelection, the query text is passed as the single selection argument;
        // without one, it is appended as the last path segment instead. A query of "x y" then
        // becomes the encoded segment x%20y.
        val args = if (selection != null) arrayOf(query) else {
            builder.appendPath(query)
            null
        }
        // mContext is the context CursorAdapter was constructed with, and a null result from the
        // resolver is passed straight back.
        return mContext.contentResolver.query(builder.build(), null, selection, args, null)
    }
}
