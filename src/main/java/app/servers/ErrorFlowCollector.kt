/*
 * Suspends while collecting the view model's errorFlow into a MultiCollector.
 */
package app.servers

import app.splash.MultiCollector

suspend fun collectErrors(fragment: ServerListFragment2) {
    fragment.viewModel.errorFlow
        .collect(MultiCollector(fragment, 10))
}
