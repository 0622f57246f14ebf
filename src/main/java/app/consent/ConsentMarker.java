/*
 * Empty marker implementing Marker, with no members or state.
 */
package app.consent;

import markers.Marker;

public final class ConsentMarker implements Marker {}
