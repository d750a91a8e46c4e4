package kr.co.welnonor.eform.observer;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Viewer가 ContentProvider의 주소에 변경을 알리면 핸들러에 빈 메시지를 보냄 (안드로이드 10 이하)
 */
public class ResultContentObserver extends ContentObserver {

	private Handler handler = null;

	public ResultContentObserver(Handler handler) {
		super(handler);
		this.handler = handler;
	}

	@Override
	public void onChange(boolean selfChange) {
		handler.sendEmptyMessage(0);
	}
}
