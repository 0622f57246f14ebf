/*
 * Protobuf-lite builder with no setters; it only holds the message instance given to its
 * constructor.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
  public ExtraBuilder2(GeneratedMessageLite instance){
    super(instance);
  }}
