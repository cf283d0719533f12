package app.ui3;

/**
 * Constructor reference that creates a new {@link MenuDialogFragment}.
 */
public final class MenuDialogFragmentFactory extends qc.h_2 implements pc.a_2 {
    /**
     * Shared zero-argument constructor reference. Each call to a() builds a new
     * MenuDialogFragment, never reusing an earlier instance.
     */
    public static final MenuDialogFragmentFactory FACTORY;

    @Override
    public final Object a() {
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
