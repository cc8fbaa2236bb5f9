/*
 * Installs, for every HttpsURLConnection created afterwards, a socket factory that widens each new
 * socket's enabled protocols to all the TLS versions it supports. handleSSLHandshake builds a
 * default TLS context and sets the wrapper as the default factory. The wrapper forwards each call
 * to the context's factory and passes the resulting socket through enable.
 */
package com.eldetix.greatblessdriver.helper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTPS 握手设置
 */
public class HttpsUtils {

    /**
     * 让 HttpsURLConnection（下载等）的连接开启设备支持的全部 TLS 版本。旧系统（Android 4.x）
     * 默认不开 TLS 1.1/1.2，服务器只接受新版本时握手会失败。证书和主机名照常由系统校验。
     */
    public static void handleSSLHandshake() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments select the platform's default key managers, trust managers and
            // SecureRandom.
            context.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(new AllProtocolsSocketFactory(context.getSocketFactory()));
        } catch (Exception e) {
            // If setup fails, the previous default factory stays in place and the error is only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Wraps the system factory and turns on every TLS version the socket supports.
     */
    private static class AllProtocolsSocketFactory extends SSLSocketFactory {
        private final SSLSocketFactory delegate;

        AllProtocolsSocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        private Socket enable(Socket socket) {
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                // Only TLS versions; SSLv3, where still supported, stays off.
                List<String> protocols = new ArrayList<>();
                // Example: a socket that supports SSLv3, TLSv1, TLSv1.1 and TLSv1.2 ends up with
                // TLSv1, TLSv1.1 and TLSv1.2 enabled.
                for (String protocol : sslSocket.getSupportedProtocols()) {
                    if (protocol.startsWith("TLS")) {
                        protocols.add(protocol);
                    }
                }
                // Replaces the whole enabled list, so any default outside this filtered set is
                // turned off.
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Cipher suites are left as the delegate sets them; only the protocols change.
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Wraps an existing socket; with autoClose true, closing the TLS socket also closes s.
            return enable(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            // Like each overload here, routes the new socket through enable before returning it.
            return enable(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return enable(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return enable(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return enable(delegate.createSocket(address, port, localAddress, localPort));
        }
    }
}
