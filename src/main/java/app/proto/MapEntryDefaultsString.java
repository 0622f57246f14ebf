/*
 * Holds a shared default map-entry prototype whose keys and values are both strings.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaultsString {
  public static final MapEntryLite DEFAULT_STRING_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
