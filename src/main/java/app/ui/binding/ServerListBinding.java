/*
 * Binds the grouped servers page. inflate builds the tree from fragment_grouped_servers and passes
 * the root to bind, which finds the six child views by id in a fixed order and builds the binding,
 * failing on the first one missing. The constructor only stores what it is given, getRoot returns
 * the top layout, and getRefreshLayout is a second name for swipeRefresh.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Views of fragment_grouped_servers (the grouped page of the servers screen): pull to refresh,
 * the grouped list, the loading and no-result texts, and the request-location button with its
 * text.
 */
public final class ServerListBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialTextView loadServerTxt;

    public final RecyclerView serverList;

    public final MaterialTextView textNoServerFound;

    public final MaterialCardView requestLocationBtn;

    /**
     * Bound to the view with id request_location_txt; the field's name does not carry that id.
     */
    public final MaterialTextView textView;

    public ServerListBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefresh, MaterialTextView loadServerTxt, RecyclerView serverList, MaterialTextView textNoServerFound, MaterialCardView requestLocationBtn, MaterialTextView textView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.loadServerTxt = loadServerTxt;
        this.serverList = serverList;
        this.textNoServerFound = textNoServerFound;
        this.requestLocationBtn = requestLocationBtn;
        this.textView = textView;
    }

    /**
     * Forces the attach flag off in the inflate call, so the parent only shapes the layout params,
     * then adds the root itself when asked. A true flag needs a non-null parent.
     */
    public static ServerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_grouped_servers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails with the resource name of the first required view the layout lacks. */
    public static ServerListBinding bind(View root) {
        // id is set before every lookup, so after a null result it still holds the id that failed.
        // If swipe_refresh, load_server_txt and server_list are found but text_no_server_found is
        // not, the checks unwind to the throw with id equal to R.id.text_no_server_found, and the
        // message names that view.
        int id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, id);
        if (swipeRefresh != null) {
            id = R.id.load_server_txt;
            MaterialTextView loadServerTxt = ViewBindings.findChildViewById(root, id);
            if (loadServerTxt != null) {
                id = R.id.server_list;
                RecyclerView serverList = ViewBindings.findChildViewById(root, id);
                if (serverList != null) {
                    id = R.id.text_no_server_found;
                    MaterialTextView textNoServerFound = ViewBindings.findChildViewById(root, id);
                    if (textNoServerFound != null) {
                        id = R.id.request_location_btn;
                        MaterialCardView requestLocationBtn = ViewBindings.findChildViewById(root, id);
                        if (requestLocationBtn != null) {
                            id = R.id.request_location_txt;
                            MaterialTextView textView = ViewBindings.findChildViewById(root, id);
                            if (textView != null) {
                                return new ServerListBinding((ConstraintLayout) root, swipeRefresh, loadServerTxt, serverList, textNoServerFound, requestLocationBtn, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null. The exception is a NullPointerException whose
        // message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** The pull-to-refresh layout under the name the list's refresh callback (app.dispatch3.RunnableWrapper) reads. */
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefresh;
    }
}
