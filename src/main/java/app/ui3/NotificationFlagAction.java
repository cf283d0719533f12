/*
 * Reads one Boolean from each emitted ConfigMap and stores it in a BooleanRef shared with another
 * observer, so the latest config value decides whether that observer acts.
 */
package app.ui3;

import app.config.AppConfigKeys;
import app.config.ConfigMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Config observer that copies a dialog's enabled flag into a shared BooleanRef (read by the
 * dialog's message observer): kind 0 the error dialog (APP_DIALOG_ERROR_ENABLED), any other kind
 * the notification dialog (APP_DIALOG_NOTIFICATION_ENABLED).
 */
public final class NotificationFlagAction implements Function1<Object, Object> {
    public final Ref.BooleanRef flag;
    public final int kind;

    public NotificationFlagAction(Ref.BooleanRef flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ConfigMap configMap = (ConfigMap) value;
        Object enabled = configMap.get(kind == 0 ? AppConfigKeys.dialogErrorEnabled : AppConfigKeys.dialogNotificationEnabled);
        // A null value throws NullPointerException on unboxing and a non-Boolean throws
        // ClassCastException; in either case the flag keeps its previous value.
        this.flag.element = ((Boolean) enabled).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
