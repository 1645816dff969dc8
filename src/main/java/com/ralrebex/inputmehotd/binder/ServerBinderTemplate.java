/*
 * Base service that opens a two-way binder link with a client. Each bind returns a new
 * ServerBinder. A client registers by sending SET_CALLBACK with its own binder, which is wrapped
 * in a TransactService and kept in mClientService. The service then pushes messages back through
 * sendData, which transacts SEND_MESSAGE and reads an int result. Incoming SEND_MESSAGE
 * transactions read an action and a JSON string, log them and reply SUCCESS without acting on
 * them.
 */
package com.ralrebex.inputmehotd.binder;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

public abstract class ServerBinderTemplate extends Service implements SBinderCodes {
	public static IBinder binder = null;
	Handler mHandler = new Handler();

	
	
	/**
	 * Null until a SET_CALLBACK arrives. Each later registration replaces it, so only the latest
	 * client is called back.
	 */
	protected TransactService mClientService;

	
	@Override
	public IBinder onBind(Intent intent) {
		Log.i("imeServiceProvider", "onBind enter");
		Log.i("PinyinIME", "onBind enter");
		return new ServerBinder();
	}
	
	
	public static class TransactData{
		public String mAction;
		public String mJsonData;
		
		public static TransactData obtain(String action,String jsonData){
			TransactData td=new TransactData();
			td.mAction=action;
			td.mJsonData=jsonData;
			return td;
		}
	}

	private final class ServerBinder extends Binder {

		@Override
		protected boolean onTransact(final int code, Parcel data,
				Parcel reply, int flags) throws RemoteException {
			
			// Reads action and then JSON, the same order in which sendData(String, String) writes
			// them.
			if(code == SEND_MESSAGE){
				final String action=data.readString();
				final String jsonData=data.readString();
				Log.i("imeServiceProvider", "server receive action = "+action+" , json data = "+jsonData);
				reply.writeInt(SUCCESS);
			}else if(code == SET_CALLBACK){
				IBinder clientCallbalk=data.readStrongBinder();
				mClientService = new TransactService(clientCallbalk);
                Log.i("imeServiceProvider", "server receive SET_CALLBACK");
			}
			
			
			// Returns true for every code, including unknown ones, so no transaction is passed to
			// Binder's default handling.
			return true;
		}

	}
	
	
	public static final class TransactService{
		IBinder mService;
		
		public TransactService(IBinder binder){
			mService=binder;
		}
		
		/**
		 * The result is the int the receiver writes into the reply, or ERROR on a RemoteException.
		 * Both parcels are recycled after the call.
		 */
		public int sendData(String action,Parcelable parcelable){
			int result = SUCCESS;
			Parcel data = Parcel.obtain();
			data.writeString(action);
			// PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which lets some
			// Parcelables release resources once written.
			data.writeParcelable(parcelable, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			Log.i("imeServiceProvider", "server send action = "+action);
			Parcel reply = Parcel.obtain();
			try {
				mService.transact(SEND_MESSAGE, data, reply, 0);
				result = reply.readInt();
				Log.i("imeServiceProvider", "server send data result = "+result);
			} catch (RemoteException e) {
				result = ERROR;
				e.printStackTrace();
			}
			data.recycle();
			reply.recycle();
			return result;
		}
		
		/**
		 * Same flow as the Parcelable overload, but the second field is a string, matching the
		 * layout ServerBinder reads.
		 */
		public int sendData(String action,String jsonData){
			int result = SUCCESS;
			Parcel data = Parcel.obtain();
			data.writeString(action);
			data.writeString(jsonData);
			Log.i("imeServiceProvider", "server send action = "+action+" , json data = "+jsonData);
			Parcel reply = Parcel.obtain();
			try {
				mService.transact(SEND_MESSAGE, data, reply, 0);
				result = reply.readInt();
				Log.i("imeServiceProvider", "server send data result = "+result);
			} catch (RemoteException e) {
				result = ERROR;
				e.printStackTrace();
			}
			data.recycle();
			reply.recycle();
			return result;
		}
		
		
	}
}
