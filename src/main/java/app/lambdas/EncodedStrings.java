/*
 * Holds string constants that are stored as int arrays and turned into text once, when the class
 * is initialized, by passing each array through decode. Every constant shares that one decoding
 * path, so changing the key in decode changes all of them.
 */
package app.lambdas;

public abstract class EncodedStrings
{
    public static final String encoded01 = decode(new int[]{168, 175, 165, 229, 161, 184, 164, 165});

    public static final String encoded02 = decode(new int[]{170, 187, 187, 148, 168, 164, 165, 173, 162, 172, 229,
        161, 184, 164, 165});

    public static final String encoded03 = decode(new int[]{168, 170, 191, 174, 172, 164, 185, 178, 229, 161, 184,
        164, 165});

    public static final String encoded04 = decode(new int[]{168, 164, 165, 173, 162, 172, 229, 161, 184, 164, 165});

    public static final String encoded05 = decode(new int[]{170, 187, 187, 148, 191, 174, 179, 191, 229, 161, 184,
        164, 165});

    public static final String encoded06 = decode(new int[]{175, 191, 190, 165, 165, 174, 167, 229, 190, 184, 174,
        185, 148, 162, 175});

    public static final String encoded07 = decode(new int[]{175, 191, 190, 165, 165, 174, 167, 229, 163, 170, 184,
        163});

    public static final String encoded08 = decode(new int[]{170, 184, 184, 174, 191, 184, 228});

    public static final String encoded09 = decode(new int[]{229, 175, 174, 179});

    public static final String encoded10 = decode(new int[]{168, 164, 165, 191, 174, 165, 191});

    public static final String encoded11 = decode(new int[]{172, 185, 187, 168, 229, 175, 191, 190, 165, 165, 174,
        167, 229, 168, 164, 166, 229, 169, 185});

    public static final String encoded12;

    static {
        // The static block runs after the field initializers above it, in textual order, so
        // encoded12 is set before class initialization finishes and any outside code can read it.
        encoded12 = decode(new int[]{255, 255, 248});
    }

    // Each value is one character XOR-ed with a fixed key.
    public static String decode(int[] inputSymbols)
    {
        StringBuilder stringBuilder = new StringBuilder();

        // An empty array skips the loop and yields an empty string, while a null array throws
        // NullPointerException here.
        for (int symbol : inputSymbols) {
            // The cast keeps only the low 16 bits of the XOR result, so one int always becomes
            // exactly one char.
            stringBuilder.append((char) (symbol ^ 0xcb));
        }

        return stringBuilder.toString();
    }
}
