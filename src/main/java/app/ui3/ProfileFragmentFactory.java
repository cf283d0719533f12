package app.ui3;

/**
 * Constructor reference that creates a new {@link ScreenAbout}.
 */
public final class ProfileFragmentFactory extends qc.h_2 implements pc.a_2 {
    /**
     * Shared zero-argument constructor reference. Each call to a() builds a new ScreenAbout
     * instance and never reuses one.
     */
    public static final ProfileFragmentFactory FACTORY;

    @Override
    public final Object a() {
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
