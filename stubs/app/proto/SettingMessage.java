// Stand-in for a Firestore v1 protobuf-lite message (SettingMessage; firebase-firestore is not served): only the members the
// project's code calls, as a working message with those fields.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SettingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingMessage DEFAULT_INSTANCE;
    private static volatile Parser<SettingMessage> PARSER;

    private SettingMessage() {}

    static {
        DEFAULT_INSTANCE = new SettingMessage();
        GeneratedMessageLite.registerDefaultInstance(SettingMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingMessage();
            case NEW_BUILDER:
                return new PlaceholderBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[] {});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SettingMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingMessage.class) {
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
