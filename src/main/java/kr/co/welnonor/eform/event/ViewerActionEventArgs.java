/*
 * Holds the ViewerActionEventData handed to viewer-action handlers; the field is final, so every
 * handler called for one event sees the same data object.
 */
package kr.co.welnonor.eform.event;

import kr.co.welnonor.eform.information.ViewerActionEventData;

/** 뷰어 액션 이벤트 정보 */
public class ViewerActionEventArgs {

	private final ViewerActionEventData viewerActionEventData;

	public ViewerActionEventArgs(ViewerActionEventData viewerActionEventData) {
		this.viewerActionEventData = viewerActionEventData;
	}

	public ViewerActionEventData getViewerActionEventData() {
		return viewerActionEventData;
	}
}
