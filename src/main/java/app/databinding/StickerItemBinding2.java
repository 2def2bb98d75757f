package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the sticker_item layout binding: its views by the names the screens use.
 */
public abstract class StickerItemBinding2 extends ViewDataBinding {



    /** Layout variable selected; set it through the setter, which schedules a rebind. */
    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
        requestRebind();
    }

    /** Layout variable progressVisible; set it through the setter, which schedules a rebind. */
    public boolean progressVisible;

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        requestRebind();
    }

    /** Layout variable checkVisible; set it through the setter, which schedules a rebind. */
    public boolean checkVisible;

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        requestRebind();
    }

    /** Layout variable downloaded; set it through the setter, which schedules a rebind. */
    public boolean downloaded;

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
        requestRebind();
    }

    /** Layout variable downloading; set it through the setter, which schedules a rebind. */
    public boolean downloading;

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        requestRebind();
    }
    /** Layout variable 37. */
    public com.lorvavan.chat.protocol.nano.VCProto.Material material;

    public StickerItemBinding2(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);

    }
}
