// Stand-in for a media library's consumer interface under a relocated name: only the member the project's code calls.
package app.dispatch;

public interface Consumer {
    void accept(Object value);
}
