/*
 * Binds the views of the message dialog layout to typed fields, either by inflating the layout
 * detached from any parent or by looking them up under an existing root view. bind finds each
 * required child by id in a fixed order and stops at the first one absent, reporting that view's
 * resource name. The private constructor then stores each found view in every alias field, so all
 * aliases of one view always refer to the same object. The binding keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.msconect2.lite.R;

import viewbinding.ViewFinder;

/**
 * View binding of dialog_message, the layout shared by every message dialog. The callers name the
 * same views in several ways (icon/iconView, messageText/dialogContentText,
 * primaryButton/firstButton/positiveButton, secondaryButton/secondButton,
 * dialogFooter/actionsLayout/actionsContainer ...): each name is a field on the same view.
 */
public final class MessageDialogBinding {
    /**
     * bind casts the passed view to LinearLayout, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final CardView card;
    /**
     * icon and iconView hold the same ImageView, so an image or tint set through one shows through
     * the other.
     */
    public final ImageView icon;
    public final ImageView iconView;
    public final TextView dialogTitleText;
    public final TextView title;
    public final TextView titleText;
    public final ImageView closeDialogButton;
    public final LinearLayout contentLayout;
    public final ImageView image;
    public final TextView dialogContentText;
    /**
     * dialogContentText, messageText, message and body are one TextView: text set through any of
     * them replaces the text seen through the others.
     */
    public final TextView messageText;
    public final TextView message;
    public final TextView body;
    public final ProgressBar dialogProgressBar;
    public final ProgressBar progress;
    public final LinearLayout dialogFooter;
    public final LinearLayout actionsLayout;
    public final LinearLayout actionsContainer;
    /**
     * primaryButton, firstButton and positiveButton are one button, so a click listener set
     * through one name replaces a listener set through another.
     */
    public final AppCompatButton primaryButton;
    public final AppCompatButton firstButton;
    public final AppCompatButton positiveButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton secondButton;

    /**
     * Each view arrives once and is copied into all its alias fields. The parameter order must
     * match the call in bind, because several parameters share a type (three ImageViews, two
     * LinearLayouts besides root, two buttons), and a swapped pair would still compile.
     */
    private MessageDialogBinding(LinearLayout root, CardView card, ImageView icon, TextView titleText,
            ImageView closeButton, LinearLayout contentLayout, ImageView image, TextView contentText,
            ProgressBar progressBar, LinearLayout footer, AppCompatButton primary, AppCompatButton secondary) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.iconView = icon;
        this.dialogTitleText = titleText;
        this.title = titleText;
        this.titleText = titleText;
        this.closeDialogButton = closeButton;
        this.contentLayout = contentLayout;
        this.image = image;
        this.dialogContentText = contentText;
        this.messageText = contentText;
        this.message = contentText;
        this.body = contentText;
        this.dialogProgressBar = progressBar;
        this.progress = progressBar;
        this.dialogFooter = footer;
        this.actionsLayout = footer;
        this.actionsContainer = footer;
        this.primaryButton = primary;
        this.firstButton = primary;
        this.positiveButton = primary;
        this.secondaryButton = secondary;
        this.secondButton = secondary;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller adds the root to
     * its window or dialog itself.
     */
    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.dialog_message, parent, false));
    }

    public static MessageDialogBinding bind(View rootView) {
        // id is set before each lookup, so when a view is absent the block is left with id still
        // naming that view for the exception text.
        int id = R.id.dialogCard;
        // Every break leaves this block and skips the return, so control falls through to the
        // throw below.
        missing:
        {
            CardView card = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (card == null) break missing;
            id = R.id.dialogIcon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (icon == null) break missing;
            id = R.id.dialogTitleText;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) break missing;
            id = R.id.closeDialogButton;
            ImageView close = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (close == null) break missing;
            id = R.id.dialogContentLayout;
            LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (content == null) break missing;
            id = R.id.dialogImage;
            ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (image == null) break missing;
            id = R.id.dialogContentText;
            TextView contentText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (contentText == null) break missing;
            id = R.id.dialogProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) break missing;
            id = R.id.dialogFooter;
            LinearLayout footer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (footer == null) break missing;
            id = R.id.primaryButton;
            AppCompatButton primary = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (primary == null) break missing;
            id = R.id.secondaryButton;
            AppCompatButton secondary = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (secondary == null) break missing;
            // All eleven children were found. The root cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new MessageDialogBinding((LinearLayout) rootView, card, icon, titleText, close, content, image,
                    contentText, progressBar, footer, primary, secondary);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, so an absent secondary button is reported under the secondaryButton id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
