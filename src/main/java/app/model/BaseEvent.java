package app.model;

public final class BaseEvent {
    public final int value;

    public BaseEvent(int i) {
        this.value = i;
    }
}
