// Stand-in for the AdMob Vungle adapter's ad factory handle (VungleFactory; adapter internals under this package, not served): only named by the project's code.
package ads.vungle;

public class VungleAdapterRef {
}
