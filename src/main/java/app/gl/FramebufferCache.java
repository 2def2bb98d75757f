/*
 * Keeps one pool of offscreen framebuffer targets per thread, stored by thread id in a shared
 * static map. obtain reuses a pooled target of the same size that has no attachments and whose
 * framebuffer is still valid; otherwise it creates a new target and pools it. detach removes a
 * filter from every target's attachment set. release deletes all GL objects and drops the calling
 * thread's map entry.
 */
package app.gl;

import android.opengl.GLES20;
import android.util.LongSparseArray;

import java.util.ArrayList;

import filter.GpuImageFilterBase;
import logging.Logger;

/** Framebuffers cached per rendering thread. */
public final class FramebufferCache {

    public final Logger logger;

    public final ArrayList<FramebufferTarget> targets;

    public static final LongSparseArray<FramebufferCache> instances = new LongSparseArray<>();

    public FramebufferCache() {
        this.logger = new Logger(FramebufferCache.class.getSimpleName());
        this.targets = new ArrayList<>();
    }

    public static FramebufferCache forCurrentThread() {
        long threadId = Thread.currentThread().getId();
        FramebufferCache cache;
        // The class-wide lock guards the shared map, so the lookup and the insert happen together
        // without another thread changing the map in between.
        synchronized (FramebufferCache.class) {
            cache = instances.get(threadId);
            if (cache != null) {
                return cache;
            }
            cache = new FramebufferCache();
            instances.put(threadId, cache);
        }
        return cache;
    }

    public final synchronized FramebufferTarget obtain(int width, int height) {
        for (FramebufferTarget target : targets) {
            if (target.attachments.isEmpty()
                    && target.width == width
                    && target.height == height) {
                // A target whose framebuffer id is 0, or no longer names a framebuffer, is skipped
                // but stays in the list until release.
                if (target.framebufferId == 0 || !GLES20.glIsFramebuffer(target.framebufferId)) {
                    logger.warn("framebuffer is invalid:" + target.framebufferId);
                    continue;
                }
                return target;
            }
        }
        FramebufferTarget target = new FramebufferTarget(width, height);
        targets.add(target);
        return target;
    }

    public final synchronized void detach(GpuImageFilterBase attachment) {
        for (FramebufferTarget target : targets) {
            target.attachments.remove(attachment);
        }
    }

    public final synchronized void release() {
        for (FramebufferTarget targetResource : targets) {
            targetResource.delete();
        }
        targets.clear();
        synchronized (FramebufferCache.class) {
            instances.remove(Thread.currentThread().getId());
        }
    }
}
