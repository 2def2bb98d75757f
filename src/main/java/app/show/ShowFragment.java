package app.show;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.show.view.FruitItem;
import com.lorvavan.chat.module.show.view.FruitMachine;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.databinding.BaseFruitBinding;
import app.dispatch2.CallbackDispatcher;
import base.BaseFragment;

/**
 * The "show" tab of Home (live show wall). The start button spends one show (parau_show_remaining;
 * a refusal, no shows left, offers VIP), the fruit machine rolls while two anchors are picked, then the windows
 * play them; a window whose show ends asks the machine for the next anchor. The report button
 * reports the anchors on screen with a snapshot of each.
 */
public class ShowFragment extends BaseFragment<BaseFruitBinding> implements FruitMachine.FruitMachineListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        binding.windows.setListener(new ShowPresenterListener() {
            @Override
            public void onPlayStart() {
                binding.reportButton.setEnabled(true);
            }

            /** A window's show ended: the machine picks the next anchor for it. */
            @Override
            public void onPlayFinish(int position, String reason) {
                binding.fruit.pickOne(position, reason);
            }

            @Override
            public void onAllAnimFinished() {
                binding.btnStart.setEnabled(true);
            }
        });
        binding.fruit.setListener(this);
        binding.reportButton.setEnabled(false);
        binding.btnStart.setOnClickListener(v -> startShow());
        binding.reportButton.setOnClickListener(v -> {
            // showReportDialog enables it again
            binding.reportButton.setEnabled(false);
            binding.windows.snapshot(new CallbackDispatcher(this, 2));
        });
    }

    /** The start button: one show is spent at the server before the machine rolls. */
    public void startShow() {
        binding.btnStart.setEnabled(false);
        ApiProvider.requestFruitsRemain(bindToLifecycle(), 1, new ApiCallback<VCProto.ShowRemainingActionResponse>() {
            @Override
            public void onSuccess(VCProto.ShowRemainingActionResponse response) {
                if (binding == null) {
                    return;
                }
                binding.reportButton.setEnabled(false);
                binding.windows.startAndHide();
                binding.fruit.onUserCome();
                binding.fruit.startRoll();
            }

            /** A refusal ("status: N", no shows left) offers VIP; a failed request only re-enables the button. */
            @Override
            public void onFail(String error) {
                if (binding == null) {
                    return;
                }
                binding.btnStart.setEnabled(true);
                if (error != null && error.startsWith("status:") && getActivity() != null && !getActivity().isFinishing()) {
                    NewVipSubActivity.start(getActivity(), "show", "show");
                }
            }
        });
    }

    /** The picked anchors go into the windows once the roll has run for delay ms more. */
    @Override
    public void fruitPickAllFinish(FruitItem[] items, long delay) {
        binding.fruit.postDelayed(() -> {
            if (binding != null) {
                binding.fruit.stopRoll();
                binding.windows.updateAll(items);
            }
        }, Math.max(0, delay));
    }

    @Override
    public void updateOne(FruitItem[] items, int index) {
        binding.windows.updateOne(items, index);
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        if (binding != null) {
            binding.fruit.resetAll();
            binding.windows.resetAll();
            binding.btnStart.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.windows.stopAll();
            binding.windows.release();
        }
        super.onDestroyView();
    }

    /** What the show wall's windows tell the screen: a show started or ended, the wall's reveal ended. */
    public interface ShowPresenterListener extends com.lorvavan.chat.module.show.view.WindowsView.WindowsListener {
        void onPlayStart();

        void onPlayFinish(int position, String reason);

        void onAllAnimFinished();
    }
}
