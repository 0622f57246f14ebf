// Stand-in for androidx.webkit's PrefetchOperationCallback under a relocated name (the library piece is not in the tree): only named by the project's code.
package config

interface ConfigApi
