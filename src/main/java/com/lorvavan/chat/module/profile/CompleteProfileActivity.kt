/*
 * Hosts a FillAgeFragment and acts as the relay between Android callbacks and that fragment.
 * Starter puts the profile response and a source string into the intent, init copies both into the
 * fragment's arguments, and the fragment is registered under the tag "CompleteProfileFragment".
 * onActivityResult later finds the fragment by that tag and works on the photoFile and
 * photoRotation it holds: request 16 prepares a temp file and a crop, 17 reads rotation and starts
 * a task, and 6709 uploads the stored file. Results that arrive while no fragment has that tag are
 * dropped.
 */
package com.lorvavan.chat.module.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.login.n_2
import com.google.protobuf.nano.android.ParcelableMessageNano
import com.lorvavan.chat.base.VideoChatActivity
import com.lorvavan.chat.module.api.ApiCallbackDispatcher
import com.lorvavan.chat.module.api.ApiHelper
import com.lorvavan.chat.module.notify.NotifyTaskAdapter
import com.lorvavan.chat.protocol.nano.VCProto
import com.lorvavan.chat.utility.DeviceInfo
import com.lorvavan.chat.utility.UIHelper
import com.mumu.videochat.R
import app.analytics.AnalyticsEvents
import completeprofile.RippleStopRunnable
import app.databinding.SingleViewBinding2 as SingleViewBinding
import app.permission.PermissionSettingsDialog
import app.dispatch2.CallbackDispatcher
import pub.devrel.easypermissions.helper.PermissionHelper as ActivityPermissionHelper
import app.net.DataSourceHolder
import permission.PermissionHelper
import rx.ObservableCreator
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class CompleteProfileActivity : VideoChatActivity<SingleViewBinding>(), PermissionHelper.PermissionCallback {
    override fun getLayoutId(): Int {
        return R.layout.activity_fill_age
    }

    override fun init() {
        UIHelper.fixStatusBar2(binding.contentView)
        // The raw extra is logged here, so a missing source is sent as null, not as the default
        // used below.
        AnalyticsEvents.trackSourceEvent("event_improve_profile_show", intent.getStringExtra("source"))
        val transaction = androidx.fragment.app.a_2(supportFragmentManager)
        val respCode = intent.getParcelableExtra<ParcelableMessageNano>("RESP_CODE") as ParcelableMessageNano?
        val source = intent.getStringExtra("source") ?: "import_data"
        val fragment = FillAgeFragment()
        val args = Bundle().apply {
            putParcelable("RESP_CODE", respCode)
            putString("source", source)
        }
        fragment.arguments = args
        // This tag must match the lookup in onActivityResult, or every photo result is ignored.
        transaction.f(R.id.container, fragment, "CompleteProfileFragment", 1)
        transaction.l()
    }

    object Starter {
        @JvmStatic
        fun start(context: Context?, response: VCProto.GetManualPersonalInfoV2Response, source: String?) {
            context?.apply {
                val intent = Intent(this, CompleteProfileActivity::class.java)
                intent.putExtra("RESP_CODE", response)
                intent.putExtra("source", source)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed only when the source is exactly "import_data".
        if ("import_data" != intent.getStringExtra("source"))
            super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Routes the result to PermissionHelper, which calls back into this activity through
        // PermissionCallback.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(permissions: ArrayList<String>) {}

    /**
     * Shows the settings dialog only when at least one requested permission is permanently denied
     * and the activity is still valid; any exception from show is swallowed.
     */
    override fun showPermissionRationale(perms: List<String>) {
        val permissionHelper: ActivityPermissionHelper<out Activity> = ActivityPermissionHelper.newInstance(this)
        var needShow = false
        for (permission in perms) {
            if (permissionHelper.permissionPermanentlyDenied(permission)) {
                needShow = true
                break
            }
        }

        if (needShow && UIHelper.isValidActivity(this)) {
            val permissionsList = java.util.ArrayList<String>(perms)
            val settingDialog = PermissionSettingsDialog()
            val bundle = Bundle()
            bundle.putString("source", "")
            bundle.putStringArrayList("EVENT_KEY_PERMISSION", permissionsList)
            settingDialog.arguments = bundle
            try {
                settingDialog.show(supportFragmentManager, PermissionSettingsDialog::class.java.name)
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results never reach the fragment.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val fillAgeFragment = (supportFragmentManager.findFragmentByTag("CompleteProfileFragment")
                as? FillAgeFragment) ?: return
        when (requestCode) {
            // The temp name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_", and createTempFile
            // adds its own unique part before ".jpg". If the fragment has no context, the
            // directory is null, which makes Java use the default temp directory.
            16 -> {
                var photoFile: File? = null
                try {
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    val imageFileName = "JPEG_" + timeStamp + "_"
                    photoFile = File.createTempFile(imageFileName, ".jpg", fillAgeFragment.context?.externalCacheDir)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                // Assigned even when null, so an IOException clears any earlier file and skips the
                // crop.
                fillAgeFragment.photoFile = photoFile
                if (photoFile != null) {
                    val cameraUri: Uri? = data?.data
                    val out = Uri.fromFile(photoFile)
                    // The image returned in data is cropped into the new temp file, which later
                    // steps read back through fragment.photoFile.
                    UIHelper.cropPhoto(cameraUri, out, 3, 3,
                            fillAgeFragment.requireActivity())
                }
            }
            17 -> {
                // Skipped when no photo file was stored; otherwise the fragment's rotation is set
                // before its loading view is shown.
                fillAgeFragment.photoFile?.apply {
                    fillAgeFragment.photoRotation = UIHelper.getPhotoDegree(absolutePath)
                    fillAgeFragment.showLoading()
                    val task = NotifyTaskAdapter(fillAgeFragment, 1)
                    DataSourceHolder.subscribe(ObservableCreator(task),
                            CallbackDispatcher(fillAgeFragment, 24),
                            n_2(fillAgeFragment, 26))
                }
            }

            6709 -> {
                // With no network, the toast is shown and nothing is uploaded.
                if (DeviceInfo.isNetworkConnected(fillAgeFragment.activity)) {
                    fillAgeFragment.photoFile?.apply {
                        var photoPath: String? = absolutePath
                        if (photoPath != null) {
                            // A blank path is treated like a missing one, so no upload starts.
                            if (photoPath.isBlank())
                                photoPath = null

                            if (photoPath != null) {
                                // The loading mask is shown before the upload starts;
                                // RippleStopRunnable receives the fragment and the path.
                                fillAgeFragment.binding?.maskLoading?.visibility = View.VISIBLE
                                ApiHelper.uploadFile(File(photoPath),
                                        fillAgeFragment.bindToLifecycle<Any>(), RippleStopRunnable(fillAgeFragment, photoPath),
                                        ApiCallbackDispatcher(7))
                            }
                        }
                    }
                } else {
                    UIHelper.showToast(fillAgeFragment.resources.getString(R.string.no_internet_connection))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
