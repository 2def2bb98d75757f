/*
 * Serves gift prop assets: a fixed table of built-in props maps each id to icon and WEBP animation
 * file names that are resolved inside the download directory, while all other props are looked up
 * by walking a chain of prop sources starting at chain. Lookups that find a built-in file missing
 * call preload, which starts the asynchronous load only once because started stays true after the
 * first call. The static initializer fills propsById and links the chain before any method can
 * run, so every lookup sees both ready.
 */
package gift.cache;

import android.os.Environment;
import android.text.TextUtils;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiFlowDispatcher;
import com.lorvavan.chat.module.home.SwitchHandler;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.net.RxUtils;

import he.DefaultPropSource;
import he.PropChain;
import he.PropSource;

import app.gift.RxTaskHandler;

import if_.VoidResultListener;

import java.io.File;

import jj.d_2;

import files.FileDeleteUtils;
import download.DownloadManager;

import androidx.collection.ArrayMap;

import animation.AnimationFormat;

import chain.ChainNode;

import v1.LiveStateObserver;

/**
 *  道具资源管理中心
 */
public final class GiftPropCache {

    /**
     * Set by preload before it subscribes; nothing in this class clears it, so later preload calls
     * made when built-in files are missing return at once.
     */
    public static boolean started;
    /**
     * Keyed by prop id; each value carries only id, iconUrl and animateUrl, and the URLs are bare
     * file names that resolvePath places under getDownloadDir.
     */
    public static final ArrayMap<String, VCProto.VPBProp> propsById = new ArrayMap<>();
    /**
     * Head of the lookup chain, a DefaultPropSource whose next node is a PropSource; getResource,
     * getCachedPath and hasResource follow ChainNode.next until it is null.
     */
    public static final DefaultPropSource chain;
    /**
     * Assigned the same instance as chain, so both names walk the same nodes.
     */
    public static final DefaultPropSource handlerChain;

    static {
        new VCProto.VPBProp();
        // Each built-in entry pairs a g_ id with a PNG icon and a WEBP animation whose names
        // match, for example Star.png and Star.webp.
        VCProto.VPBProp Star = new VCProto.VPBProp();
        Star.id = "g_1001000002";
        Star.iconUrl = "Star.png";
        Star.animateUrl = "Star.webp";
        propsById.put(Star.id, Star);

        VCProto.VPBProp Love = new VCProto.VPBProp();
        Love.id = "g_1001000003";
        Love.iconUrl = "Love.png";
        Love.animateUrl = "Love.webp";
        propsById.put(Love.id, Love);

        VCProto.VPBProp Yacht = new VCProto.VPBProp();
        Yacht.id = "g_1001000006";
        Yacht.iconUrl = "Yacht.png";
        Yacht.animateUrl = "Yacht.webp";
        propsById.put(Yacht.id, Yacht);

        VCProto.VPBProp id = new VCProto.VPBProp();
        id.id = "g_1001000007";
        id.iconUrl = "Castle.png";
        id.animateUrl = "Castle.webp";
        propsById.put(id.id, id);

        VCProto.VPBProp TeddyBear = new VCProto.VPBProp();
        TeddyBear.id = "g_1001000008";
        TeddyBear.iconUrl = "TeddyBear.png";
        TeddyBear.animateUrl = "TeddyBear.webp";
        propsById.put(TeddyBear.id, TeddyBear);

        VCProto.VPBProp Crystal_shoes = new VCProto.VPBProp();
        Crystal_shoes.id = "g_1001000012";
        Crystal_shoes.iconUrl = "CrystalShoes.png";
        Crystal_shoes.animateUrl = "CrystalShoes.webp";
        propsById.put(Crystal_shoes.id, Crystal_shoes);

        VCProto.VPBProp Ring = new VCProto.VPBProp();
        Ring.id = "g_1001000013";
        Ring.iconUrl = "Ring.png";
        Ring.animateUrl = "Ring.webp";
        propsById.put(Ring.id, Ring);

        VCProto.VPBProp LaserBall = new VCProto.VPBProp();
        LaserBall.id = "g_1001000014";
        LaserBall.iconUrl = "LaserBall.png";
        LaserBall.animateUrl = "LaserBall.webp";
        propsById.put(LaserBall.id, LaserBall);

        VCProto.VPBProp Motorcycle = new VCProto.VPBProp();
        Motorcycle.id = "g_1001000015";
        Motorcycle.iconUrl = "Motorcycle.png";
        Motorcycle.animateUrl = "Motorcycle.webp";
        propsById.put(Motorcycle.id, Motorcycle);

        VCProto.VPBProp SportsCar = new VCProto.VPBProp();
        SportsCar.id = "g_1001000016";
        SportsCar.iconUrl = "SportsCar.png";
        SportsCar.animateUrl = "SportsCar.webp";
        propsById.put(SportsCar.id, SportsCar);

        VCProto.VPBProp Penghua = new VCProto.VPBProp();
        Penghua.id = "g_1001000017";
        Penghua.iconUrl = "Penghua.png";
        Penghua.animateUrl = "Penghua.webp";
        propsById.put(Penghua.id, Penghua);

        VCProto.VPBProp Bieshu = new VCProto.VPBProp();
        Bieshu.id = "g_1001000018";
        Bieshu.iconUrl = "Bieshu.png";
        Bieshu.animateUrl = "Bieshu.webp";
        propsById.put(Bieshu.id, Bieshu);

        VCProto.VPBProp Ferrari = new VCProto.VPBProp();
        Ferrari.id = "g_1001000019";
        Ferrari.iconUrl = "Ferrari.png";
        Ferrari.animateUrl = "Ferrari.webp";
        propsById.put(Ferrari.id, Ferrari);

        // Two nodes in order, so the DefaultPropSource is always asked before the PropSource.
        chain = new DefaultPropSource();
        chain.next = new PropSource();
        handlerChain = chain;
    }

