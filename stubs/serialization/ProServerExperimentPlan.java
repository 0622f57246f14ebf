// Stand-in for Tink's PrimitiveConstructor's construction function under a relocated name (Tink is not on the class path;
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the primitive a key is used through.
package serialization;

public interface ProServerExperimentPlan {
    Object createPrimitive(primitive.KeyHandle key);
}
