package app.connectivity;

import android.content.Context;

public final class ServiceGateway {
    public final Context context;

    public ServiceGateway(Context context) {
        qc.i.e("context", context);
        this.context = context.getApplicationContext();
    }
}
