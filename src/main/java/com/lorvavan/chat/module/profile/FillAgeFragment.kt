/*
 * Collects an avatar URL, a nickname and a birthday for the profile form, and drives the confirm
 * step. The confirm button is enabled only while all three are present. Pressing it either checks
 * the age range directly or runs an asynchronous nickname check, and both paths report through the
 * CompleteProfileViewModel. The fragment then reacts through the observers registered in
 * initViews. The hosting activity writes photoFile and photoRotation from its onActivityResult,
 * and the avatar and age fields open the pickers. When source is not "import_data", the form is
 * prefilled from the response, and the date picker's upper bound shifts back by 18 years.
 */
package com.lorvavan.chat.module.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import adapter.ObserverAdapter
import app.analytics.AnalyticsEvents
import com.google.firebase.messaging.o_2
import com.lorvavan.chat.module.live.fragment.LiveObserverAdapter
import com.lorvavan.chat.protocol.nano.VCProto
import com.lorvavan.chat.ui.widgets.BottomSelectDialog
import com.lorvavan.chat.utility.DateUtils
import com.lorvavan.chat.utility.ImageLoader
import com.lorvavan.chat.utility.UIHelper
import com.mumu.videochat.R
import completeprofile.AnimatorEndListener
import completeprofile.BooleanResultListener
import completeprofile.CompleteProfileViewModel
import completeprofile.ConfirmAgeDataHandler
import completeprofile.ImportDataTipsClickListener
import completeprofile.NicknameErrorConsumer
import completeprofile.NicknameResultConsumer
import completeprofile.OperationDataHandler
import completeprofile.ServerDealDataHandler
import app.databinding.FillAgeBinding
import app.net.DataSourceHolder
import rx.ObservableCreator
import select.PhotoSelectionListener
import session.SessionManager
import app.verify.LiveDataObserver
import java.io.File
import java.util.Calendar

class FillAgeFragment : ProfileFragment<FillAgeBinding>(), View.OnClickListener
{
    // Set in initViews, so any click that reaches the view model before then throws.
    lateinit var viewModel: CompleteProfileViewModel
    // Written by the hosting activity when a photo result arrives and read back by it on later
    // results.
    var photoFile: File? = null
    var photoRotation: Int = 0

    var avatarUrl: String? = null
    var birthday: String? = null
    var nickName: String? = null

    // Same default the activity uses; it chooses prefilling and the date picker's upper bound.
    var source: String = "import_data"

    override fun getLayoutId(): Int {
        return R.layout.fragment_fill_age
    }

    // Runs once the captured photo is rotated and handed to the crop: the loading shown for it ends.
    override fun refresh() {
        hideLoading()
    }

    // Example: a nickname of "  " trims to empty and keeps the button disabled even with avatar
    // and birthday set.
    fun updateSubmitState() {
        nickName = getNicknameText()
        setSubmitEnabled(!nickName.isNullOrBlank() && !TextUtils.isEmpty(avatarUrl) && birthday != null)
    }

