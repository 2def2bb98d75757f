/*
 * Reports whether an entry configuration exists and supplies it as an EntryConfig.
 */
package activity;

import model.EntryConfig;

public interface EntryConfigSource {
    boolean isConfigured();
    EntryConfig getEntryConfig();
}
