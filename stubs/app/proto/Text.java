// Stand-in for a Firestore v1 protobuf-lite message (Text; firebase-firestore is not served): only the members the
// project's code calls, as a working message with those fields.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Text extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Text DEFAULT_INSTANCE;
    private static volatile Parser<Text> PARSER;
    private String key_;
    private String value_;

    private Text() { key_ = ""; value_ = ""; }

    static {
        DEFAULT_INSTANCE = new Text();
        GeneratedMessageLite.registerDefaultInstance(Text.class, DEFAULT_INSTANCE);
    }

    public static Text getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(Text message, String key) {
        key.getClass();
        message.key_ = key;
    }

    public static void setValue(Text message, String value) {
        value.getClass();
        message.value_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Text();
            case NEW_BUILDER:
                return new TextBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] {"key_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Text> parser = PARSER;
                if (parser == null) {
                    synchronized (Text.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
