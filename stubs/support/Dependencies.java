// Stand-in for a Compose compiler dependencies holder (not served): a marker type only.
package support;

public interface Dependencies {
}
