package app.vpn4;

import app.work3.WorkFactory;

public enum ServiceAction{
    PublishState,Stop,Restart,Delegate;

    /**
     * Shared by all constants and created once, when the enum class is initialized.
     */
    public static final WorkFactory FACTORY = new WorkFactory(23);

}
