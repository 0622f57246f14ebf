/*
 * Read access to the repeated Value list, which ValueList implements.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValueListOrBuilder extends MessageLiteOrBuilder {
    List<Value> getValuesList();
}
