/*
 * Four service actions, with a ServiceActionParser(23) exposed as FACTORY.
 */
package app.vpn4;

import app.work3.ServiceActionParser;

public enum ServiceAction{
    PublishState,Stop,Restart,Delegate;

    public static final ServiceActionParser FACTORY = new ServiceActionParser(23);

}
