/*
 * Supplies one shared Kotlin function reference whose invoke builds a new CheckUserDialogFragment
 * through its no-argument constructor, so code that takes a Function0 can receive FACTORY instead
 * of constructing the fragment itself.
 */
package app.ui3;

/**
 * Constructor reference that creates a new {@link CheckUserDialogFragment}.
 */
public final class CheckUserDialogFragmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared zero-argument constructor reference. Each call to invoke() builds a new
     * CheckUserDialogFragment, never reusing an earlier instance.
     */
    public static final CheckUserDialogFragmentFactory FACTORY;

    @Override
    public final Object invoke() {
        return new CheckUserDialogFragment();
    }

    static {
        // Arity 0 and the descriptor "<init>()V" record the no-argument constructor on the
        // reference; invoke never reads them.
        CheckUserDialogFragmentFactory checkUserDialogFragmentFactory =
            new CheckUserDialogFragmentFactory(
                0,
                CheckUserDialogFragment.class,
                "<init>",
                "<init>()V",
                0
            );

        FACTORY = checkUserDialogFragmentFactory;
    }

    public CheckUserDialogFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