    /**
     * 启动资源加载，仅执行一次.
     */
    public static void preload() {
        if (started) {
            return;
        }
        // Set before subscribing so a call that comes back into preload during subscription also
        // returns early.
        started = true;
        RxUtils.subscribe(new d_2<>(new ApiFlowDispatcher(16)).e(new ApiFlowDispatcher(5)),
                new SwitchHandler(11), new RxTaskHandler(2));
    }

    /**
     * 检查资源，并获取内置动画资源.
     */
    public static LiveStateObserver getAnimateResource(VCProto.VPBProp record) {
        if (!isValid(record)) {
            return null;
        }
        // Only built-in ids resolve here; any other id falls through to null without triggering
        // preload.
        if (propsById.containsKey(record.id)) {
            // The containsKey check above means the null default is never used. For id
            // g_1001000002 this resolves Star.webp to the download dir plus that file name.
            String path = resolvePath(propsById.getOrDefault(record.id, null).animateUrl);
            // resolvePath returns null on a RuntimeException, and isEmpty treats null as empty, so
            // that case also goes to preload.
            if (!TextUtils.isEmpty(path) && FileDeleteUtils.exists(path)) {
                return new LiveStateObserver(new File(path), AnimationFormat.WEBP);
            } else {
                preload(); // 文件缺失时重新加载
            }
        }
        return null;
    }

    public static String getIconPath(VCProto.VPBProp record) {
        if (!isValid(record)) {
            return null;
        }
        // A built-in id yields either its local icon file or null; it never falls back to the
        // record's own iconUrl.
        if (propsById.containsKey(record.id)) {
            String path = resolvePath(propsById.getOrDefault(record.id, null).iconUrl);
            if (!TextUtils.isEmpty(path) && FileDeleteUtils.exists(path)) {
                return path;
            } else {
                preload(); // 文件缺失时重新加载
                return null;
            }
        }
        // Non-built-in props return their own iconUrl as given, without consulting the chain.
        return record.iconUrl;
    }

