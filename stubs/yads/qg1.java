// Stand-in for yads.qg1 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class qg1 {
    public static void a(java.util.concurrent.CopyOnWriteArraySet<qg1> listeners, int index, ng1 event) {}
}
