package com.ralrebex.inputmehotd.event;

/**
 * Event value holding a type, an optional payload and an integer code. It can be built only
 * through the obtain overloads, which default the code to -1 and the data to null. Fields have no
 * setters, and each obtain call allocates a new instance.
 */
public class Event {
	private EventType eventType;
	private Object data;
	private int code;

	public int getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}

	private Event() {

	}

	public static Event obtain(int code, Object data, EventType eventType) {
		Event event = new Event();
		event.code = code;
		event.data = data;
		event.eventType = eventType;
		return event;
	}

	public static Event obtain(Object data, EventType eventType) {
		return obtain(-1, data, eventType);
	}

	public static Event obtain(int code, EventType eventType) {
		return obtain(code, null, eventType);
	}

	public static Event obtain(EventType eventType) {
		return obtain(-1, null, eventType);
	}

	public EventType getEventType() {
		return eventType;
	}

	@Override
	public String toString() {
		return "Event type = " + eventType + " , data = " + data + " , code = "
				+ code;
	}

}