    /**
     * 检查资源，并获取动画资源.
     */
    public static LiveStateObserver getResource(VCProto.VPBProp record) {
        if (!isValid(record)) {
            return null;
        }
        // 内置.
        if (isBuiltIn(record)) {
            return getAnimateResource(record);
        }
        // 标准查询.
        AnimationFormat format = null;
        String absolutePath = null;
        PropChain current = chain;
        // The first node that returns a non-empty path wins, and the format comes from that same
        // node.
        while (current != null) {
            absolutePath = current.findResourcePath(record);
            if (!TextUtils.isEmpty(absolutePath)) {
                format = current.getFormat();
                break;
            }
            current = (PropChain) ((ChainNode) current).next;
        }
        // 资源不存在.
        if (TextUtils.isEmpty(absolutePath) && format == null) {
            return null;
        }
        return new LiveStateObserver(new File(absolutePath), format);
    }

    /**
     * 外部私有目录下的 download，不可用时退回缓存目录.
     */
    public static String getDownloadDir() {
        String externalDir = null;
        // External storage is used when it is mounted or cannot be removed, and only if
        // getExternalFilesDir returns a directory; the directory is not created here.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File file = App.instance.getExternalFilesDir("download");
            if (file != null) {
                externalDir = file.getPath();
            }
        }
        if (TextUtils.isEmpty(externalDir)) {
            // Fallback is the app cache directory plus /download, for example a cache path c
            // becomes c/download.
            externalDir = String.format("%s/download", App.instance.getCacheDir().getPath());
        }
        if (!TextUtils.isEmpty(externalDir)) {
            return externalDir;
        }
        return null;
    }

    /**
     * 获取缓存路径，如果有的话.
     */
    public static String getCachedPath(VCProto.VPBProp record) {
        // Unlike getResource this does not special-case built-ins; it asks each chain node for a
        // cached path and stops at the first non-empty one, returning null when all miss.
        if (!isValid(record)) {
            return null;
        }
        String path = null;
        PropChain current = chain;
        while (current != null) {
            path = current.findCachedPath(record);
            if (!TextUtils.isEmpty(path)) {
                break;
            }
            current = (PropChain) ((ChainNode) current).next;
        }
        return path;
    }

    public static String resolvePath(String url) {
        try {
            // Joins the download directory with the file name taken from url; any RuntimeException
            // is printed and the method returns null, which callers read as a missing file.
            return VoidResultListener.buildPath(getDownloadDir(), VoidResultListener.fileName(url));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 仅检查是否存在.
     */
    public static boolean hasResource(VCProto.VPBProp record) {
        if (!isValid(record)) {
            return false;
        }
        // Readiness is decided by the chain alone; propsById is not consulted, so a built-in
        // counts only if a chain node contains it.
        PropChain current = chain;
        while (current != null) {
            if (current.contains(record)) {
                return true;
            }
            current = (PropChain) ((ChainNode) current).next;
        }
        return false;
    }

    /**
     * 检查是否内置资源.
     */
    public static boolean isBuiltIn(VCProto.VPBProp record) {
        if (!isValid(record)) {
            return false;
        }
        return propsById.containsKey(record.id);
    }

    /**
     * 检查Record是否合法.
     */
    public static boolean isValid(VCProto.VPBProp record) {
        return record != null && !TextUtils.isEmpty(record.id);
    }

    /** Whether the prop has an animation that can be downloaded. */
    public static boolean isDownloadable(VCProto.VPBProp record) {
        // A record with a valid id but an empty animateUrl is not downloadable.
        return isValid(record) && !TextUtils.isEmpty(record.animateUrl);
    }

    public static boolean isResourceReady(VCProto.VPBProp record) {
        return hasResource(record);
    }

    public static boolean isDownloading(VCProto.VPBProp record) {
        // The cached path from the chain is the key passed to DownloadManager; an empty path
        // returns false without querying it.
        String url = getCachedPath(record);
        return !TextUtils.isEmpty(url) && DownloadManager.getInstance().isDownloading(url);
    }

    public static String getResourceUrl(VCProto.VPBProp record) {
        return getCachedPath(record);
    }

    public static String getIconUrl(VCProto.VPBProp record) {
        return getIconPath(record);
    }
}
