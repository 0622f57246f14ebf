// Stand-in for the AdMob InMobi mediation adapter's ad factory (InMobiAdFactory; the adapter is not served): only named by the project's code.
package adapter;

public class AdFactory {
}
