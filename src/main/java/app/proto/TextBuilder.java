/*
 * Lite protobuf builder for Text whose setters pass the key or value to static Text helpers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setValue(String value) {
        // copyOnWrite comes before each change so a message already built from this builder keeps
        // its old key and value.
        copyOnWrite();
        Text.setValue((Text)instance, value);
    }

    public final void setKey(String key) {
        copyOnWrite();
        Text.setKey((Text)instance, key);
    }
}
