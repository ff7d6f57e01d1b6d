/*
 * An EventBus message holding one integer code, such as 0 after login.
 */
package app.model;

public final class BaseEvent {
    public final int value;

    public BaseEvent(int value) {
        this.value = value;
    }
}
