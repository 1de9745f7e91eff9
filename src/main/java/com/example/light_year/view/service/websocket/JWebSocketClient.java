/*
 * Subclasses the Java-WebSocket client with the protocol draft fixed to RFC 6455 and with every
 * event callback left empty. Callers override the callbacks to react to open, message, close and
 * error, as WebSocketService does with an anonymous subclass.
 */
package com.example.light_year.view.service.websocket;

import android.os.Build;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        // Passing Draft_6455 explicitly fixes the handshake to the standard WebSocket protocol for
        // every connection made through this class.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        // The library's host-name check calls SSLParameters.setEndpointIdentificationAlgorithm,
        // which Android has only from API 24; below that the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.onSetSSLParameters(sslParameters);
        }
    }

    @Override
    public void onClose(int code, String reason,boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
