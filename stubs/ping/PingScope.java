// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a library event object (R8-renamed) sent to a listener; it carries nothing.
package ping;

public class PingScope {

}
