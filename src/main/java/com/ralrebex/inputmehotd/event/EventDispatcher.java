/*
 * Process-wide publish and subscribe hub keyed by EventType. The first listener registered for a
 * type creates that type's Dispatcher. dispatch looks up the Dispatcher and calls each listener's
 * handle in registration order on the calling thread. Events of types with no registered listener
 * are discarded.
 */
package com.ralrebex.inputmehotd.event;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件分发类
 * 
 * 
 */
public final class EventDispatcher {

	private final static EventDispatcher sDefault = new EventDispatcher();
	private HashMap<EventType, Dispatcher> mDispatchers = new HashMap<EventType, Dispatcher>();

	public static EventDispatcher getDefault() {
		return sDefault;
	}

	public synchronized void addEventListener(EventType eventType,
			EventListener eventListener) {
		Dispatcher dispatcher = mDispatchers.get(eventType);
		// 如果之前没有注册过，新建一个分发器
		if (null == dispatcher) {
			dispatcher = new Dispatcher();
			mDispatchers.put(eventType, dispatcher);
		}
		// Duplicates are allowed, so a listener added twice is called twice per event.
		dispatcher.addEventListener(eventListener);
	}

	public synchronized void deleteEventListener(EventType eventType,
			EventListener eventListener) {
		Dispatcher dispatcher = mDispatchers.get(eventType);
		// An emptied Dispatcher stays in the map after its last listener is removed.
		if (null != dispatcher) {
			dispatcher.deleteEventListener(eventListener);
		}
	}

	public void dispatch(Event event) {
		EventType eventType = event.getEventType();
		Dispatcher dispatcher = mDispatchers.get(eventType);
		if (null != dispatcher) {
			dispatcher.notifyEventListeners(event);
		}
	}

	/**
	 * 一种事件的监听器列表
	 */
	private static final class Dispatcher {
		private final CopyOnWriteArrayList<EventListener> mListeners = new CopyOnWriteArrayList<EventListener>();

		void addEventListener(EventListener eventListener) {
			mListeners.add(eventListener);
		}

		void deleteEventListener(EventListener eventListener) {
			// Removes only the first occurrence of a duplicated listener.
			mListeners.remove(eventListener);
		}

		void notifyEventListeners(Event event) {
			// Iterates a snapshot, so listeners added or removed during dispatch apply from the
			// next event. The boolean from handle is ignored, so every listener runs.
			for (EventListener listener : mListeners) {
				listener.handle(event);
			}
		}
	}

}
