/*
 * Handles location-permission prompting for a HomeFragment, with caseIndex choosing the branch.
 * Case 0 reacts to a ConfigMap. When the location feature is on and the user has not denied it,
 * case 0 throttles by a stored timestamp and then either sends the location at once or shows the
 * permission dialog. Any other index fills that dialog's texts and wires its primary and secondary
 * buttons to LocationDialogListener instances 0 and 1.
 */
package app.ui3

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.config.AppConfigKeys
import app.config.AppResources
import app.config.AppTextKeys
import app.config.TextCatalog
import app.config.ConfigMap
import app.work2.ConfigKeyFactory
import androidx.core.view.isVisible

class LocationPermissionHandler(
    private val owner: HomeFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Unit {
        when (caseIndex) {
        0 -> {
            val configMap = input as ConfigMap
            val enabledLoc = configMap[AppConfigKeys.configLocationPermission] as Boolean
            val location = owner.locationState.value
            if (enabledLoc) {
                val kv = location.kv
                val denied = kv.getBoolean("PERMISSION_LOCATION_DENIED", false)
                if (!denied) {
                    val now = location.currentTime()
                    val last = kv.getLong("LAST_SENT_LOCATION_TO_SERVER", 0L)
                    // A stored 0 means nothing was sent yet. Example: with intervalMs 3600000,
                    // last 1000000 and now 4000000, the gap of 3000000 is too short, so nothing
                    // happens; at now 4600000 the check passes.
                    if (last == 0L || now - last >= location.intervalMs) {
                        // The timestamp is written before the permission check, so showing the
                        // dialog also starts a new interval, just as sending does.
                        kv.putLong("LAST_SENT_LOCATION_TO_SERVER", now)
                        val permissionGrantedLoc = ContextCompat.checkSelfPermission(owner.requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                        if (permissionGrantedLoc == PackageManager.PERMISSION_GRANTED) {
                            Log.d("LOCATION", "Permission already granted, sending location")
                            owner.sendLocation()
                        } else {
                            Log.d("LOCATION", "Showing location permission dialog")
                            owner.dialog?.show()
                        }
                    }
                }
            }
            return
        }
        else -> {
            input as TextCatalog
            val dialog = owner.dialog
            if (dialog != null) {
                val binding = dialog.binding
                val strings = AppResources
                dialog.setTitle(strings.get(AppTextKeys.LOCATION_TITLE).render<CharSequence>())
                dialog.setMessage(strings.get(AppTextKeys.LOCATION_MESSAGE).render<CharSequence>())
                dialog.setButtonText(strings.get(AppTextKeys.LOCATION_ACCEPT).render<CharSequence>())
                // The secondary button is set through its binding and formatText, not a dialog
                // setter, and it is made visible below.
                binding.secondaryButton.text = ConfigKeyFactory.formatText(strings.get(AppTextKeys.LOCATION_DECLINE).render<CharSequence>())
                dialog.setButtonClickListener(LocationDialogListener(owner, 0))
                val listener = LocationDialogListener(owner, 1)
                val button = binding.secondaryButton
                button.isVisible = true
                button.setOnClickListener(listener)
            }
            return
        }
        }
    }
}
