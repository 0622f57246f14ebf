// Stand-in for the AdMob InMobi mediation adapter's SDK initializer (InMobiInitializer; the adapter is not served): only named by the project's code.
package adapter;

public class Initializer {
}
