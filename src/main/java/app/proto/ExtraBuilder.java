/*
 * Lite protobuf builder that adds no methods of its own, working only through the inherited
 * builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtraBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
