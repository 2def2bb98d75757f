package abt;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Firebase A/B Testing's FirebaseABTesting under the name AbtIntegration: keeps the running experiments. */
public final class AbtIntegration {

    public final List<Object> experiments = new ArrayList<>();

    public synchronized void updateExperiments(List<?> list) throws AbtException {
        experiments.clear();
        experiments.addAll(list);
    }
}
