/*
 * Forwards every broadcast it receives to a Handler as an empty message with what set to 0,
 * ignoring the intent's contents.
 */
package kr.co.welnonor.eform.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class ResultReceiver extends BroadcastReceiver {

	private Handler handler = null;

	public ResultReceiver( Handler handler )
	{
		this.handler = handler;
	}

	/**
	 * Throws if the constructor was given a null handler.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		handler.sendEmptyMessage( 0 );
	}
}
