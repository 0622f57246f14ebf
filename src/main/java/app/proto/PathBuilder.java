/*
 * Protobuf-lite builder for FieldPathMessage: setFieldPath copies the instance on write, then
 * stores the string, which FieldPathMessage.setFieldPath rejects when null via value.getClass().
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PathBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
  public PathBuilder(GeneratedMessageLite instance){
    super(instance);
  }
  public final void setFieldPath(String value){
    copyOnWrite();
    FieldPathMessage.setFieldPath((FieldPathMessage)instance, value);}}
