// Stand-in for a Firestore v1 protobuf-lite message (NodeMessage; firebase-firestore is not served): only the members the
// project's code calls, as a working message with those fields.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NodeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NodeMessage DEFAULT_INSTANCE;
    private static volatile Parser<NodeMessage> PARSER;
    private FieldPathMessage path_;
    private ItemMessage item_;
    private Value value_;

    private NodeMessage() {}

    static {
        DEFAULT_INSTANCE = new NodeMessage();
        GeneratedMessageLite.registerDefaultInstance(NodeMessage.class, DEFAULT_INSTANCE);
    }

    public static NodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPath(NodeMessage message, FieldPathMessage value) {
        value.getClass();
        message.path_ = value;
    }

    public static void setItem(NodeMessage message, ItemMessage value) {
        value.getClass();
        message.item_ = value;
    }

    public static void setValue(NodeMessage message, Value value) {
        value.getClass();
        message.value_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NodeMessage();
            case NEW_BUILDER:
                return new NodeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[] {"path_", "item_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<NodeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NodeMessage.class) {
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
