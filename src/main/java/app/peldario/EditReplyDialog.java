/*
 * A bottom sheet that lists the quick replies saved locally, where each row's click sends a delete
 * request for that reply. The list comes from quickReplyData, which is loaded once when the dialog
 * object is created. When a delete returns status 1, the item is removed from quickReplyData, the
 * data is saved back, and the adapter is given a fresh copy of the list. Delete requests are added
 * to disposables, which dismiss disposes, so responses arriving after dismiss are dropped. show
 * falls back to a manual transaction when the normal show throws.
 */
package app.peldario;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.x_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.LinearDividerDecoration;
import com.lorvavan.chat.ui.widgets.ProgressDialog;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.BaseListBinding;

import java.util.ArrayList;

public class EditReplyDialog extends BottomSheetDialogFragment implements View.OnClickListener, ItemClickCallback {

    public static final int defaultCount = 0;

    public BaseListBinding binding;
    public ProgressDialog progressDialog;
    /**
     * The only copy of the replies that this dialog edits. It is written back to preferences after
     * each successful delete.
     */
    public final QuickReplyData quickReplyData = PeldaRioUtils.loadQuickReplyData();
    /**
     * Starts with an empty list. onCreateView and successful deletes later assign new ArrayList
     * copies to replyAdapter.a and then call notifyDataSetChanged.
     */
    public final hh.g_2 replyAdapter = new hh.g_2(new ArrayList());
    /**
     * Final and never set to null, unlike in AddReplyDialog, so dismiss can call dispose each
     * time.
     */
    public final yi.a_2 disposables = new yi.a_2();

    @Override
    public void dismiss() {
        // An IllegalStateException from super.dismiss is swallowed, and disposal still runs
        // afterwards.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (null == binding) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_complete) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_reply_dialog, container, false);
        binding.setClickHandler(this);
        // ReplyEditAdapter is created with this dialog as its ItemClickCallback, so a row click
        // arrives in onItemClick with that row's ReplyItem.
        replyAdapter.c(ReplyItem.class, new ReplyEditAdapter(this));
        binding.recyclerView.setAdapter(replyAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Drawable dividerDrawable = getContext().getResources().getDrawable(R.drawable.bg_reply_divider);
        LinearDividerDecoration decoration = new LinearDividerDecoration(dividerDrawable, true, false);
        // The divider is inset 38dp from the left edge.
        decoration.leftOffset = DeviceInfo.dpToPx(38);
        binding.recyclerView.addItemDecoration(decoration);

        // A shallow copy. It holds the same ReplyItem objects, but later removals from
        // quickReplyData.replyList leave it unchanged. It is also handed to the posted task below.
        ArrayList<ReplyItem> currentItems = new ArrayList<>(quickReplyData.replyList);
        replyAdapter.a = currentItems;
        new androidx.recyclerview.widget.k_2(new ReplyViewHolder(this));
        // The adapter receives a second, separate copy before being told to refresh.
        replyAdapter.a = new ArrayList<>(quickReplyData.replyList);
        replyAdapter.notifyDataSetChanged();

        binding.d.post(new x_2(13, this, currentItems));
        return binding.d;
    }

    @Override
    public void onItemClick(Object item) {
        // Clicks carrying anything other than a ReplyItem are ignored.
        if (item instanceof ReplyItem) {
            if (null == progressDialog) {
                progressDialog = new ProgressDialog(getActivity());
            }
            progressDialog.show(false);
            // The delete request is keyed by the clicked item's server id.
            ej.j_2 disposable = new jj.f_2<>(ApiProvider.requestDeletePeldaRio(((ReplyItem) item).id))
                    .m(uj.a_2.c)
                    .j(xi.a_2.a())
                    .k(value -> {
                        if (null != progressDialog) {
                            progressDialog.hide();
                        }
                        if (null != value) {
                            // Only status 1 removes the item. A null value or any other status
                            // only hides the progress dialog, and so does an error.
                            if (null != value && value.status == 1) {
                                // ReplyItem does not override equals, so remove matches by
                                // identity. This works because the adapter's list is a shallow
                                // copy holding the same instances as replyList.
                                quickReplyData.replyList.remove((ReplyItem) item);
                                PeldaRioUtils.saveQuickReplyData(quickReplyData);
                                // Local data is saved even after the view is gone; only the
                                // adapter refresh needs binding.
                                if (null != binding) {
                                    replyAdapter.a = new ArrayList<>(quickReplyData.replyList);
                                    replyAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }, throwable -> {
                        if (null != progressDialog) {
                            progressDialog.hide();
                        }
                    }, cj.a_2.c);
            disposables.c(disposable);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If super.show throws IllegalStateException and the fragment is already added, it returns
        // without retrying. Otherwise a transaction is built from the manager, given this fragment
        // and tag, and committed directly.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            if (this.isAdded()) {
                return;
            }
            androidx.fragment.app.a_2 beginTransaction = o_2.a(manager, manager);

            beginTransaction.f(0, this, tag, 1);
            beginTransaction.l();
        }
    }

}
