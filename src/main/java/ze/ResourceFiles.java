package ze;

import download.FilePaths;

/**
 * The material-path helpers (download.FilePaths) under the name the call presenter uses.
 */
public final class ResourceFiles extends FilePaths {
}
