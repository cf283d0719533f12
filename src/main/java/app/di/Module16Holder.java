package app.di;

import app.keystore.WorkSpecDispatcher;

public abstract class Module16Holder {
    public static final af.a_2 module;
    static {
        WorkSpecDispatcher viewModelModule = new WorkSpecDispatcher(16);
        af.a_2 builtModule = new af.a_2();
        // Filled before assignment; an exception here leaves the class unusable afterwards.
        viewModelModule.invoke(builtModule);
        module = builtModule;
    }
}
