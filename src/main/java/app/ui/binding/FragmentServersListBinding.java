/*
 * Keeps the list page's views as final fields that the constructor sets, with no lookup of its
 * own. getRefreshLayout adds a second accessor for swipeRefresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_server_list (a page of the servers screen): the loading text, the pull to
 * refresh, the list of countries and the text shown when a search finds nothing. The root
 * ConstraintLayout is held twice, as the root and as rootServers.
 */
public final class FragmentServersListBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView loadServerTxt;

    public final SwipeRefreshLayout swipeRefresh;

    public final ConstraintLayout rootServers;

    public final RecyclerView serversRecycler;

    public final TextView textNoServerFound;

    /**
     * loadServerTxt and textNoServerFound are both TextViews, in the second and sixth positions.
     * Swapping them compiles but shows the loading text where the no-result text belongs.
     */
    public FragmentServersListBinding(ConstraintLayout rootView, TextView loadServerTxt, SwipeRefreshLayout swipeRefresh, ConstraintLayout rootServers, RecyclerView serversRecycler, TextView textNoServerFound) {
        this.rootView = rootView;
        this.loadServerTxt = loadServerTxt;
        this.swipeRefresh = swipeRefresh;
        this.rootServers = rootServers;
        this.serversRecycler = serversRecycler;
        this.textNoServerFound = textNoServerFound;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The pull-to-refresh layout under the name the list's refresh callback (app.dispatch3.RunnableWrapper) reads. */
    public SwipeRefreshLayout getRefreshLayout() {
        // Returns the field itself, so refresh state set through either name applies to the same
        // SwipeRefreshLayout.
        return swipeRefresh;
    }
}
