// Stand-in for the builder of a Firestore v1 protobuf-lite message (ArrayValue; firebase-firestore is not served):
// only the constructor the project's code calls.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ValueListBuilder extends GeneratedMessageLite.Builder {
    public ValueListBuilder(ValueList instance) {
        super(instance);
    }
}
