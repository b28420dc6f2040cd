/*
 * Only records calls; Flutter's sends encoded bytes.
 */
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Flutter messenger, which is not served: keeps each method call sent to the
 * Dart side as [channel, method, arguments], where the host side reads it.
 */
public class BinaryMessenger {
    public final List<List<Object>> calls = new ArrayList<>();

    void send(String channel, String method, Object arguments) {
        calls.add(Arrays.asList(channel, method, arguments));
    }
}
