package fg;

import aj.ConsumerAction;

/**
 * Consumer that ignores the received error
 */
public final class ErrorLogConsumer implements ConsumerAction
{
	/**
	 * The received object is discarded; accepting it never throws.
	 */
	@Override
	public final void accept(Object o) throws Exception {}
}
