// Stand-in for Tink's Registry of key managers under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the managers registered by primitive class and key type URL. None is registered here.
package serialization;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry GLOBAL = new PrimitiveRegistry();

    /** Makes the primitive of one key type from a serialized key. */
    public interface Manager {
        Object getPrimitive(byte[] serializedKey) throws GeneralSecurityException;
    }

    private final Map<String, Manager> managers = new ConcurrentHashMap<>();

    public void register(Class<?> primitiveClass, String typeUrl, Manager manager) {
        managers.put(primitiveClass.getName() + " " + typeUrl, manager);
    }

    public Manager getManager(Class<?> primitiveClass, String typeUrl) throws GeneralSecurityException {
        Manager manager = managers.get(primitiveClass.getName() + " " + typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl
                    + " and primitive " + primitiveClass.getName());
        }
        return manager;
    }
}
