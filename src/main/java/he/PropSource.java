/*
 * Chooses props by the file extension of animateUrl and answers lookups through DownloadManager's
 * local path for that url. The no-argument form serves ".webp", and subclasses pass another format
 * and extension. contains needs both a matching extension and an existing downloaded file, and
 * findResourcePath returns a path only then.
 */
package he;

import android.text.TextUtils;

import animation.AnimationFormat;
import chain.ChainNode;
import com.lorvavan.chat.protocol.nano.VCProto;
import download.DownloadManager;
import files.FileDeleteUtils;

import java.util.Locale;

/**
 * Serves props whose animateUrl is a WebP animation, from the files DownloadManager fetched.
 */
public class PropSource extends ChainNode implements PropChain {

    private final AnimationFormat format;
    private final String extension;

    public PropSource() {
        this(AnimationFormat.WEBP, ".webp");
    }

    protected PropSource(AnimationFormat format, String extension) {
        this.format = format;
        this.extension = extension;
    }

    @Override
    public boolean handles(VCProto.VPBProp prop) {
        if (prop == null || TextUtils.isEmpty(prop.animateUrl)) {
            return false;
        }
        // Lower-casing and cutting at '?' make "x/A.WEBP?v=2" end in ".webp".
        String path = prop.animateUrl.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(extension);
    }

    @Override
    public String findResourcePath(VCProto.VPBProp prop) {
        if (!contains(prop)) {
            return null;
        }
        return DownloadManager.getLocalPath(prop.animateUrl);
    }

    @Override
    public AnimationFormat getFormat() {
        return format;
    }

    @Override
    public String findCachedPath(VCProto.VPBProp prop) {
        // Returns the url as the download key even before the file is downloaded.
        return handles(prop) ? prop.animateUrl : null;
    }

    @Override
    public boolean contains(VCProto.VPBProp prop) {
        return handles(prop) && FileDeleteUtils.exists(DownloadManager.getLocalPath(prop.animateUrl));
    }
}
