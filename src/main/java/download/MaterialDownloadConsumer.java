package download;

import android.util.Log;

import java.util.List;

/** Logs the material folders removed after the categories changed. */
public final class MaterialDownloadConsumer implements aj.f_2<List<String>> {

    @Override
    public void accept(List<String> removed) {
        if (!removed.isEmpty()) {
            Log.i("MaterialDownload", "outdated materials removed: " + removed);
        }
    }
}
