/*
 * Protobuf-lite builder for ConfigMessage: each setter first calls copyOnWrite, then delegates to
 * ConfigMessage's static mutators on the builder's instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
  public ConfigBuilder(GeneratedMessageLite instance){
    super(instance);
  }
  public final void putAllSettings(Map map){
    // copyOnWrite must run before any mutation, or a message already built from this builder could
    // share and see the change.
    copyOnWrite();
    ConfigMessage.getSettingMap((ConfigMessage)instance).putAll(map);}
  public final void setSetting(SettingMessage value){
    copyOnWrite();
    ConfigMessage.setSetting((ConfigMessage)instance, value);}
  public final void setName(String value){
    copyOnWrite();
    ConfigMessage.setName((ConfigMessage)instance, value);}
  public final void setCount(int value){
    copyOnWrite();
    ConfigMessage.setCount((ConfigMessage)instance, value);}}
