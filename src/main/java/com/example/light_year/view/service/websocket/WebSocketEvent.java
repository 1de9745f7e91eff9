package com.example.light_year.view.service.websocket;

/**
 * A message from the push channel: the WebSocket text, or the extras of a JPush notification
 * (null when the notification had none).
 */
public class WebSocketEvent {
    private final String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
