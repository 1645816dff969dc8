/*
 * Binds to ServiceProvider, registers a client binder through SET_CALLBACK, then presses and
 * releases a key on PinyinIME and checks what the client was sent. The client records each
 * transaction's action string and KeyEvent and replies SUCCESS. A repeat of the down press must
 * not be forwarded, so three key calls yield two events: down, then up. Finally, a SEND_MESSAGE
 * transaction with an action and a JSON body must reply SUCCESS.
 */
package com.ralrebex.inputmehotd.binder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.KeyEvent;

import com.fenvidor.pinyinime.PinyinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {

	@Test
	public void boundClientReceivesEachKeyDownAndUp() throws Exception {
		ServiceProvider provider = Robolectric.buildService(ServiceProvider.class).create().startCommand(0, 1).get();
		IBinder server = provider.onBind(new Intent());
		final List<String> actions = new ArrayList<String>();
		final List<KeyEvent> events = new ArrayList<KeyEvent>();
		Binder client = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
				// The read order must match the provider's write order: the action string first,
				// then the KeyEvent parcelable.
				actions.add(data.readString());
				events.add(data.readParcelable(KeyEvent.class.getClassLoader(), KeyEvent.class));
				reply.writeInt(SBinderCodes.SUCCESS);
				return true;
			}
		};
		Parcel callback = Parcel.obtain();
		// The callback parcel carries only the client binder.
		callback.writeStrongBinder(client);
		server.transact(SBinderCodes.SET_CALLBACK, callback, Parcel.obtain(), 0);

		ServiceController<PinyinIME> ime = Robolectric.buildService(PinyinIME.class).create();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5);
		ime.get().onKeyDown(KeyEvent.KEYCODE_5, down);
		// The same down event with repeat count 1, as the system sends while a key is held.
		ime.get().onKeyDown(KeyEvent.KEYCODE_5, KeyEvent.changeTimeRepeat(down, down.getEventTime(), 1));
		ime.get().onKeyUp(KeyEvent.KEYCODE_5, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_5));
		ime.destroy();

		assertEquals(2, events.size());
		assertEquals("com.ralrebex.action.DISPATCH_KEY_EVENT", actions.get(0));
		assertEquals(KeyEvent.ACTION_DOWN, events.get(0).getAction());
		assertEquals(KeyEvent.ACTION_UP, events.get(1).getAction());

		Parcel message = Parcel.obtain();
		message.writeString("com.ralrebex.action.TEST");
		// The message body is an empty JSON object, written after the action string.
		message.writeString("{}");
		Parcel reply = Parcel.obtain();
		server.transact(SBinderCodes.SEND_MESSAGE, message, reply, 0);
		assertEquals(SBinderCodes.SUCCESS, reply.readInt());
	}
}
