package app.di;

import bc.l_2;

import java.util.List;

public abstract class ModuleRegistry {
    public static final List modules;
    static {
        // Reading each holder's field triggers its static initializer, so all seven modules are
        // built here.
        af.a_2[] moduleArray = new af.a_2[]{
                Module15Holder.module,
                Module13Holder.module,
                Module16Holder.module,
                Module14Holder.module,
                Module17Holder.module,
                ViewModelModule.module,
                Module18Holder.module
        };
        modules = l_2.v(moduleArray);
    }
}
