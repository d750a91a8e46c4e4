/*
 * Holds the ResultData handed to exit handlers; the reference is set once in the constructor and
 * never replaced.
 */
package kr.co.welnonor.eform.event;

import kr.co.welnonor.eform.information.ResultData;

/** 종료 이벤트 정보 */
public class ExitEventArgs {

	private final ResultData resultData;

	public ExitEventArgs(ResultData resultData) {
		this.resultData = resultData;
	}

	public ResultData getResultData() {
		return resultData;
	}
}
