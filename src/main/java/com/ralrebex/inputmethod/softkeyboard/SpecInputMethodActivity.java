/*
 * Shows a full-screen grid of symbols split into pages and hands the tapped symbol to the listener
 * registered under the intent's request code. The "<<" and ">>" buttons move between pages and
 * update an "n/total" label. Tapping an item broadcasts the input type, passes the item to the
 * listener's onConfrim, removes the listener and finishes. Back broadcasts the input type and then
 * cancels. The adapter holds a copy of the current page's entries.
 */
package com.ralrebex.inputmethod.softkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.ralrebex.sipua.softkeyboard.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SpecInputMethodActivity extends Activity implements View.OnClickListener , AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener{

	/**
	 * Action of the broadcast that carries mInputType in the "inputtype" extra.
	 */
	private final String ACTION = "com.ralrebex.action.FORNTINPUTTYPE";
	/**
	 * Key into InputMethodBoxBuilder's static listener map, read from the launching intent; null
	 * if the extra is absent.
	 */
	private String mRequestCode;
	private Button mPreBtn;
	private Button mNextBtn;
	private TextView mCurrentPageDescr;
	private GridView mGridView;
	/**
	 * Zero-based page index, kept between 0 and mInputList.size() - 1 by onPre and onNext; the
	 * label shows it plus one.
	 */
	private int mCurrentIndex = 0;
	private String mCurrentSelected;
	private String mInputType;
	/**
	 * Maps page index to its entries; keys run 0, 1, 2 because pages are fetched by index.
	 */
	private final LinkedHashMap<Integer, List<String>>mInputList = new LinkedHashMap<Integer, List<String>>();
	private final  InputPageListAdapter mAdapter = new InputPageListAdapter();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.basic_input_mehtod_layout);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
		// Must run before mAdapter.setList below, since mInputList.get(0) would return null and
		// setList's addAll would then throw a NullPointerException.
		initInputList();
		mRequestCode = initRequestCode();
		mInputType = initInputType();
		mGridView = findViewById(R.id.basic_input_item_layout);
		mAdapter.setList(mInputList.get(mCurrentIndex));
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemSelectedListener(this);
		mGridView.setOnItemClickListener(this);
		mPreBtn = findViewById(R.id.basic_input_pre);
		mPreBtn.setText("<<");
		mNextBtn = findViewById(R.id.basic_input_next);
		mNextBtn.setText(">>");
		mCurrentPageDescr = findViewById(R.id.basic_page_desc);
		// Starts on the first page, e.g. "1/3" with three pages.
		mCurrentPageDescr.setText("1/"+mInputList.size());
		mPreBtn.setOnClickListener(this);
		mNextBtn.setOnClickListener(this);
	}
	private String initRequestCode( ) {
	return getIntent().getStringExtra(InputMethodBoxBuilder.EXTRA_REQUEST_CODE);
	}

	private String initInputType() {
		return getIntent().getStringExtra(InputMethodBoxBuilder.INPUT_TYPE);
	}
	
	/**
	 * Builds three pages of thirty entries each under keys 0 to 2.
	 */
	private void initInputList(){
		List<String> list = new ArrayList<String>();
		list.add("@");
		list.add("#");
		list.add("$");
		list.add("%");
		list.add("&");
		list.add("-");
		list.add("_");
		list.add("+");
		list.add("(");
		list.add(")");
		list.add("!");
		list.add("\"");
		list.add("'");
		list.add(":");
		list.add(";");
		list.add("/");
		list.add("?");
		list.add(".");
		list.add(",");
		list.add("^");
		list.add("\u3014");
		list.add("\u3015");
		list.add("\u3010");
		list.add("\u3011");
		list.add("\u3008");
		list.add("\u3009");
		list.add("\ufe59");
		list.add("\ufe5a");
		list.add("\u300a");
		list.add("\u300b");
		mInputList.put(0, list);

		list = new ArrayList<String>();
		list.add("\uff08");
		list.add("\uff09");
		list.add("\uff5b");
		list.add("\uff5d");
		list.add("\ufe5b");
		list.add("\ufe5c");
		list.add("\ufe35");
		list.add("\ufe36");
		list.add("\ufe37");
		list.add("\ufe38");
		list.add("\ufe39");
		list.add("\ufe3a");
		list.add("\ufe3b");
		list.add("\ufe3c");
		list.add("\ufe3d");
		list.add("\ufe3e");
		list.add("\ufe3f");
		list.add("\ufe40");
		list.add("\uff1c");
		list.add("\uff1e");
		list.add("\u2229");
		list.add("\u222a");
		// These eight single-space entries bring the second page to thirty; each is tappable like
		// any symbol and confirms a " ".
		list.add(" ");
		list.add(" ");
		list.add(" ");
		list.add(" ");
		list.add(" ");
		list.add(" ");
		list.add(" ");
		list.add(" ");
		mInputList.put(1, list);

		list = new ArrayList<String>();
		list.add("\u2460");
		list.add("\u2461");
		list.add("\u2462");
		list.add("\u2463");
		list.add("\u2464");
		list.add("\u2465");
		list.add("\u2466");
		list.add("\u2467");
		list.add("\u2468");
		list.add("\u2469");
		list.add("\u3220");
		list.add("\u3221");
		list.add("\u3222");
		list.add("\u3223");
		list.add("\u3224");
		list.add("\u3225");
		list.add("\u3226");
		list.add("\u3227");
		list.add("\u3228");
		list.add("\u3229");
		list.add("\u2160");
		list.add("\u2161");
		list.add("\u2162");
		list.add("\u2163");
		list.add("\u2164");
		list.add("\u2165");
		list.add("\u2166");
		list.add("\u2167");
		list.add("\u2168");
		list.add("\u2169");
		mInputList.put(2, list);
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(R.id.basic_input_next == id){
			onNext();
		}else if(R.id.basic_input_pre == id){
			onPre();
		}
	}
	
	/**
	 * The listener is called and removed only if it is still registered, so a later call finds
	 * nothing; finish runs either way.
	 */
	private void onCancel(){
		InputMethodBoxBuilder.OnInputMethodListener lis = InputMethodBoxBuilder.getListener(mRequestCode);
		if(null != lis){
			lis.onCancel();
			InputMethodBoxBuilder.removeListener(mRequestCode);
		}
		finish();
	}
	
	private void onOk(String text){
		InputMethodBoxBuilder.OnInputMethodListener lis = InputMethodBoxBuilder.getListener(mRequestCode);
		if(null != lis){
			// The broadcast goes out before onConfrim and only when a listener exists; with no
			// listener the activity just closes.
			sendInputTypeBroadcast();
			lis.onConfrim(text);
			InputMethodBoxBuilder.removeListener(mRequestCode);
		}
		finish();
	}

	private void sendInputTypeBroadcast() {
		Intent intent = new Intent(ACTION);
		intent.putExtra("inputtype", mInputType);
		Log.i("mInputType", "kb---+ " + mInputType);
		sendBroadcast(intent);
	}
	
	
	private void onPre() {

		// On the first page nothing changes: the label and grid stay as they are.
		if(mCurrentIndex <= 0){
			mCurrentIndex = 0;
		}else{
			--mCurrentIndex;
			mCurrentPageDescr.setText((mCurrentIndex+1)+"/"+mInputList.size());
			mAdapter.setList(mInputList.get(mCurrentIndex));
			mAdapter.notifyDataSetChanged();
		}
		
	}

	private void onNext() {
		
		// With three pages, next from index 2 stays at 2; from index 1 it moves to 2 and the label
		// reads "3/3".
		if(mCurrentIndex >= mInputList.size() -1 ){
			mCurrentIndex = mInputList.size() -1;
		}else{
			++mCurrentIndex;
			mCurrentPageDescr.setText((mCurrentIndex+1)+"/"+mInputList.size());
			mAdapter.setList(mInputList.get(mCurrentIndex));
			mAdapter.notifyDataSetChanged();
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back reports the input type, then cancels: the listener is told and removed.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			sendInputTypeBroadcast();
			onCancel();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Copies each page into its own list, so clearing it in setList never touches mInputList's
	 * pages. After setList the grid refreshes only on notifyDataSetChanged, as onPre and onNext
	 * call it.
	 */
	private final class InputPageListAdapter extends BaseAdapter{
		private final List<String> mInputList = new ArrayList<String>();
		
		public void setList(List<String> list){
			mInputList.clear();
			mInputList.addAll(list);
		}
		
		@Override
		public int getCount() {
			return mInputList.size();
		}

		@Override
		public String getItem(int position ) {
			return mInputList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions double as ids, since entries on a page can repeat.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String item = mInputList.get(position);
			// A recycled view is reused and inflated only when none is given; its text is always
			// reset because it still shows an older item.
			if(null == convertView){
				convertView = getLayoutInflater().inflate(R.layout.basic_input_item, null);
			}
			TextView textView = convertView.findViewById(R.id.basic_input_item);
			textView.setText(item);
			return convertView;
		}
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position is within the page currently in the adapter, so it picks from that page.
		String item = mAdapter.getItem(position);
		onOk(item);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Records the item that gains selection, e.g. when moving through the grid with keys.
		String item = mAdapter.getItem(position);
		mCurrentSelected = item;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
