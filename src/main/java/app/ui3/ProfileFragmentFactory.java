package app.ui3;

/**
 * Constructor reference that creates a new {@link ScreenAbout}.
 */
public final class ProfileFragmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared zero-argument constructor reference. Each call to invoke() builds a new ScreenAbout
     * instance and never reuses one.
     */
    public static final ProfileFragmentFactory FACTORY;

    @Override
    public final Object invoke() {
        return new ScreenAbout();
    }

    static {
        ProfileFragmentFactory profileFragmentFactory =
            new ProfileFragmentFactory(
                0,
                ScreenAbout.class,
                "<init>",
                "<init>()V",
                0
            );

        FACTORY = profileFragmentFactory;
    }

    public ProfileFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
