// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): bytes that do not
// read as the message.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
