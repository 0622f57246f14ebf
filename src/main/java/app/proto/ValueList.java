/*
 * Lite protobuf message holding one repeated field of Value objects, field number 1. The protobuf
 * runtime drives it through dynamicMethod, which lazily creates a shared parser, hands out the
 * default instance and new builders, and supplies field metadata. The static mutators first swap
 * an unmodifiable list for a mutable copy, then change the message's list in place.
 */
package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class ValueList extends GeneratedMessageLite
    implements ValueListOrBuilder {

  private static final ValueList DEFAULT_INSTANCE;
  /**
   * Created on the first GET_PARSER request; volatile so other threads see the fully constructed
   * parser once it is assigned.
   */
  private static volatile Parser<ValueList> PARSER;
  public static final int VALUES_FIELD_NUMBER = 1;
  
  // Atiende las operaciones internas de protobuf
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    Parser<ValueList> parser;
    switch (methodToInvoke) {
        case GET_PARSER:
            parser = PARSER;
            if (parser == null) {
              synchronized (ValueList.class) {
                // Read again inside the lock so that when two threads race past the first check,
                // only one parser is ever created.
                parser = PARSER;
                  if (parser == null) {
                      parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                      PARSER = parser;
                  }
              }
            }
            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            // Constant 1 means initialization is never rechecked, which is why the SET case below
            // stores nothing.
            return Byte.valueOf((byte)1);
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[] {
              "values_",
              Value.class
            };
            // Pairs the values_ field name and its Value element type with the encoded layout the
            // runtime uses to parse and serialize.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\001\000\001\033", objects);
        case NEW_BUILDER:
            return new ValueListBuilder(getDefaultInstance());
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case NEW_MUTABLE_INSTANCE:
            return new ValueList();
    } 
    throw new UnsupportedOperationException();
  }
  
  // Se borra el valor de posicion indicada en values
  public static void removeValues(ValueList message, int position) {
    Internal.ProtobufList<Value> valueList = message.values_;
      // A list may be frozen once the message is built, so it is replaced by a mutable copy before
      // removing; position must lie within 0 to count minus one.
      if (!valueList.isModifiable()) {
        message.values_ = GeneratedMessageLite.mutableCopy(valueList);
      }
      message.values_.remove(position);
  }

  // Se retorna la lista de valores
  @Override
  public final List<Value> getValuesList() {
    return values_;
  }

  // Se retorna cantidad de valores
  public final int getValuesCount() {
    return values_.size();
  }

  // Se retorna el valor de la posicion indicada en values
  public final Value getValues(int position) {
    return values_.get(position);
  }

  // Se añaden todos los valores en values
  public static void addAllValues(ValueList message, Iterable values) {
    Internal.ProtobufList<Value> valuesList = message.values_;
      if (!valuesList.isModifiable())
        message.values_ = GeneratedMessageLite.mutableCopy(valuesList); 
      AbstractMessageLite.addAll(values, message.values_);
  }

  // Se añade un valor a values
  public static void addValues(ValueList message, Value value) {
    // Throws NullPointerException for a null value before the list is touched.
    value.getClass();
    Internal.ProtobufList<Value> values = message.values_;
      if (!values.isModifiable())
        message.values_ = GeneratedMessageLite.mutableCopy(values); 
      message.values_.add(value);
  }

  // Se obtiene instancia por defecto ValueList
  public static ValueList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Construye un nuevo ValueList
  public static ValueListBuilder newBuilder() {
    // createBuilder goes through the NEW_BUILDER case of dynamicMethod, hence the cast to
    // ValueListBuilder.
    return (ValueListBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static ValueList getDefault() {return DEFAULT_INSTANCE;}
  /**
   * Starts with the shared unmodifiable empty list, so the first add or remove triggers the
   * mutable copy.
   */
  private ValueList() {this.values_ = emptyProtobufList();}

  private Internal.ProtobufList<Value> values_;
  static {
    ValueList defaultInstance = new ValueList();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering the default lets the runtime find this instance by class when parsing or
    // creating builders.
    GeneratedMessageLite.registerDefaultInstance(ValueList.class, defaultInstance);
  }
}
