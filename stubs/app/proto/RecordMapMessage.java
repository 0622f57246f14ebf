// Stand-in for a Firestore v1 protobuf-lite message (RecordMapMessage; firebase-firestore is not served): only the members the
// project's code calls, as a working message with those fields.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MapFieldLite;
import java.util.Map;

public final class RecordMapMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RecordMapMessage DEFAULT_INSTANCE;
    private static volatile Parser<RecordMapMessage> PARSER;
    private String key_;
    private MapFieldLite<String, Value> entryMap_;
    private Value entry_;

    private RecordMapMessage() { key_ = ""; entryMap_ = MapFieldLite.emptyMapField(); }

    static {
        DEFAULT_INSTANCE = new RecordMapMessage();
        GeneratedMessageLite.registerDefaultInstance(RecordMapMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(RecordMapMessage message, String key) {
        key.getClass();
        message.key_ = key;
    }

    public static Map<String, Value> getEntryMap(RecordMapMessage message) {
        if (!message.entryMap_.isMutable()) {
            message.entryMap_ = message.entryMap_.mutableCopy();
        }
        return message.entryMap_;
    }

    public static void setEntry(RecordMapMessage message, Value value) {
        value.getClass();
        message.entry_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordMapMessage();
            case NEW_BUILDER:
                return new RecordMapBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u00022\u0003\t", new Object[] {"key_", "entryMap_", MapEntryDefaults.DEFAULT_ENTRY, "entry_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RecordMapMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordMapMessage.class) {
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
