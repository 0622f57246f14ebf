// Stand-in for the AdMob Mintegral mediation adapter's ad cache handle (adapter internals under this package, not served): only named by the project's code.
package app.data;

public class ConfigApi {
}
