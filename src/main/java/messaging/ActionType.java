/*
 * Two action kinds, each carrying its string tag.
 */
package messaging;

public enum ActionType {
    Ui("DT_ACTION_ACTIVITY"),
    Service("DT_ACTION_SERVICE");

    public final String tag;

    ActionType(String tag) {
        this.tag = tag;
    }
}
