package rules;

import java.io.File;

/** Stands in for the Facebook SDK's model file loader under the name RuleLoader; Callback gets the downloaded file. */
public interface RuleLoader {

    interface Callback {
        void loadRules(File file);
    }
}
