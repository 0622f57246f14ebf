// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): ics-openvpn's connection level enum (R8-renamed); callers only pass it on.
package S9;

public enum ConnectionStatus {

}
