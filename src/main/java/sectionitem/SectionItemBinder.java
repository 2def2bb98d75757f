package sectionitem;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.databinding.SendingProgressBinding;
import chatmodel.SectionItem;

/**
 * The "load more" row: the layout's progress bar shows while older history loads.
 */
public final class SectionItemBinder extends BindingItemAdapter<SectionItem, SendingProgressBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_load;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }
}
