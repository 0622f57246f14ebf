// Stand-in for visibility.VisibilityHost (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package visibility;

public class VisibilityHost {
}
