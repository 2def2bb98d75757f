package app.dispatch2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Facebook SDK's model manager under the name ProgressAnimatorListener: Rule = a model task
 * (category, prefix, name); RuleRegistry keeps the handler registered for each task key.
 */
public final class ProgressAnimatorListener {

    public static final class Rule {
        public final String category;
        public final String prefix;
        public final String name;

        public Rule(String category, String prefix, String name) {
            this.category = category;
            this.prefix = prefix;
            this.name = name;
        }

        public static final class RuleRegistry {
            static final Map<String, Map<String, Object>> HANDLERS = new HashMap<>();

            public static synchronized void register(String category, String key, Object handler) {
                Map<String, Object> handlers = HANDLERS.get(category);
                if (handlers == null) {
                    handlers = new HashMap<>();
                    HANDLERS.put(category, handlers);
                }
                handlers.put(key, handler);
            }
        }
    }
}
