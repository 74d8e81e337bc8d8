package com.garrario.onegametrade.event;

/**
 * Posted on the "login" channel of {@link LiveDataBus}: LOGIN after a sign-in, LOGOUT when the
 * session has ended. handle marks an event some observer has already acted on.
 */
public class LoginEvent {
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";

    private String state;
    private boolean handle;

    public LoginEvent(String state, boolean handle) {
        this.state = state;
        this.handle = handle;
    }

    public String getState() {
        return state;
    }

    public boolean isHandle() {
        return handle;
    }

    public LoginEvent setHandle(boolean handle) {
        this.handle = handle;
        return this;
    }
}
