/*
 * Built without a Context and runs no Dart, unlike Flutter's.
 */
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Stand-in for the Flutter host's engine, which is not served: getDartExecutor() gives its Dart
 * executor, whose getBinaryMessenger() is the messenger that method channels send to.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public static class DartExecutor {
        private final BinaryMessenger messenger = new BinaryMessenger();

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }
}
