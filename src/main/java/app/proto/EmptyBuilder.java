/*
 * Lite protobuf builder that adds no methods of its own, working only through the inherited
 * builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
