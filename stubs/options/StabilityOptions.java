// Stand-in for a Compose compiler stability-options type (not served): a marker type only.
package options;

public interface StabilityOptions {
}
