package chain;

/**
 * A link in a chain of responsibility: each node holds the next one to ask (null at the end).
 */
public abstract class ChainNode {

    public Object next;
}
