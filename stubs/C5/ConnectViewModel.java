// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a list of media3 period ids (R8-renamed; unrelated to the app's ConnectViewModel).
package C5;

public class ConnectViewModel extends java.util.ArrayList<Object> {

}
