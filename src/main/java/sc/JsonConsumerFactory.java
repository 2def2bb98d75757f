package sc;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveLogger;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.io.File;

/**
 * Lambda group of success consumers; the kind picks the call site.
 * 1: the WebRTC log collection was registered (LogCollectionRequest): on status 1 the zip is
 * deleted and the log path leaves the "LiveLogger" records; the in-progress mark is cleared either way.
 */
public final class JsonConsumerFactory implements aj.f_2 {
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public JsonConsumerFactory(int kind, Object owner, Object arg1, Object arg2) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (kind) {
            case 1: {
                String logPath = (String) arg1;
                File zip = (File) arg2;
                VCProto.WebrtcLogCollectionResponse response = (VCProto.WebrtcLogCollectionResponse) obj;
                if (response != null && response.status == 1) {
                    zip.delete();
                    LiveLogger.getPrefs().edit().remove(logPath).apply();
                }
                App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(logPath).commit();
                break;
            }
            default:
                break;
        }
    }
}
