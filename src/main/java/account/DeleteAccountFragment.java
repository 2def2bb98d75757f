/*
 * Fills the account screen with the user's id and balance and wires the back and delete buttons.
 * Delete opens a DeleteConfirmDialog whose listener carries this fragment, so the dialog can send
 * the deletion request in this fragment's context.
 */
package account;

import base.BaseFragment;

import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.FragmentDeleteAccountBinding;
import session.AccountManager;

public class DeleteAccountFragment extends BaseFragment<FragmentDeleteAccountBinding> {

    public static final int NONE = 0;

    /** Request callbacks kept for as long as this screen lives. */
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    /**
     * Appends without a duplicate check.
     */
    public final void addCallback(Object callback) {
        callbacks.add(callback);
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.statusBarView);

        AccountManager.getInstance();
        // The id line is set only when a user is present, while the balance is always written.
        if (AccountManager.getUser() != null) {
            binding.tvAccountId.setText(getString(R.string.account_id, AccountManager.getInstance().getUser().id));
        }
        binding.tvBalance.setText(String.valueOf(AccountManager.getInstance().getBalance()));

        binding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.tvDelete.setOnClickListener(v -> {
            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
            dialog.listener = new ConfirmListenerImpl(this);
            // A null tag means the dialog cannot later be looked up by tag.
            dialog.show(getChildFragmentManager(), null);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_delete_account;
    }
}
