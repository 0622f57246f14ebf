// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Firestore pipeline type (firebase-firestore internals under an app package name) callers only pass on.
package app.proto;

public class CountryCodes {

}
