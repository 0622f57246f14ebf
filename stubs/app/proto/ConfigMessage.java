// Stand-in for a Firestore v1 protobuf-lite message (ConfigMessage; firebase-firestore is not served): only the members the
// project's code calls, as a working message with those fields.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MapFieldLite;
import java.util.Map;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser<ConfigMessage> PARSER;
    private String name_;
    private SettingMessage setting_;
    private int count_;
    private MapFieldLite<String, String> settings_;

    private ConfigMessage() { name_ = ""; settings_ = MapFieldLite.emptyMapField(); }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage message, String name) {
        name.getClass();
        message.name_ = name;
    }

    public static void setSetting(ConfigMessage message, SettingMessage value) {
        value.getClass();
        message.setting_ = value;
    }

    public static void setCount(ConfigMessage message, int count) {
        message.count_ = count;
    }

    public static Map<String, String> getSettingMap(ConfigMessage message) {
        if (!message.settings_.isMutable()) {
            message.settings_ = message.settings_.mutableCopy();
        }
        return message.settings_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case NEW_BUILDER:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002\t\u0003\u0004\u00042", new Object[] {"name_", "setting_", "count_", "settings_", StringMapDefaults.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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
