/*
 * Dispatches one click to one of five behaviours by kind: selecting a config item, opening a link,
 * posting a stop event then dismissing a dialog, toggling password visibility, or a press
 * animation ending in a callback. Target and payload are cast only when clicked, so a wrong
 * pairing throws then, not at construction.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.common.AnimationEndAction
import app.config.AppResources
import app.config.AppTextKeys
import app.model.ConfigItem
import app.ui3.ActionSheetFragment
import app.ui3.BasicDialogFragment
import app.ui3.MessageDialog
import app.ui4.CategoryViewModel
import app.ui4.StopServiceEvent
import app.util.AppUtils
import com.msconect2.lite.R

// Runs one of several click actions, chosen by [kind], on the captured target and payload.
class ClickActionListener(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // A null target skips the selection, but the payload is still cast to ConfigItem
            // and throws if it is anything else.
            0 -> (target as CategoryViewModel?)?.selectConfig((payload as ConfigItem).index)

            1 -> {
                val request = target as BasicDialogFragment
                val link = payload as String
                try {
                    // The link is trimmed before parsing, and any parse or launch failure, such as
                    // no activity handling the URI, shows an invalid-link error, skipped when the
                    // fragment has no context.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()))
                    request.startActivity(intent)
                } catch (e: Exception) {
                    request.context?.let { ctx ->
                        AppUtils.showError(ctx, AppResources.text<CharSequence>(AppTextKeys.INVALID_LINK_ERROR))
                    }
                }
            }

            2 -> {
                val fragment = target as ActionSheetFragment
                val dialog = payload as MessageDialog
                fragment.viewModel.value.postMessage(StopServiceEvent)
                dialog.dismiss()
            }

            3 -> {
                val field = target as EditText
                val toggle = payload as ImageView
                // Only the exact text-class plus password-variation value counts as hidden, so any
                // other type, such as text with a visible password, becomes hidden on this click.
                val hidden = field.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                field.inputType = if (hidden) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                // The cursor moves to the end and the icon follows the new state: ic_eye while
                // hidden, ic_eye_slash while visible, updated only when text is non-null.
                field.text?.let { text ->
                    field.setSelection(text.length)
                    val isHidden = field.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                    toggle.setImageResource(if (isHidden) R.drawable.ic_eye else R.drawable.ic_eye_slash)
                }
            }

            else -> {
                val item = target as View
                val handler = payload as Function0<*>
                // Shrinks the view to 90% over 100 ms, then AnimationEndAction receives the view,
                // 8 and the handler.
                item.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L)
                    .withEndAction(AnimationEndAction(item, 8, handler))
            }
        }
    }
}
