/*
 * A full-width message dialog built around a ready-made binding, with a title, a message, a
 * primary button and a close button. The dialog flips between showing its message and showing a
 * progress bar. The close button is visible exactly when the dialog can be cancelled, because
 * setCancelable drives both. A Glide request target can be kept in pendingRequest, and it is
 * cleared whenever the dialog is cancelled or dismissed.
 */
package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import databinding.MessageDialogBinding;
import app.work2.ConfigKeyFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;

public final class MessageDialog extends FullWidthDialog {
    public final MessageDialogBinding binding;
    /**
     * Public and set from outside; clearPendingRequest clears it through Glide and sets it back to
     * null.
     */
    public com.bumptech.glide.request.target.Target pendingRequest;

    public MessageDialog(Context context, MessageDialogBinding messageDialogBinding) {
        super(context);
        Intrinsics.checkNotNullParameter(messageDialogBinding, "binding");
        this.binding = messageDialogBinding;
        ((ImageView) messageDialogBinding.closeDialogButton).setOnClickListener(new DialogCloseListener(this, 0));
        // Android only accepts window features before content is set, so this has to stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout linearLayout = (LinearLayout) messageDialogBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        setContentView(linearLayout);
        // This calls the setCancelable override, which reads binding.closeDialogButton, so binding
        // has to be assigned before this line.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Both buttons start hidden; setButtonClickListener shows the primary one, and nothing
        // here ever shows the secondary one.
        ViewKt.setVisible((AppCompatButton) messageDialogBinding.primaryButton, false);
        ViewKt.setVisible((AppCompatButton) messageDialogBinding.secondaryButton, false);
    }

    /**
     * Safe to call twice: after the first call the field is null and the second call returns at
     * once.
     */
    public final void clearPendingRequest() {
        com.bumptech.glide.request.target.Target request = this.pendingRequest;
        if (request == null) {
            return;
        }
        com.bumptech.glide.Glide.with(getContext()).clear(request);
        this.pendingRequest = null;
    }

    public final void showContent() {
        MessageDialogBinding messageDialogBinding = this.binding;
        TextView textView = (TextView) messageDialogBinding.dialogContentText;
        Intrinsics.checkNotNullExpressionValue(textView, "dialogContentText");
        ViewKt.setVisible(textView, true);
        ((ProgressBar) messageDialogBinding.dialogProgressBar).setVisibility(View.GONE);
    }

    public final void setButtonText(CharSequence charSequence) {
        ((AppCompatButton) this.binding.primaryButton).setText(ConfigKeyFactory.formatText(charSequence));
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void cancel() {
        // Dialog.cancel goes on to call dismiss, which calls clearPendingRequest again; that
        // second call finds null and returns.
        clearPendingRequest();
        super.cancel();
    }

    public final void setMessage(CharSequence charSequence) {
        ((TextView) this.binding.dialogContentText).setText(ConfigKeyFactory.formatText(charSequence));
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        clearPendingRequest();
        super.dismiss();
    }

    public final void setButtonClickListener(View.OnClickListener onClickListener) {
        AppCompatButton appCompatButton = (AppCompatButton) this.binding.primaryButton;
        // The primary button is shown here because the constructor hides it.
        ViewKt.setVisible(appCompatButton, true);
        appCompatButton.setOnClickListener(onClickListener);
    }

    /**
     * Hides the message and the whole footer, buttons included, and shows the progress bar;
     * showContent brings back only the message and hides the bar.
     */
    public final void showProgress() {
        MessageDialogBinding messageDialogBinding = this.binding;
        TextView textView = (TextView) messageDialogBinding.dialogContentText;
        Intrinsics.checkNotNullExpressionValue(textView, "dialogContentText");
        ViewKt.setVisible(textView, false);
        LinearLayout linearLayout = (LinearLayout) messageDialogBinding.dialogFooter;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "dialogFooter");
        ViewKt.setVisible(linearLayout, false);
        ((ProgressBar) messageDialogBinding.dialogProgressBar).setVisibility(View.VISIBLE);
    }

    @Override // android.app.Dialog
    public final void setCancelable(boolean z) {
        ImageView imageView = (ImageView) this.binding.closeDialogButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "closeDialogButton");
        // The close button is shown or hidden to match the cancelable flag before Dialog records
        // it.
        ViewKt.setVisible(imageView, z);
        super.setCancelable(z);
    }

    @Override // android.app.Dialog
    public final void setTitle(CharSequence charSequence) {
        ((TextView) this.binding.dialogTitleText).setText(ConfigKeyFactory.formatText(charSequence));
    }
}
