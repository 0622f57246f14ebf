// Stand-in for androidx.room's concurrent.FileLock (internal in the served room-runtime, so not reachable from here): only the constructor the project's code calls.
package app.work.remote

class FileStore(@JvmField val filename: String)
