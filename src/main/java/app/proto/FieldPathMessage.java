package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldPathMessage extends GeneratedMessageLite implements MessageLiteOrBuilder{
  public FieldPathMessage(){
    fieldPath_ = "";}

  private String fieldPath_;

  public static final int FIELD_PATH_FIELD_NUMBER = 2;


  public static void setFieldPath(FieldPathMessage instance, String value){
    instance.getClass();
    value.getClass();
    instance.fieldPath_ = value;}

  private static final FieldPathMessage DEFAULT_INSTANCE;
  static{
  DEFAULT_INSTANCE = new FieldPathMessage();
  GeneratedMessageLite.registerDefaultInstance(FieldPathMessage.class, DEFAULT_INSTANCE);}

  public static FieldPathMessage defaultInstance(){
    return DEFAULT_INSTANCE;}

  public static FieldPathMessage getDefaultInstance(){
    return DEFAULT_INSTANCE;}

  public static PathBuilder newBuilder(){
    return (PathBuilder)DEFAULT_INSTANCE.createBuilder();}
  public final String getFieldPath(){
    return fieldPath_;}

  private static volatile Parser<FieldPathMessage> PARSER;

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2){
    switch(method){
    case NEW_MUTABLE_INSTANCE:{
      return new FieldPathMessage();}
    case NEW_BUILDER:{
      return new PathBuilder(defaultInstance());}
    case BUILD_MESSAGE_INFO:{
      Object[] objectArr0 = {"fieldPath_"};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208", objectArr0);}
    case GET_DEFAULT_INSTANCE:{
      return DEFAULT_INSTANCE;}
    case GET_PARSER:{
      Parser<FieldPathMessage> parser0 = PARSER;
      if(parser0 == null){
      synchronized(FieldPathMessage.class){
        parser0 = PARSER;
        if(parser0 == null){
          parser0 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          PARSER = parser0;}}}
      return parser0;}
    case GET_MEMOIZED_IS_INITIALIZED:{
      return (byte)1;}
    case SET_MEMOIZED_IS_INITIALIZED:{
      return null;}
    default:{
      throw new UnsupportedOperationException();}}}}
