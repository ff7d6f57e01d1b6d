/*
 * Stores five strings and, when run, passes them in the same order to the target's
 * loadDataWithBaseUrl, so the call can be posted to a Handler and made on its thread. The
 * constructor order of first to fifth must match that method's parameter order.
 */
package app.web;

public final class ForwardCallRunnable implements Runnable {

    public final JsCallbackHandler target;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public ForwardCallRunnable(JsCallbackHandler target, String first, String second, String third, String fourth, String fifth) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    @Override
    public final void run() {
        target.loadDataWithBaseUrl(first, second, third, fourth, fifth);
    }
}
