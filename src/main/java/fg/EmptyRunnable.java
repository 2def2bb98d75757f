package fg;

import aj.RunAction;

/**
 * Action implementation that does nothing
 */
public final class EmptyRunnable implements RunAction
{

	/**
	 * Running this action has no effect and never throws.
	 */
	@Override
	public final void run() throws Exception {}
}
