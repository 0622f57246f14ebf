/*
 * Protobuf-lite builder for NodeMessage: each of the path, item and value setters calls
 * copyOnWrite before delegating to NodeMessage's static setters, so messages already built are not
 * altered.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NodeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
  public NodeBuilder(GeneratedMessageLite instance){
    super(instance);
  }
  public final void setPath(FieldPathMessage value){
    copyOnWrite();
    NodeMessage.setPath((NodeMessage)instance, value);}
  public final void setItem(ItemMessage value){
    copyOnWrite();
    NodeMessage.setItem((NodeMessage)instance, value);}
  public final void setValue(Value value){
    copyOnWrite();
    NodeMessage.setValue((NodeMessage)instance, value);}}
