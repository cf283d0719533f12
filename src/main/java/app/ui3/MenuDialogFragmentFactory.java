package app.ui3;

/**
 * Constructor reference that creates a new {@link MenuDialogFragment}.
 */
public final class MenuDialogFragmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared zero-argument constructor reference. Each call to invoke() builds a new
     * MenuDialogFragment, never reusing an earlier instance.
     */
    public static final MenuDialogFragmentFactory FACTORY;

    @Override
    public final Object invoke() {
        return new MenuDialogFragment();
    }

    static {
        MenuDialogFragmentFactory menuDialogFragmentFactory =
            new MenuDialogFragmentFactory(
                0,
                MenuDialogFragment.class,
                "<init>",
                "<init>()V",
                0
            );

        FACTORY = menuDialogFragmentFactory;
    }

    public MenuDialogFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
