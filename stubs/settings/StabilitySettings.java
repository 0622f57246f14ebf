// Stand-in for a Compose compiler stability-settings type (not served): a marker type only.
package settings;

public interface StabilitySettings {
}
