/*
 * Callback that EventDispatcher invokes for each event of its registered type; the returned
 * boolean is ignored there.
 */
package com.ralrebex.inputmehotd.event;

public interface EventListener {
	public boolean handle(Event event);
}
