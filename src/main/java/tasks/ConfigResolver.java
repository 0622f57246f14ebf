/*
 * Contract for turning a requested tunnel state, a config and a holder into a new state, with a
 * fallback state available for a holder.
 */
package tasks;

import app.vpn.connect.TunnelState;
import app.vpn.connect.TunnelStateHolder;

import errors.ConfigException;

import java.io.IOException;

import org.amnezia.awg.config.Config;

public interface ConfigResolver {
    TunnelState resolve(TunnelState request, Config options, TunnelStateHolder handle)
            throws ArgsException, ConfigException, IOException;

    TunnelState getFallback(TunnelStateHolder handle);
}
