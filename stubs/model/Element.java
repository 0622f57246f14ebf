// Stand-in for a Compose compiler stability-model interface (not served): a marker type only.
package model;

public interface Element {
}
