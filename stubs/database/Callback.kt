// Stand-in for the SQLite open-helper callback (androidx.sqlite framework helper under a relocated name; not on the
// class path): only the type app.storage.CacheEditor's open-helper configuration (kind 4) holds.
package database

interface Callback
