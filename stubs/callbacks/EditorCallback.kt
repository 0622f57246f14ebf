// Stand-in for a library callback under a relocated name that app.storage.CacheEditor (kind 1) keeps as its store;
// only the constructor it calls. No library logic.
package callbacks

class EditorCallback(val editor: Any?, val kind: Int)
