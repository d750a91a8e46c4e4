/*
 * Holds the PrintEventData handed to print handlers; the reference is set once in the constructor
 * and never changes.
 */
package kr.co.welnonor.eform.event;

import kr.co.welnonor.eform.information.PrintEventData;

/** 인쇄 이벤트 정보 */
public class PrintEventArgs {

	private final PrintEventData printEventData;

	public PrintEventArgs(PrintEventData printEventData) {
		this.printEventData = printEventData;
	}

	public PrintEventData getPrintEventData() {
		return printEventData;
	}
}
