package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter host's engine cache, which is not served: getInstance() the process-wide
 * cache, get(id) the engine put under an id, or null.
 */
public class FlutterEngineCache {
    private static final FlutterEngineCache instance = new FlutterEngineCache();

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return instance;
    }

    public FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }

    /**
     * A null engine stays stored here; Flutter's put removes the id.
     */
    public void put(String engineId, FlutterEngine engine) {
        engines.put(engineId, engine);
    }
}
