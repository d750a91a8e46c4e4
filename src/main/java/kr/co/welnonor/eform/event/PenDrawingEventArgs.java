/*
 * Holds the PenDrawingData handed to pen-drawing handlers; the reference is set once in the
 * constructor and cannot be replaced afterwards.
 */
package kr.co.welnonor.eform.event;

import kr.co.welnonor.eform.information.PenDrawingData;

/** 필기 이벤트 정보 */
public class PenDrawingEventArgs {

	private final PenDrawingData penDrawingData;

	public PenDrawingEventArgs(PenDrawingData penDrawingData) {
		this.penDrawingData = penDrawingData;
	}

	public PenDrawingData getPenDrawingData() {
		return penDrawingData;
	}
}
