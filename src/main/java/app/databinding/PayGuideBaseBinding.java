package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.HighlightMaskView;
import com.mumu.videochat.R;

import databinding.ParaMineBinding;

/**
 * Base of PayGuideBinding (views in constructor order). It is the para_mine_layout binding that
 * ParaMineFragment reads as ParaMineBinding: the list is its menu list, the guide frame its
 * pay-history highlight and the guide text its floating tip.
 */
public abstract class PayGuideBaseBinding extends ParaMineBinding {

    public final RecyclerView recycleView;
    public final TextView tvPayGuide;
    public final FrameLayout viewPayGuide;

    public PayGuideBaseBinding(Object bindingComponent, View root, RecyclerView recycleView, TextView tvPayGuide, FrameLayout viewPayGuide) {
        super(bindingComponent, root, root, root.findViewById(R.id.iv_bg), (HighlightMaskView) viewPayGuide, recycleView, tvPayGuide);
        this.recycleView = recycleView;
        this.tvPayGuide = tvPayGuide;
        this.viewPayGuide = viewPayGuide;
    }
}
