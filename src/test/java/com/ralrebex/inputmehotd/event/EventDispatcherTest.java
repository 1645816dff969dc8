/*
 * Registers a listener for POUND_DOWN_ACK events on the shared default dispatcher. It expects the
 * listener to get exactly the ack event that a pound-ack request to UserInputRequestReceiver
 * produces, even with a null context. A POUND_DOWN event must not reach it, and neither must an
 * ack dispatched after the listener is deleted. That leaves one handled event.
 */
package com.ralrebex.inputmehotd.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenvidor.pinyinime.UserInputRequestReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

	@Test
	public void listenersAreToldOfTheirEventTypeUntilDeleted() {
		final List<Event> handled = new ArrayList<Event>();
		EventListener listener = new EventListener() {
			@Override
			public boolean handle(Event event) {
				handled.add(event);
				return true;
			}
		};
		EventDispatcher dispatcher = EventDispatcher.getDefault();
		dispatcher.addEventListener(EventType.POUND_DOWN_ACK_EVNET, listener);

		UserInputRequestReceiver.setUserRequestInputType(null,
				new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_POUND_ACK));
		dispatcher.dispatch(Event.obtain(EventType.POUND_DOWN_EVENT));
		dispatcher.deleteEventListener(EventType.POUND_DOWN_ACK_EVNET, listener);
		dispatcher.dispatch(Event.obtain(EventType.POUND_DOWN_ACK_EVNET));

		assertEquals(1, handled.size());
		assertEquals(EventType.POUND_DOWN_ACK_EVNET, handled.get(0).getEventType());
	}
}
