package tasks;

import app.splash.ActionRunnable;

import android.os.Handler;
import android.util.Log;

import java.util.List;

import backend.ErrorReporter;

import org.amnezia.awg.backend.GoBackend;

import tunnel.Peer;

/**
 * Runnable for VPN service tasks; mode chooses which step runs.
 */
public final class ServiceTask implements Runnable {
    public final int mode;
    public final GoBackend.VpnService service;

    public ServiceTask(GoBackend.VpnService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Reads the static n before running the step.
                var vs = GoBackend.VpnService.n;
                GoBackend.VpnService vpnService = service;
                vpnService.getClass();
                // Mode 0 only moves the check onto executor d as mode 1.
                ServiceTask task = new ServiceTask(vpnService, 1);
                vpnService.d.execute(task);
                break;
            }
            case 1: {
                var vpnService = service;
                ErrorReporter errorReporter = vpnService.b_5;
                // Stays false on any missing state, exception or absent stats, and false is still
                // posted.
                boolean isHandshakeSuccessful = false;
                if (errorReporter != null) {
                    try {
                        var stateHolder = errorReporter.tunnel;
                        if (stateHolder != null) {
                            var config = errorReporter.config;
                            if (config != null) {
                                List peers = config.peers;
                                if (!peers.isEmpty()) {
                                    // Only the last peer in the list is checked.
                                    Peer peer = (Peer) peers.get(peers.size() - 1);
                                    var publicKey = peer.publicKey;
                                    PeerStats stats = (PeerStats) vpnService.b_5.getStatistics(stateHolder).peerStats.get(publicKey);
                                    if (stats != null) {
                                        long vpnStartTime = vpnService.m;
                                        long lastHandshakeSeconds = stats.lastHandshakeEpoch;
                                        // A handshake newer than connection start counts as
                                        // success.
                                        boolean handshakeSuccess = lastHandshakeSeconds > vpnStartTime;
                                        // Success also when more than 10001 bytes have been
                                        // received, even without a fresh handshake.
                                        boolean handshakeSuccess2 = stats.rxBytes > 10001L;
                                        Log.d("AmneziaWG/GoBackend", "Tunnel check — rx=" + stats.rxBytes + " handshakeEpoch=" + lastHandshakeSeconds + " connStartEpoch=" + vpnService.m + " handshakeOk=" + handshakeSuccess + " rxOk=" + handshakeSuccess2);
                                        // Either check passing is enough.
                                        if (handshakeSuccess || handshakeSuccess2) isHandshakeSuccessful = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("AmneziaWG/GoBackend", "PeerRx Exception " + e.getMessage());
                    }
                }
                Handler mainHandler = vpnService.e;
                // Falls back to a new main-looper handler when e is unset.
                if (mainHandler == null) {
                    mainHandler = new Handler(vpnService.getMainLooper());
                }
                // The outcome is posted so ActionRunnable runs on the main thread.
                mainHandler.post(new ActionRunnable(1, vpnService, isHandshakeSuccessful));
                break;
            }
            default: {
                var vs = GoBackend.VpnService.n;
                var svc = service;
                // Any other mode calls e() directly on the calling thread.
                svc.e();
                break;
            }
        }
    }
}
