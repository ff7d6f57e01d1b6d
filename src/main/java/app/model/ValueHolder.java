package app.model;

public final class ValueHolder {
    public final int i;

    public ValueHolder(int i) {
        this.i = i;
    }
}
