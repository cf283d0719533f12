package app.ui3;

/**
 * Constructor reference that creates a new {@link ScreenMain}.
 */
public final class SettingsFragmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared zero-argument constructor reference. Each call to invoke() builds a new ScreenMain
     * instance and never reuses one.
     */
    public static final SettingsFragmentFactory FACTORY;

    @Override
    public final Object invoke() {
        return new ScreenMain();
    }

    static {
        SettingsFragmentFactory settingsFragmentFactory =
            new SettingsFragmentFactory(
                0,
                ScreenMain.class,
                "<init>",
                "<init>()V",
                0
            );

        FACTORY = settingsFragmentFactory;
    }

    public SettingsFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
