package app.di;

import app.ui4.UserViewModel;

import com.google.android.gms.internal.measurement.a4_2;

import qc.r_2;

public abstract class ViewModelModule {
    public static final af.a_2 module;
    static {
        af.a_2 builtModule = new af.a_2();
        // Id 5 selects the ExtraDefinitionFactory branch that builds UserViewModel, so it must
        // match the UserViewModel key below.
        ExtraDefinitionFactory factory = new ExtraDefinitionFactory(5);
        qc.e_2 kClass = r_2.a(UserViewModel.class);
        cf.a_2 qualifier = df.a_2.c;
        we.c_2 scope = we.c_2.Factory;
        we.b_2 definition = new we.b_2(qualifier, kClass, factory, scope);
        builtModule.a(a4_2.e(kClass, null, qualifier), new ye.a_2(definition), false);
        module = builtModule;
    }
}
