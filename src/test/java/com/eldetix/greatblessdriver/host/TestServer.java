package com.eldetix.greatblessdriver.host;

import com.valsavan.base.api.network.RetrofitClient;

import common.net.base.config.ServerConfig;
import platformserver.PlatformServer;

/**
 * The platform server stand-in for tests: one per test sandbox, on a free loopback port, with the
 * app's one address setting pointed at it.
 */
public final class TestServer {

    private static PlatformServer server;

    private TestServer() {
    }

    public static synchronized PlatformServer get() {
        if (server == null) {
            server = PlatformServer.start(0);
        }
        System.setProperty(ServerConfig.SERVER_URL_KEY, server.baseUrl());
        RetrofitClient.init(ServerConfig.getServerHost());
        return server;
    }
}
