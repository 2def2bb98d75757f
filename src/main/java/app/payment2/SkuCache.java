/*
 * Keeps purchasable SKU items grouped by placement and stores them under cache_key_bsi.
 * buildSkuMap groups the session's main info SKUs by StoreEntry. refreshSkuCache turns each one
 * into a SkuItem merged with the kept item of the same id, replaces skusByPlacement, tells the
 * listener and writes the result back. loadCachedSkus reads that stored form, falling back to
 * asset JSON.
 */
package app.payment2;

import android.text.TextUtils;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.CacheStore;
import com.lorvavan.chat.utility.ImageFileUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import session.SessionManager;

import app.story.StoreEntry;

public final class SkuCache {

    public final SkuUpdateListener listener;
    public final HashSet placements = new HashSet();
    public final HashMap skusByPlacement = new HashMap();

    public SkuCache(SkuUpdateListener listener) {
        this.listener = listener;
    }

    /// 查询缓存中是否有本地缓存的数据
    public static Map loadCachedSkus() {
        try {
            byte[] content = CacheStore.getInstance().get("cache_key_bsi");
            String value = null;
            // Two bytes or fewer count as no stored data, so the asset JSON is read instead.
            if (content != null && content.length > 2) {
                value = new String(content);
            } else {
                value = ImageFileUtils.readAssetJson(App.instance);
            }
            // Text that is empty or a single character yields an empty map, and so does any
            // exception while reading or converting, after it is printed.
            if (!TextUtils.isEmpty(value) && value.length() > 1) {
                return (Map) l2.a_2.d(value, new l2.g_2<Map<Integer, Map<String, SkuItem>>>() {
                }.a, n2.g_2.d, l2.a_2.a);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap();
    }

    public static HashMap buildSkuMap() {
        HashMap map = new HashMap();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        if (mainInfo == null) return map;
        // 遍历处理
        VCProto.IabSku[] skuArray = mainInfo.iabSkus;
        if (skuArray != null && skuArray.length > 0) {
            for (VCProto.IabSku sku : skuArray) {
                // SKUs whose placement has no StoreEntry are skipped. Within one placement, a
                // later SKU with the same id replaces an earlier one.
                StoreEntry entry = StoreEntry.fromValue(sku.placement);
                if (entry != null) {
                    Map skuMap = (Map) map.get(entry);
                    if (skuMap == null) {
                        skuMap = new HashMap();
                    }
                    skuMap.put(sku.sku, sku);
                    map.put(entry, skuMap);
                }
            }
        }
        return map;
    }

    /**
     * Flattens every placement into one map keyed by SKU id. An id listed under two placements
     * keeps whichever one the iteration reaches last.
     */
    public static HashMap getAllSkus() {
        HashMap map = new HashMap();
        HashMap skus = buildSkuMap();
        if (!skus.isEmpty()) {
            Collection values = skus.values();
            for (Object vals : values) {
                Map value = (Map) vals;
                map.putAll(value);
            }
        }
        return map;
    }

    /**
     * Does the same flattening over the kept skusByPlacement, giving a map from SKU id to SkuItem.
     */
    public final HashMap getCachedSkus() {
        HashMap map = new HashMap();
        Collection values = this.skusByPlacement.values();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Map value = (Map) iterator.next();
            map.putAll(value);

        }
        return map;
    }

    public final void refreshSkuCache() {
        HashMap newSkusByPlacement = buildSkuMap();
        // With no SKUs in main info, the kept map is left unchanged and sent to the listener
        // again, and nothing is written to storage.
        if (newSkusByPlacement.isEmpty()) {
            if (this.listener != null) {
                SkuUpdateListener silentLogin = this.listener;
                if (silentLogin != null) {
                    silentLogin.onSkusLoaded(this.skusByPlacement);
                    return;
                }
                return;
            }
            return;
        }
        // This is taken before the clear below, because it reads the old items that each new item
        // is merged with.
        HashMap cachedSkus = getCachedSkus();
        HashMap refreshMap = new HashMap();
        Set<StoreEntry> keySet = newSkusByPlacement.keySet();
        for (StoreEntry entry : keySet) {
            HashMap skuMap = new HashMap();
            Map skus = (Map) newSkusByPlacement.get(entry);
            Collection values = skus.values();
            for (Object value : values) {
                VCProto.IabSku sku = (VCProto.IabSku) value;
                SkuItem skuItem = SkuItem.parse(sku);
                SkuItem cachedSkuItem = (SkuItem) cachedSkus.get(sku.sku);
                skuItem = skuItem.mergeCachedSku(cachedSkuItem);
                skuMap.put(sku.sku, skuItem);
            }
            // Keys change here from StoreEntry to entry.getValue(), and that is how the kept and
            // stored maps are keyed.
            refreshMap.put(entry.getValue(), skuMap);
        }
        this.skusByPlacement.clear();
        this.skusByPlacement.putAll(refreshMap);
        if (this.listener != null) {
            SkuUpdateListener silentLogin2 = this.listener;
            if (silentLogin2 != null) {
                silentLogin2.onSkusLoaded(this.skusByPlacement);
            }
        }
        CacheStore.getInstance().put("cache_key_bsi", l2.a_2.e(this.skusByPlacement).toString().getBytes());
    }
}
