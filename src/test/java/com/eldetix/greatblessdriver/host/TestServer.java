package com.eldetix.greatblessdriver.host;

import android.app.Application;

import com.valsavan.base.api.network.RetrofitClient;

import org.robolectric.RuntimeEnvironment;

import common.net.base.config.ServerConfig;
import platformserver.PlatformServer;

/**
 * The platform server stand-in for tests: a fresh one per test (each test has its own
 * Application), on a free loopback port, with the app's one address setting pointed at it.
 */
public final class TestServer {

    private static PlatformServer server;
    private static Application owner;

    private TestServer() {
    }

    public static synchronized PlatformServer get() {
        Application app = RuntimeEnvironment.getApplication();
        // A new Application means a new test, so its server replaces the old one.
        if (server == null || owner != app) {
            if (server != null) {
                server.stop();
            }
            // Port 0 takes a free loopback port.
            server = PlatformServer.start(0);
            owner = app;
        }
        // Set on every call, so the client follows this server even when set elsewhere meanwhile.
        System.setProperty(ServerConfig.SERVER_URL_KEY, server.baseUrl());
        RetrofitClient.init(ServerConfig.getServerHost());
        return server;
    }
}
