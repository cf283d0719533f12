package app.ui3;

/**
 * Constructor reference that creates a new {@link HomeFragment}.
 */
public final class MenuFragmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared zero-argument constructor reference. Each call to invoke() builds a new HomeFragment.
     */
    public static final MenuFragmentFactory FACTORY;

    @Override
    public final Object invoke() {
        return new HomeFragment();
    }

    static {
        MenuFragmentFactory menuFragmentFactory = new MenuFragmentFactory(0, HomeFragment.class, "<init>", "<init>()V", 0);

        FACTORY = menuFragmentFactory;
    }

    public MenuFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
