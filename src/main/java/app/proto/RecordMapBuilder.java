/*
 * Protobuf-lite builder for RecordMapMessage whose setters copy the instance on write before
 * delegating to RecordMapMessage's static mutators.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordMapBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
  public RecordMapBuilder(GeneratedMessageLite instance){
    super(instance);
  }
  public final void setEntry(Value value){
    copyOnWrite();
    RecordMapMessage.setEntry((RecordMapMessage)instance, value);}
  public final void putEntry(String key, Value value){
    // A null key or value throws NullPointerException here, before copyOnWrite, so a rejected call
    // leaves the builder's instance untouched.
    key.getClass();
    value.getClass();
    copyOnWrite();
    RecordMapMessage.getEntryMap((RecordMapMessage)instance).put(key, value);}
  public final void setKey(String key){
    copyOnWrite();
    RecordMapMessage.setKey((RecordMapMessage)instance, key);}}
