// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a media3 period list source (R8-renamed media3 internals).
package C5;

public interface SecondSessionPlan {
    ConnectViewModel toList();
}
