// Stand-in for Tink's KmsClients under a relocated name (Tink is not on the class path; library internals, called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the registered clients of key management services, looked up by key URI. None is registered here.
package primitive;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteClients {
    /** A client of a key management service: which key URIs it serves. */
    public interface Client {
        boolean doesSupport(String keyUri);
    }

    private static final List<Client> CLIENTS = new CopyOnWriteArrayList<>();

    private RemoteClients() {}

    public static void add(Client client) {
        CLIENTS.add(client);
    }

    public static Client get(String keyUri) throws GeneralSecurityException {
        for (Client client : CLIENTS) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
