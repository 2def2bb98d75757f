/*
 * Creates the row view holders for the language list. Each bind shows a UserLanguageInfo's text
 * and selected state and attaches a click listener for that row.
 */
package app.viewstate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.App;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.databinding.LanguageItemBinding;
import recycler.BaseViewHolder;
import recycler.BindingItem;
import recycler.ViewHolderFactory;

public final class LanguageItemFactory implements ViewHolderFactory {

    public final LanguagePreferenceDialog dialog;

    public LanguageItemFactory(LanguagePreferenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        final int layoutId = R.layout.item_language_status;

        return new BindingItem(parent, layoutId) {
            @Override
            public final void bind(int position, Object m) {
                LanguageItemBinding binding = (LanguageItemBinding) this.binding;
                VCProto.UserLanguageInfo info = (VCProto.UserLanguageInfo) m;

                // A new listener is attached on every bind, so after notifyDataSetChanged rebinds
                // the row it carries the current position and item.
                binding.setVariable(48, new LanguageItemClickListener(LanguageItemFactory.this, position, info));

                // Empty or null content clears the text, so a reused row does not keep showing
                // another language's name.
                if (!TextUtils.isEmpty(info.content)) {
                    binding.nameText.setText(info.content);
                } else {
                    binding.nameText.setText("");
                }

                // Selected rows show the check icon and darker text. INVISIBLE keeps the icon's
                // space, so the row layout does not shift.
                if (info.selected) {
                    binding.checkIcon.setVisibility(View.VISIBLE);
                    binding.itemBackground.setBackgroundResource(R.drawable.bg_item_language);
                    binding.nameText.setTextColor(App.instance.getResources().getColor(R.color.black_alpha_80));
                } else {
                    binding.checkIcon.setVisibility(View.INVISIBLE);
                    binding.itemBackground.setBackgroundResource(R.drawable.shape_24_0d000);
                    binding.nameText.setTextColor(App.instance.getResources().getColor(R.color.black_alpha_60));
                }
            }
        }.holder;
    }

    @Override
    public final boolean isForViewType(Object item) {
        // Every item is accepted, so this factory builds all rows of the list.
        return true;
    }
}
