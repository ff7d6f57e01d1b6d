/*
 * Passes null to WebChainBase and links to the following node through next, which is null for the
 * last node.
 */
package app.web;

public abstract class WebChainNode extends WebChainBase {
    public WebChainNode next;

    public WebChainNode() {
        super(null);
    }
}
