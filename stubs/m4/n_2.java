// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the CCT batched log request (R8-renamed); callers only hand it to the encoder.
package m4;

public class n_2 {

}
