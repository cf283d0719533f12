package app.profile;

import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kind field picks which role value plays, and each method casts value to the type its role
 * needs, so calling a method that does not match the kind throws ClassCastException. Kind 25 is
 * the registry of candidate sockets of one connection race (a CopyOnWriteArrayList of Socket).
 */
public final class MultiHolder {
    public final Object value;
    public final int kind;

    public void closeSockets() {
        CopyOnWriteArrayList<Socket> sockets = (CopyOnWriteArrayList<Socket>) this.value;

        // Each step has its own try so one failing call does not stop the rest or the remaining
        // sockets; a 5 ms read timeout is set before shutting down.
        for(Socket socket: sockets) {
            try {
                socket.setSoTimeout(5);
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }

            try {
                socket.shutdownInput();
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }

            try {
                socket.shutdownOutput();
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }

            try {
                socket.close();
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }
        }

        sockets.clear();
    }

    public MultiHolder(int type) {
        super();
        this.kind = type;
        switch(type) {
            case 25: {
                this.value = new CopyOnWriteArrayList();
                break;
            }

            default: {
                this.value = null;
                break;
            }
        }
    }
}
