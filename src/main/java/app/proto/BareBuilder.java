/*
 * Protobuf-lite builder with no setters of its own; it only wraps the given message instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
  public BareBuilder(GeneratedMessageLite instance){
    super(instance);
  }}
