// Stand-in for a media library's listener-set event under a relocated name: only the member the project's code calls.
package app.dispatch;

public interface ListenerEvent<T> {
    void invoke(T listener);
}
