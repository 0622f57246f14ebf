package tasks;

import app.vpn.connect.TunnelStateHolder;

import errors.ConfigException;

import java.io.IOException;

import tunnel.TunnelConfig;

/**
 * Resolves a send request against tunnel config, with a fallback that does not throw.
 */
public interface ConfigResolver {
    SendRequest resolve(SendRequest request, TunnelConfig options, TunnelStateHolder handle)
            throws ArgsException, ConfigException, IOException;

    /**
     * Used when resolve cannot produce a request.
     */
    SendRequest getFallback(TunnelStateHolder handle);
}
