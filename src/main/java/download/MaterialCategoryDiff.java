package download;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compares the material categories of a new main_info with the stored one: a category whose
 * package url changed (or that is gone) has its downloaded folder under the storage path removed,
 * so the new package is fetched on next use. Gives the removed folders.
 */
public final class MaterialCategoryDiff implements aj.g_2<String, List<String>> {

    private final DownloadManager downloadManager;
    private final VCProto.MaterialCategory[] newCategories;
    private final VCProto.MaterialCategory[] currentCategories;

    public MaterialCategoryDiff(DownloadManager downloadManager, VCProto.MaterialCategory[] newCategories,
                                VCProto.MaterialCategory[] currentCategories) {
        this.downloadManager = downloadManager;
        this.newCategories = newCategories;
        this.currentCategories = currentCategories;
    }

    @Override
    public List<String> apply(String storagePath) {
        List<String> removed = new ArrayList<>();
        if (currentCategories == null) {
            return removed;
        }
        for (VCProto.MaterialCategory current : currentCategories) {
            if (current == null || current.packageUrl == null || current.packageUrl.isEmpty()) {
                continue;
            }
            boolean kept = false;
            if (newCategories != null) {
                for (VCProto.MaterialCategory category : newCategories) {
                    if (category != null && category.categoryId == current.categoryId
                            && current.packageUrl.equals(category.packageUrl)) {
                        kept = true;
                    }
                }
            }
            File dir = new File(downloadManager.getLocalDir(current.packageUrl));
            if (!kept && dir.exists()) {
                delete(dir);
                removed.add(dir.getAbsolutePath());
            }
        }
        return removed;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