    override fun initViews() {
        source = arguments?.getString("source", "import_data")
                ?: "import_data"
        viewModel = ViewModelProvider(this).get(CompleteProfileViewModel::class.java)

        binding?.apply {
            userAvatar.setOnClickListener(this@FillAgeFragment)
            confirmButton.apply {
                setOnClickListener(this@FillAgeFragment)
                // Overridden by setSubmitEnabled(false) below, so the button starts disabled at
                // half alpha.
                isEnabled = true
            }

            etNickname.apply {
                addTextChangedListener(AnimatorEndListener(this@FillAgeFragment))
            }

            etAge.setOnClickListener(this@FillAgeFragment)
        }
        setSubmitEnabled(false)

        // A missing or differently typed parcelable gives null, and every field read from it is
        // then null.
        val response: VCProto.GetManualPersonalInfoV2Response? = arguments?.let {
            it.getParcelable<VCProto.GetManualPersonalInfoV2Response?>("RESP_CODE")
        } as? VCProto.GetManualPersonalInfoV2Response

        // The avatar is loaded in every mode, but nickname and birthday are only prefilled outside
        // "import_data".
        ImageLoader.loadImage(binding?.userAvatar, response?.avatarUrl)

        avatarUrl = response?.avatarUrl
        if ("import_data" != source) {
            nickName = response?.nickName
            birthday = response?.birthday
            binding.etNickname.setText(nickName)
            binding.etAge.setText(birthday)
            binding.importDataTipsView.visibility = View.VISIBLE
            binding.importDataTipsView.setOnClickListener(ImportDataTipsClickListener(this, 0))
            // Re-evaluated after prefilling, so a complete response enables the button at once.
            updateSubmitState()
        }

        viewModel.run {
            // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed.
            serverDealData.observe(viewLifecycleOwner,
                    ObserverAdapter(ServerDealDataHandler(this@FillAgeFragment), 2))

            confirmAgeData.observe(viewLifecycleOwner,
                    LiveObserverAdapter(ConfirmAgeDataHandler(this@FillAgeFragment), 1))

            operationData.observe(viewLifecycleOwner,
                    LiveDataObserver(OperationDataHandler(this@FillAgeFragment), 1))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.user_avatar -> {
                // Without a context, the click does nothing.
                if (context != null) {
                    val items = resources.getStringArray(R.array.photo_selections)

                    val dialog = BottomSelectDialog()
                    dialog.arguments = Bundle()
                    dialog.listener = PhotoSelectionListener(12, items, this)
                    dialog.show(requireFragmentManager(), "BottomSelectDialog")
                }
            }

            R.id.confirm_button -> {
                AnalyticsEvents.trackSourceEvent("event_improve_profile_continue_click", source)

                val nickname = getNicknameText()
                nickName = nickname

                val model = viewModel
                val birthdayValue = birthday
                val serverTime = getServerTimeMillis()
                // Null only when the binding or text is missing; then the nickname check is
                // skipped and a missing birthday is passed as an empty string.
                if (nickname == null) {
                    val age = DateUtils.getAgeFromDate(serverTime, birthdayValue ?: "")
                    // The accepted range is 18 to 60 inclusive; for example, an age of 60 passes
                    // and 61 fails.
                    val inRange = 18 <= age && age < 61
                    model.operationData.j(Pair(false, inRange))
                } else {
                    // Both consumers get the same server time, birthday and model, so success and
                    // failure can finish the age check the same way.
                    val check = o_2(nickname)
                    DataSourceHolder.subscribe(ObservableCreator(check),
                            NicknameResultConsumer(serverTime, birthdayValue, model),
                            NicknameErrorConsumer(serverTime, birthdayValue, model))
                }
            }

            R.id.et_age -> {
                UIHelper.hideSystemKeyBoard(context, binding.etNickname)
                binding.etNickname.clearFocus()
                activity?.apply {
                    // The picker starts at a fixed year, a zero-based month and a day.
                    val dialog = DatePickerDialog(this, BooleanResultListener(this@FillAgeFragment), 1990, 0, 1)
                    val date = LongArray(2)
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(getServerTimeMillis())
                    var year = calendar[Calendar.YEAR]
                    // With server year Y, the earliest date is the same day in Y-60. The latest is
                    // today in "import_data" mode, otherwise the same day in Y-18.
                    calendar[Calendar.YEAR] = year - 60
                    date[0] = calendar.timeInMillis
                    if ("import_data" == source)
                        calendar[Calendar.YEAR] = year
                    else {
                        year -= 18
                        calendar[Calendar.YEAR] = year
                    }
                    date[1] = calendar.timeInMillis
                    dialog.datePicker.minDate = date[0]
                    dialog.datePicker.maxDate = date[1]
                    dialog.show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_BIRTH_YEAR = 0

        // Server time when known, otherwise the device clock.
        @JvmStatic
        fun getServerTimeMillis(): Long {
            // A missing session copy and a zero server time both count as unknown.
            val curTime = SessionManager.getInstance().mainInfoCopy?.serverTime ?: 0L
            return if (curTime == 0L) System.currentTimeMillis() else curTime
        }
    }
    fun setSubmitEnabled(enabled: Boolean) {
        binding?.confirmButton?.isEnabled = enabled
        // Disabled buttons are dimmed to half alpha; with no binding, nothing changes.
        binding?.confirmButton?.alpha = if (enabled) 1f else 0.5f
    }
    fun getNicknameText(): String? {
        // Returns the trimmed text, or null when the view is not bound.
        return binding?.etNickname?.text?.toString()?.trim()
    }
}
