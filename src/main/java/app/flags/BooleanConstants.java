package app.flags;

import app.profile.BooleanFlag;

public abstract class BooleanConstants {

    public static final BooleanFlag falseValue = new BooleanFlag(Boolean.FALSE);

}
