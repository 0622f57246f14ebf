// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Retrofit response under an R8-renamed name; callers only pass it on.
package Rc;

public class ApiResponse {

}
