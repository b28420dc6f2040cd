package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's method channel, which is not served: hands each call to the messenger.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Skips Flutter's codec; the call is recorded unencoded.
     */
    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }
}
